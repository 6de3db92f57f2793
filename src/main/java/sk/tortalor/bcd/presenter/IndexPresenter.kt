/*
 * Loads and saves per-member index values for one event: loadIndexes and saveIndexes show loading,
 * build parameters from the event id the view supplies plus a member id, and run the matching use
 * case with an inner observer. The observers hide loading and call onLoaded or onSaved on the
 * view. On failure they show an error and still call those methods, with an empty list for loads,
 * so the screen gets a callback on failure too.
 */
package sk.tortalor.bcd.presenter

import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import sk.tortalor.bcd.domain.interaction.event.GetIndexValues
import sk.tortalor.bcd.domain.interaction.event.SaveIndexValues
import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.domain.models.event.Index
import sk.tortalor.bcd.domain.models.event.IndexLink
import sk.tortalor.bcd.error.ErrorMessageFactory
import sk.tortalor.bcd.view.SendFormView

class IndexPresenter @Inject constructor(val saveIndexes: SaveIndexValues,
                                         val getIndexes: GetIndexValues)
    : BasePresenter {

    private var view: View? = null

    fun setView(view: View) {
        this.view = view
    }

    fun saveIndexes(indexes: ArrayList<Index>, memberId: String) {
        this.view?.showLoading()
        // The event id is read with ?., so with no view set it is passed as null rather than
        // throwing.
        val params = SaveIndexValues.Params(indexes,
                this.view?.getEvent()?.idString,
                memberId)

        saveIndexes.execute(SaveIndexValuesObserver(), params)
    }

    fun loadIndexes(memberId: String?) {
        this.view?.showLoading()
        val params = GetIndexValues.Params(this.view?.getEvent()?.idString,
                memberId)

        getIndexes.execute(GetIndexesObserver(memberId), params)
    }

    interface View : SendFormView {
        fun onSaved()
        fun onLoaded(t: ArrayList<Index>, memberId: String?)
        fun getEvent(): Event
    }

    override fun destroy() {
        this.view = null

        saveIndexes.dispose()
        getIndexes.dispose()
    }

    override fun pause() {
    }

    override fun resume() {
    }

    /**
     * Keeps the member id from the request so onLoaded reports the result against the member that
     * was asked for.
     */
    inner class GetIndexesObserver(val memberId: String?) : DisposableObserver<IndexLink>() {
        override fun onComplete() {
            view?.hideLoading()
        }

        override fun onNext(t: IndexLink) {
            view?.hideLoading()
            view?.onLoaded(t.getIndexes(), memberId)
        }

        override fun onError(e: Throwable) {
            view?.hideLoading()
            view?.showError(ErrorMessageFactory.create(view?.context()!!, e))
            // An empty list is delivered after the error so the view still receives a result for
            // that member.
            view?.onLoaded(ArrayList(), memberId)
        }

    }

    inner class SaveIndexValuesObserver : DisposableObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            view?.hideLoading()
            view?.onSaved()
        }

        override fun onComplete() {
            view?.hideLoading()
        }

        override fun onError(e: Throwable) {
            view?.hideLoading()
            view?.showError(ErrorMessageFactory.create(view?.context()!!, e))
            // onSaved runs on failure as well, so the view takes the same path it takes after a
            // successful save.
            view?.onSaved()
        }

    }
}
