/*
 * Drives the login screen: it either checks an existing session or submits the typed credentials,
 * then loads the signed-in user's profile and opens a dashboard chosen from it. Each request runs
 * through an injected use case, and its result arrives in one of the inner observers. A successful
 * login or auth check chains into the profile fetch, and both paths register the device's Firebase
 * push token when one is available. The view is held in a nullable field set by setView and
 * cleared by destroy, so callbacks arriving later reach no screen.
 */
package sk.tortalor.bcd.presenter

import android.util.Log

import com.google.firebase.iid.FirebaseInstanceId

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

import sk.tortalor.bcd.components.SavePushObserver
import sk.tortalor.bcd.data.exception.NetworkConnectionException
import sk.tortalor.bcd.domain.interaction.me.GetProfile
import sk.tortalor.bcd.domain.interaction.me.SavePushToken
import sk.tortalor.bcd.domain.interaction.user.CheckAuth
import sk.tortalor.bcd.domain.interaction.user.Login
import sk.tortalor.bcd.domain.models.Member
import sk.tortalor.bcd.domain.models.User
import sk.tortalor.bcd.error.ErrorMessageFactory
import sk.tortalor.bcd.view.SendFormView

class LoginPresenter @Inject constructor
(private val login: Login, private val checkAuth: CheckAuth, private val getMe: GetProfile, private val savePush: SavePushToken) : BasePresenter {

    // Nullable so that observers finishing after destroy only skip their view calls, because every
    // callback reaches the view through ?.
    private var view: View? = null

    fun setView(view: LoginPresenter.View) {
        this.view = view
    }

    override fun resume() {
        TODO("not implemented")
    }

    override fun pause() {
        TODO("not implemented")
    }

    override fun destroy() {
        view = null
        login.dispose()
        checkAuth.dispose()
        getMe.dispose()
        savePush.dispose()
    }

    // setView must have been called first: the view is dereferenced with !! to read the
    // credentials, and a null view throws before the request starts.
    fun loginClicked() {
        showViewLoading()
        login.execute(LoginObserver(), Login.Params(view!!.getPassword(), view!!.getUsername()))
    }

    fun showViewLoading() {
        view?.showLoading()
    }

    fun hideViewLoading() {
        view?.hideLoading()
    }

    fun checkIfLogged() {
        view?.showLoading()
        checkAuth.execute(CheckAuthObserver(), null)
    }

    inner class LoginObserver : DisposableObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            // The push token is read only after a successful login; when Firebase has none yet,
            // the save is skipped and the profile fetch still runs.
            val token = FirebaseInstanceId.getInstance().token
            token?.let {
                savePush.execute(SavePushObserver(), it)
            }
            getMe.execute(GetMeObserver(), null)
        }

        override fun onError(error: Throwable) {
            hideViewLoading()
            Log.d("Marek", error.toString())
            // A NetworkConnectionException sends the user to registration instead of showing the
            // fixed failure message; every other error shows that message.
            if (error is NetworkConnectionException) {
                view?.redirectToRegistration()
                return
            }
            view?.showError("Nelze se přihlásit")
        }

        override fun onComplete() {
            hideViewLoading()
        }
    }

    inner class GetMeObserver : DisposableObserver<User>() {
        override fun onComplete() {
            hideViewLoading()
        }

        override fun onNext(user: User) {
            // Trainer wins over type: a user with trainer true and type "parent" gets the trainer
            // dashboard. A non-parent user with members [a, b] opens a's member dashboard, while
            // one with null or empty members falls back to the parent dashboard.
            if (user.trainer) {
                view?.showTrainerDashboard()
            } else if (user.type == "parent") {
                view?.showParentDashboard()
            } else {
                val members = user.members

                if (members?.isNotEmpty() == true) {
                    view?.showMemberDashboard(members.first())
                } else {
                    view?.showParentDashboard()
                }
            }
        }

        override fun onError(e: Throwable) {
            hideViewLoading()
            view?.let { it.showError(ErrorMessageFactory.create(it.context(), e)) }
        }
    }

    inner class CheckAuthObserver : DisposableObserver<Boolean>() {
        /**
         * Unlike the login path, the push token is saved when the auth check completes, not when
         * it emits a value.
         */
        override fun onComplete() {
            view?.hideLoading()
            val token = FirebaseInstanceId.getInstance().token
            token?.let {
                savePush.execute(SavePushObserver(), it)
            }
        }

        /**
         * Any emitted value, true or false, triggers the profile fetch.
         */
        override fun onNext(t: Boolean) {
            getMe.execute(GetMeObserver(), null)
        }

        override fun onError(e: Throwable) {
            hideViewLoading()
            view?.let { it.showError(ErrorMessageFactory.create(it.context(), e)) }
        }
    }

    interface View : SendFormView {

        fun getPassword(): String

        fun getUsername(): String

        fun showParentDashboard()

        fun showTrainerDashboard()

        fun showMemberDashboard(first: Member)

        fun redirectToRegistration()
    }

}
