/*
 * Drives an event attendance screen through three interactions that share one View: loading the
 * members' attendance for an event and status, committing a list of attendance changes, and
 * sending a reminder for the event. Each action shows loading, takes its parameters from the View
 * and runs with its own inner observer. That observer hides loading and turns errors into messages
 * with ErrorMessageFactory. setView must run before any action, because the parameter builders
 * dereference the view with !! and throw NullPointerException when none is attached. destroy
 * clears the view and disposes all three interactions.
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

class EventAttendancePresenter @Inject constructor(val eventAttendance: EventAttendance,
                                                   val sendReminder: SendReminder,
                                                   val commitChanges: CommitChanges): BasePresenter{

    private var view: View? = null

    fun setView(view: View){
        this.view = view
    }

    fun getMembersAttendance(){
        view?.showLoading()
        val params = buildParams()
        eventAttendance.execute(MembersAttendanceObserver(), params)
    }

    /**
     * Pairs the event id with the attendance status the View is showing; the two are passed
     * positionally as EventAttendance.Params(eventId, status).
     */
    private fun buildParams(): EventAttendance.Params{
        val eventId = view?.getEventID()!!
        val status = view?.getStatus()!!
        return EventAttendance.Params(eventId, status)
    }

    fun commitChanges(){
        view?.showLoading()
        val params = buildCommitParams()
        commitChanges.execute(CommitChangesObserver(), params)
    }

    /**
     * The changes come from the View's buildRequestBody and are sent under the same event id that
     * getMembersAttendance uses.
     */
    private fun buildCommitParams(): CommitChanges.Params{
        val eventId = view?.getEventID()!!
        val changes = view?.buildRequestBody()!!
        return CommitChanges.Params(eventId, changes)
    }

    override fun pause() {
        TODO("not implemented")
    }

    /**
     * All three interactions are disposed, so an action still running when the screen is destroyed
     * stops delivering results.
     */
    override fun destroy() {
        view = null
        eventAttendance.dispose()
        sendReminder.dispose()
        commitChanges.dispose()
    }

    override fun resume() {
        TODO("not implemented")
    }

    fun sendReminder() {
        view?.showLoading()
        // The reminder receives the whole Event from the View rather than just its id.
        sendReminder.execute(ReminderObserver(), view!!.getEvent())
    }


    interface View: SendFormView{

        fun buildRequestBody(): List<EventChanges>

        fun getEventID(): String

        fun getStatus(): String

        fun setMembersList(members: List<MemberLink>)

        fun getEvent(): Event

        fun showMessage(message: Int)
    }

    inner class MembersAttendanceObserver: DisposableObserver<List<MemberLink>>(){

        override fun onComplete() {
            view?.hideLoading()
        }

        /**
         * The emitted list is passed unchanged to the View as the members to display.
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

    inner class ReminderObserver: DisposableObserver<Boolean>(){

        override fun onComplete() {
            view?.hideLoading()
        }

        /**
         * Only the fixed reminder_sent string resource is shown, and the Boolean value is not
         * checked; loading is hidden later in onComplete.
         */
        override fun onNext(t: Boolean) {
            view?.showMessage(R.string.reminder_sent)
        }

        override fun onError(e: Throwable) {
            view?.hideLoading()
            view?.showError(ErrorMessageFactory.create(view!!.context(), e))
        }

    }

    inner class CommitChangesObserver: DisposableObserver<Boolean>(){

        override fun onComplete() {
            view?.hideLoading()
        }

        /**
         * The emitted value is ignored, so a commit produces no visible result beyond onComplete
         * hiding the loading indicator.
         */
        override fun onNext(t: Boolean) {

        }

        override fun onError(e: Throwable) {
            view?.hideLoading()
            view?.showError(ErrorMessageFactory.create(view?.context()!!, e))
        }

    }


}
