/*
 * Runs the manual-invite screen: a search by the name and type typed into the view, and sending
 * invitations built from the view's UUID, type and body lines. Each action shows loading, calls
 * its injected use case and lets an inner observer hand results back. Both observers hide loading
 * on completion or error and turn errors into messages through ErrorMessageFactory.
 */
package sk.tortalor.bcd.presenter

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

import sk.tortalor.bcd.domain.interaction.contacts.FindUsers
import sk.tortalor.bcd.domain.interaction.contacts.SendInvitationsManually
import sk.tortalor.bcd.domain.models.People
import sk.tortalor.bcd.error.ErrorMessageFactory
import sk.tortalor.bcd.view.SendFormView

class ManuallyImportContactsPresenter @Inject
constructor(val findUsers: FindUsers,
            val sendInvitations: SendInvitationsManually) : BasePresenter {
    private var view: View? = null

    fun setView(view: ManuallyImportContactsPresenter.View) {
        this.view = view
    }

    fun findUsers() {
        view?.showLoading()
        // The view must be set before this call, since its getters are read with !!.
        findUsers.execute(FindUserObserver(), FindUsers.Params(view!!.getName(), view!!.getType()))
    }

    fun sendAssistantInvitations() {
        view?.showLoading()
        sendInvitations.execute(SendInvitationsObserver(), buildParams())
    }

    private fun buildParams() : SendInvitationsManually.Params {
        // Fields are read at send time, so edits made after the search are the ones sent.
        return SendInvitationsManually.Params(view!!.getUUID(), view!!.getType(), view!!.getBody())
    }

    // Clearing the view makes late observer callbacks do nothing, since every view call in them
    // uses ?.
    override fun destroy() {
        view = null
        findUsers.dispose()
        sendInvitations.dispose()
    }

    override fun pause() {

    }

    override fun resume() {

    }


    inner class FindUserObserver : DisposableObserver<List<People>>() {

        override fun onNext(t: List<People>) {
            view?.setPeople(t)
        }

        override fun onError(e: Throwable) {
            view?.hideLoading()
            view?.let { it.showError(ErrorMessageFactory.create(it.context(), e)) }
        }

        override fun onComplete() {
            view?.hideLoading()
        }
    }

    inner class SendInvitationsObserver : DisposableObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            // Only a true result closes the screen; false leaves it open with no message, and
            // onComplete still hides loading.
            if (t) {
                view?.goBack()
            }
        }

        override fun onComplete() {
            view?.hideLoading()
        }

        override fun onError(e: Throwable) {
            view?.hideLoading()
            view?.let { it.showError(ErrorMessageFactory.create(it.context(), e)) }
        }
    }

    interface View : SendFormView {

        fun getName() : String

        fun getType() : String

        fun getUUID() : String

        fun setPeople(people: List<People>)

        fun getBody() : List<String>

        fun goBack()

    }
}
