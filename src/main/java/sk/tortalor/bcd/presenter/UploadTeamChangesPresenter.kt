/*
 * Uploads the team edited in the view and shows the team returned by the server. uploadChanges
 * shows loading, builds params from the view's UUID and team, and runs the interactor with
 * UploadChangesObserver. The observer shows the result on onNext and hides loading on completion
 * or error.
 */
package sk.tortalor.bcd.presenter

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

import sk.tortalor.bcd.domain.interaction.team.UploadChanges
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.error.ErrorMessageFactory
import sk.tortalor.bcd.view.SendFormView

class UploadTeamChangesPresenter @Inject constructor(val uploadChanges: UploadChanges): BasePresenter {

    interface View: SendFormView {

        fun getUUID(): String

        fun getTeam(): Team

        fun showTeam(t: Team)
    }

    private var view: View? = null

    fun setView(view: View){
        this.view = view
    }

    fun uploadChanges(){
        view?.showLoading()
        val params = buildParams()
        uploadChanges.execute(UploadChangesObserver(), params)
    }

    private fun buildParams(): UploadChanges.Params {
        // Both values are required, so setView must have been called first.
        return UploadChanges.Params(view?.getUUID()!!, view?.getTeam()!!)
    }

    override fun resume() {

    }

    override fun pause() {

    }

    override fun destroy() {
        view = null
        uploadChanges.dispose()
    }

    inner class UploadChangesObserver : DisposableObserver<Team>(){

        override fun onComplete() {
            view?.hideLoading()
        }

        override fun onNext(t: Team) {
            // Loading is left visible here and is hidden only in onComplete or onError.
            view?.showTeam(t)
        }

        override fun onError(e: Throwable) {
            view?.hideLoading()
            view?.let {
                // The message is built from the view's context through ErrorMessageFactory.
                it.showError(ErrorMessageFactory.create(view!!.context(), e))
            }
        }
    }
}
