/*
 * Loads a person's events for a date range chosen in the view. getEvents shows loading and fetches
 * the profile first; GetMeObserver hands its members to the view and only then starts the event
 * query, so the two requests always run in that order. GetPersonEventsObserver delivers the list,
 * and destroy clears the view and disposes both interactors.
 */
package sk.tortalor.bcd.presenter

import io.reactivex.observers.DisposableObserver

import java.util.ArrayList

import javax.inject.Inject

import sk.tortalor.bcd.domain.interaction.event.GetPersonEvents
import sk.tortalor.bcd.domain.interaction.me.GetProfile
import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.domain.models.Member
import sk.tortalor.bcd.domain.models.User
import sk.tortalor.bcd.error.ErrorMessageFactory
import sk.tortalor.bcd.view.SendFormView

class TrainerEventsPresenter @Inject constructor(val personEvents: GetPersonEvents, val getMe: GetProfile): BasePresenter {

    interface View: SendFormView {

        fun setEvents(events: List<Event>)

        /**
         * The date bounds are read as strings and passed to the query unchanged.
         */
        val dateFrom: String
        fun getDateTo(): String

        fun setMembers(members: ArrayList<Member>?)
    }

    private var view: View? = null

    fun setView(view: View){
        this.view = view
    }

    fun getEvents(){
        view?.showLoading()
        getMe.execute(GetMeObserver(), null)
    }

    private fun buildParams(): GetPersonEvents.Params {
        // Runs inside GetMeObserver, so the view must still be attached when the profile arrives
        // or the !! throws.
        return GetPersonEvents.Params(view?.dateFrom!!, view?.getDateTo()!!)
    }

    override fun resume() {
        TODO("not implemented")
    }

    override fun pause() {
        TODO("not implemented")
    }

    override fun destroy() {
        view = null
        getMe.dispose()
        personEvents.dispose()
    }

    inner class GetPersonEventsObserver: DisposableObserver<List<Event>>(){

        override fun onComplete() {
            // Loading is hidden both here and in onNext; the second call repeats the first.
            view?.hideLoading()
        }

        override fun onNext(t: List<Event>) {
            view?.hideLoading()
            view?.setEvents(t)
        }

        override fun onError(e: Throwable) {
            view?.hideLoading()
            view?.let {
                it.showError(ErrorMessageFactory.create(it.context(), e))
            }
        }
    }

    inner class GetMeObserver: DisposableObserver<User>(){

        override fun onNext(t: User) {
            // Members may be null, as the view's setMembers accepts.
            view?.setMembers(t.members)
            val params = buildParams()
            personEvents.execute(GetPersonEventsObserver(), params)
        }

        override fun onError(e: Throwable) {
            view?.hideLoading()
            view?.let {
                view!!.showError(ErrorMessageFactory.create(view!!.context(), e))
            }
        }

        override fun onComplete() {
        }

    }

}
