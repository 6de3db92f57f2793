/*
 * Drives a members-attendance screen through a View interface: each public action shows loading on
 * the view, builds parameters from values the view supplies, and hands a fresh inner observer to
 * one of three injected use cases. The observers report back to whatever view is set when they
 * fire, hiding loading, passing the member list or a message, or turning errors into text through
 * ErrorMessageFactory. setView must come before any action, and destroy clears the view and calls
 * dispose on all three use cases.
 */
package sk.tortalor.bcd.presenter

import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import sk.tortalor.bcd.R
import sk.tortalor.bcd.domain.interaction.event.CommitChanges
import sk.tortalor.bcd.domain.interaction.event.EventAttendance
import sk.tortalor.bcd.domain.interaction.event.SendReminder
import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.domain.models.event.EventChanges
import sk.tortalor.bcd.domain.models.event.MemberLink
import sk.tortalor.bcd.error.ErrorMessageFactory
import sk.tortalor.bcd.view.SendFormView

class IndexMembersPresenter @Inject constructor(
        val eventAttendance: EventAttendance,
        val sendReminder: SendReminder,
        val commitChanges: CommitChanges) : BasePresenter {

    /**
     * Nullable so destroy can detach the screen; the observers read it when they fire, so their ?.
     * calls skip the screen once it is null.
     */
    private var view: View? = null

    fun setView(view: View) {
        this.view = view
    }

    fun getMembersAttendance() {
        this.view?.showLoading()

        val params = buildParams()
        eventAttendance.execute(MembersAttendanceObserver(), params)
    }

    /**
     * Both values come from the view; with no view set, the !! turns the null into a
     * NullPointerException before the use case runs.
     */
    private fun buildParams() =
            EventAttendance.Params(view?.getEventID()!!,
                    this.view?.getStatus()!!)

    fun commitChanges() {
        this.view?.showLoading()
        val params = buildCommitParams()
        commitChanges.execute(CommitChangesObserver(), params)
    }

    /**
     * The request body is whatever list the view builds, and an empty list is passed on unchanged.
     */
    private fun buildCommitParams() =
            CommitChanges.Params(this.view?.getEventID()!!,
                    this.view?.buildRequestBody()!!)

    /**
     * The view is cleared before disposal so that observer callbacks arriving later skip the
     * screen through their ?. calls.
     */
    override fun destroy() {
        this.view = null
        eventAttendance.dispose()
        commitChanges.dispose()
        sendReminder.dispose()
    }

    override fun pause() {
    }

    override fun resume() {
    }

    /**
     * This uses view!! for the event, so calling it with no view set throws before execute is
     * reached.
     */
    fun sendReminder() {
        this.view?.showLoading()
        sendReminder.execute(ReminderObserver(),
                this.view!!.getEvent())
    }

    interface View : SendFormView {
        fun buildRequestBody(): List<EventChanges>
        fun setMembersList(members: List<MemberLink>)
        fun getEventID(): String
        fun getStatus(): String
        fun getEvent(): Event
        fun showMessage(message: Int)
    }

    inner class MembersAttendanceObserver : DisposableObserver<List<MemberLink>>() {
        override fun onComplete() {
            view?.hideLoading()
        }

        /**
         * Loading is hidden on the first emission as well as on completion, so the spinner goes
         * away as soon as a list arrives.
         */
        override fun onNext(t: List<MemberLink>) {
            view?.hideLoading()
            view?.setMembersList(t)
        }

        override fun onError(e: Throwable) {
            view?.hideLoading()
            view?.showError(ErrorMessageFactory.create(view?.context()!!, e))
        }

    }

    inner class CommitChangesObserver : DisposableObserver<Boolean>() {
        /**
         * The Boolean result is ignored; only completion or an error changes the screen.
         */
        override fun onNext(t: Boolean) {
        }

        override fun onComplete() {
            view?.hideLoading()
        }

        override fun onError(e: Throwable) {
            view?.hideLoading()
            view?.showError(ErrorMessageFactory.create(view?.context()!!, e))
        }

    }

    inner class ReminderObserver : DisposableObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            // The message is shown on every emission whatever the Boolean value is; loading is
            // hidden later, in onComplete.
            view?.showMessage(R.string.reminder_sent)
        }

        override fun onComplete() {
            view?.hideLoading()
        }

        override fun onError(e: Throwable) {
            view?.hideLoading()
            view?.showError(ErrorMessageFactory.create(view!!.context(), e))
        }

    }


}
