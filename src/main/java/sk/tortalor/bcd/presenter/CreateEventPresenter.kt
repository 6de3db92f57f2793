/*
 * Builds an Event from the form fields of the attached view and either creates it for a team or
 * updates it. Both paths share buildParams, which copies every field from the view into a new
 * Event, so the view must be set before either path runs. CreateEventObserver closes the screen
 * once a result arrives. UpdateEventObserver first hands the returned Event back to the view and
 * then closes the screen. destroy drops the view and disposes both use cases.
 */
package sk.tortalor.bcd.presenter

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

import sk.tortalor.bcd.domain.interaction.event.CreateEvent
import sk.tortalor.bcd.domain.interaction.event.UpdateEvent
import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.error.ErrorMessageFactory
import sk.tortalor.bcd.view.SendFormView

class CreateEventPresenter @Inject constructor(
        val createEvent: CreateEvent,
        val updateEvent: UpdateEvent
) : BasePresenter {
    override fun resume() {
        TODO("not implemented")
    }

    override fun pause() {
        TODO("not implemented")
    }

    /**
     * Clearing the view first leaves pending callbacks with nothing to update.
     */
    override fun destroy() {
        view = null
        createEvent.dispose()
        updateEvent.dispose()
    }

    /**
     * Form contract for the screen. UUID is nullable because it becomes the event's idString,
     * which stays empty for a new event.
     */
    interface View : SendFormView {
        val UUID: String?

        fun getJerseyColor(): String

        fun getDate(): String

        fun getDateTo(): String

        fun getTimeSince(): String

        fun getTimeTo(): String

        val color: String

        fun getNotes(): String

        fun getMeet(): String

        fun getPlace(): String

        val type: String

        val longitude: Double

        val latitude: Double

        val selectedPlayers: List<String>?

        fun getCopyDate(): String?

        val copyMode: String?

        val teamId: String

        fun updateEvent(event: Event)

        fun goBack()


    }

    private var view: View? = null


    fun setView(view: View) {
        this.view = view
    }


    /**
     * Creation sends the event together with the team ID, which is asserted non-null here.
     */
    fun createEvent() {
            view?.showLoading()
            val event = buildParams()
            createEvent.execute(CreateEventObserver(), CreateEvent.Params(event, view?.teamId!!))

    }

    /**
     * An update sends the bare Event and relies on idString, taken from the view's UUID, to
     * identify it.
     */
    fun updateEvent() {
        view?.showLoading()
        updateEvent.execute(UpdateEventObserver(), buildParams())
    }



    /**
     * The with block returns the configured Event from inside itself. Every field is read through
     * a safe call, so each one ends up null if no view is attached.
     */
    private fun buildParams(): Event {
        with(Event()) {
            idString = view?.UUID
            dressColor = view?.getJerseyColor()
            notes = view?.getNotes()
            place = view?.getPlace()
            meet = view?.getMeet()
            color = view?.color
            endTime = view?.getTimeTo()
            startTime = view?.getTimeSince()
            startDate = view?.getDate()
            endDate = view?.getDateTo()
            type = view?.type
            longitude = view?.longitude
            latitude = view?.latitude
            copyDate = view?.getCopyDate()
            copyMode = view?.copyMode
            invited = view?.selectedPlayers
            return this
        }
    }


    /**
     * The result is typed Any and its content is ignored; only its arrival matters.
     */
    inner class CreateEventObserver : DisposableObserver<Any>() {
        override fun onComplete() {
            view?.hideLoading()
        }

        override fun onNext(t: Any) {
            view?.hideLoading()
            view?.goBack()
        }

        override fun onError(e: Throwable) {
            view?.hideLoading()
            view?.showError(ErrorMessageFactory.create(view?.context()!!, e))
        }
    }

    inner class UpdateEventObserver : DisposableObserver<Event>() {
        /**
         * Left empty because onNext and onError already hide the loading indicator.
         */
        override fun onComplete() {}



        /**
         * The view receives the updated Event before it goes back, so the previous screen can show
         * the new values.
         */
        override fun onNext(t: Event) {
            view?.hideLoading()
            view?.updateEvent(t)
            view?.goBack()
        }

        override fun onError(e: Throwable) {
            view?.hideLoading()
            view?.showError(ErrorMessageFactory.create(view?.context()!!, e))
        }
    }


}
