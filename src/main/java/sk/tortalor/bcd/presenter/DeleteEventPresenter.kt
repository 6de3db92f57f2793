/*
 * Deletes the event identified by the View's eventId through the DeleteEvent interaction and
 * reports the outcome back to the View. setView must come before deleteEvent. destroy drops the
 * view and disposes the interaction. Success asks the View to remove its local copy of the event,
 * and failures appear as a toast message.
 */
package sk.tortalor.bcd.presenter

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

import sk.tortalor.bcd.domain.interaction.event.DeleteEvent
import sk.tortalor.bcd.error.ErrorMessageFactory
import sk.tortalor.bcd.view.SendFormView

class DeleteEventPresenter @Inject constructor(val deleteEvent: DeleteEvent) : BasePresenter{

    private var view: View? = null

    fun setView(view: View){
        this.view = view
    }

    fun deleteEvent(){
        view?.showLoading()
        // eventId is read through a safe call, so without an attached view the interaction
        // receives null.
        deleteEvent.execute(DeleteEventObserver(), view?.eventId)
    }

    override fun resume() {
        TODO("not implemented")
    }

    override fun pause() {
        TODO("not implemented")
    }

    override fun destroy() {
        view = null
        deleteEvent.dispose()
    }


    interface View: SendFormView{

        val eventId: String

        fun showToastMessage(message: String)

        fun deleteLocalEventOnSuccess()
    }

    inner class DeleteEventObserver: DisposableObserver<Any>(){

        override fun onComplete() {
            view?.hideLoading()
        }

        /**
         * Any emitted value counts as success, and the value itself is ignored.
         */
        override fun onNext(t: Any) {
            view?.hideLoading()
            view?.deleteLocalEventOnSuccess()
        }

        override fun onError(e: Throwable) {
            view?.hideLoading()
            view?.showToastMessage(ErrorMessageFactory.create(view?.context()!!, e))
        }


    }


}
