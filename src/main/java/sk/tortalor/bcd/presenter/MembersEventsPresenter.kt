/*
 * Loads member events for a from/to range and hands the list to the view. load shows loading and
 * hides the retry control before starting GetAllMemberEvents. The private observer passes each
 * emitted list to showEvents and hides loading once the stream completes or fails, showing an
 * error message on failure.
 */
package sk.tortalor.bcd.presenter

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

import sk.tortalor.bcd.domain.interaction.event.GetAllMemberEvents
import sk.tortalor.bcd.domain.models.event.MemberLink
import sk.tortalor.bcd.error.ErrorMessageFactory
import sk.tortalor.bcd.view.LoadDataView

class MembersEventsPresenter @Inject constructor
(private val getEvents: GetAllMemberEvents) : BasePresenter {

    private var view: MembersEventsPresenter.View? = null

    fun setView(view: MembersEventsPresenter.View){
        this.view = view
    }

    // Clearing the view first means any result still arriving is dropped by the ?. calls in the
    // observer.
    override fun destroy() {
        view = null
        getEvents.dispose()
    }

    override fun pause() {

    }

    override fun resume() {

    }

    fun load(from: String, to: String) {
        view?.showLoading()
        view?.hideRetry()
        getEvents.execute(GetEventsListener(), GetAllMemberEvents.Params.create(from, to))
    }

    private inner class GetEventsListener : DisposableObserver<List<MemberLink>>() {
        override fun onNext(memberLinks: List<MemberLink>) {
            view?.showEvents(memberLinks)
        }

        override fun onError(e: Throwable) {
            view?.hideLoading()
            view?.let { it.showError(ErrorMessageFactory.create(it.context(), e)) }
        }

        override fun onComplete() {
            view?.hideLoading()
        }
    }

    interface View : LoadDataView {

        fun showEvents(links: List<MemberLink>)

    }
}
