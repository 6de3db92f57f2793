package sk.tortalor.bcd.presenter

/**
 * Interface used to make abstraction of presenters with simple interface methods.
 * This is used instead of Activity Life cycle methods.
 * This is used to make abstraction among presenters whose function is to call creteion hooks for presenter
 * from it's corresponding view.
 */
interface BasePresenter {
    /**
     * Performs UI function of UI element for presenter.
     * Presenter's resume should call view to perform drawing of UI, after network operation is
     * performed.
     */
    fun resume()

    /**
     * Releases view when UI is destroyed.
     * Here observables and view objects are disposed.
     * Currently dispose method is called in each presenter
     */
    fun destroy()

    /**
     * Used to stop/hide UI element controlled by presenter.
     */
    fun pause()
}
