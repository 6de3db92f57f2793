/*
 * Lists the indexes of one event and saves a chosen set of them, using the event id the view
 * supplies. Each action shows loading and runs a use case with an inner observer; the observers
 * hide loading and call onDataLoaded or onSaved, or show an error built by ErrorMessageFactory.
 * setView should come before the actions, and destroy detaches the view and disposes both use
 * cases.
 */
package sk.tortalor.bcd.presenter

import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import sk.tortalor.bcd.domain.interaction.event.GetIndexes
import sk.tortalor.bcd.domain.interaction.event.SaveIndexes
import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.domain.models.event.Index
import sk.tortalor.bcd.error.ErrorMessageFactory
import sk.tortalor.bcd.view.SendFormView

class IndexSelectPresenter @Inject constructor(val getIndexes: GetIndexes,
                                               val saveIndexes: SaveIndexes
) : BasePresenter {

    private var view: View? = null

    fun setView(view: View) {
        this.view = view
    }

    fun getIndexes() {
        this.view?.showLoading()
        // The use case gets the event id string itself rather than a Params object; it is null
        // when no view is set.
        getIndexes.execute(GetIndexesObserver(), this.view?.getEvent()?.idString)
    }

    fun saveIndexes(indexes: ArrayList<Index>) {
        this.view?.showLoading()
        // indexes is passed as given; the event id is read from the view at call time.
        val params = SaveIndexes.Params(indexes, this.view?.getEvent()?.idString)
        saveIndexes.execute(SaveIndexesObserver(), params)
    }

    interface View : SendFormView {
        fun onDataLoaded(members: ArrayList<Index>)
        fun getEventID(): String

        fun getStatus(): String
        fun getEvent(): Event
        fun onSaved()
        fun showMessage(message: Int)
    }

    /**
     * The view is cleared before disposal so that callbacks arriving later skip the screen.
     */
    override fun destroy() {
        this.view = null

        getIndexes.dispose()
        saveIndexes.dispose()
    }

    override fun pause() {
    }

    override fun resume() {
    }

    inner class GetIndexesObserver : DisposableObserver<ArrayList<Index>>() {
        override fun onComplete() {
            view?.hideLoading()
        }

        override fun onNext(t: ArrayList<Index>) {
            view?.hideLoading()
            view?.onDataLoaded(t)
        }

        /**
         * Unlike IndexPresenter, a failed load here only shows the error and never calls
         * onDataLoaded.
         */
        override fun onError(e: Throwable) {
            view?.hideLoading()
            view?.showError(ErrorMessageFactory.create(view?.context()!!, e))
        }

    }

    inner class SaveIndexesObserver : DisposableObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            view?.hideLoading()
            view?.onSaved()
        }

        override fun onComplete() {
            view?.hideLoading()
        }

        /**
         * A failed save likewise leaves onSaved uncalled, so the view stays where it was.
         */
        override fun onError(e: Throwable) {
            view?.hideLoading()
            view?.showError(ErrorMessageFactory.create(view?.context()!!, e))
        }
    }
}
