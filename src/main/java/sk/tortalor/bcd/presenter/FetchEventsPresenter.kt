/*
 * Loads the events of one member in one club between two dates through the FetchEvents
 * interaction, passing along whether that member is a trainer, and delivers the resulting list to
 * the View. All five query values come from the View in buildParams, so setView must be called
 * before fetchEvents. Loading is hidden on completion or on error. destroy drops the view and
 * disposes the interaction.
 */
package sk.tortalor.bcd.presenter

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

import sk.tortalor.bcd.domain.interaction.event.FetchEvents
import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.error.ErrorMessageFactory
import sk.tortalor.bcd.view.SendFormView

class FetchEventsPresenter @Inject constructor(val fetchEvents: FetchEvents): BasePresenter {

    private var view: View? = null

    fun setView(view: View){
        this.view = view
    }

    fun fetchEvents(){
        view?.showLoading()
        val params = buildParams()
        fetchEvents.execute(FetchEventsObserver(), params)
    }

    /**
     * Values are passed positionally in the order memberId, clubId, dateFrom, dateTo, isTrainer;
     * the dates stay strings and are not parsed here.
     */
    private fun buildParams(): FetchEvents.Params{
        val memberId = view?.memberId!!
        val clubId = view?.clubId!!
        val dateFrom = view?.dateFrom!!
        val dateTo = view?.dateTo!!
        val isTrainer = view!!.getIsTrainer()
        return FetchEvents.Params(memberId, clubId, dateFrom, dateTo, isTrainer)
    }

    override fun resume() {
        TODO("not implemented")
    }

    override fun pause() {
        TODO("not implemented")
    }

    override fun destroy() {
        view = null
        fetchEvents.dispose()
    }

    interface View: SendFormView {
        val memberId: String
        val clubId: String
        val dateFrom: String
        val dateTo: String

        fun getIsTrainer(): Boolean

        fun setEvents(events: List<Event>)
    }

    inner class FetchEventsObserver: DisposableObserver<List<Event>>(){
        override fun onComplete() {
            view?.hideLoading()
        }

        /**
         * The list goes to the View as received, and loading stays visible until onComplete or
         * onError.
         */
        override fun onNext(t: List<Event>) {
            view?.setEvents(t)
        }

        override fun onError(e: Throwable) {
            view?.hideLoading()
            view?.showError(ErrorMessageFactory.create(view?.context()!!, e))
        }
    }
}
