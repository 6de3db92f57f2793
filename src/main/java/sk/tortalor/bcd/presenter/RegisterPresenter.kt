/*
 * Drives a sign-up form that either registers a new account or, when the view supplies a uuid,
 * updates the existing profile. After a successful registration, RegisterObserver fetches the
 * profile and stores the push token if one is available. GetMeObserver then sends trainers to team
 * creation and every other role to member creation. All steps share the nullable view, which
 * setView must set before register runs and destroy clears while disposing the four interactors.
 */
package sk.tortalor.bcd.presenter

import com.google.firebase.iid.FirebaseInstanceId

import io.reactivex.observers.DisposableObserver

import java.util.TimeZone

import javax.inject.Inject

import sk.tortalor.bcd.components.SavePushObserver
import sk.tortalor.bcd.domain.interaction.me.GetProfile
import sk.tortalor.bcd.domain.interaction.me.SavePushToken
import sk.tortalor.bcd.domain.interaction.me.UpdateProfile
import sk.tortalor.bcd.domain.interaction.user.Register
import sk.tortalor.bcd.domain.models.Medium
import sk.tortalor.bcd.domain.models.User
import sk.tortalor.bcd.error.ErrorMessageFactory
import sk.tortalor.bcd.view.SendFormView

class RegisterPresenter @Inject constructor(val register: Register,
                                            private val getMe: GetProfile,
                                            val savePush: SavePushToken,
                                            val update: UpdateProfile): BasePresenter {

    /**
     * Contract for the form screen: the presenter reads the entered values from it and calls back
     * to show progress, errors or the next screen.
     */
    interface View: SendFormView {

        val password: String

        fun getAddress(): String

        val role: String

        fun close()

        fun getPhone(): String

        fun getType(): String?

        fun getEmail(): String

        val username: String

        /**
         * A non-null value sends register down the update path instead of creating an account.
         */
        val uuid: String?

        fun getBirthDate(): String

        val medium: Medium?

        fun createTeam()

        fun createMember()

        fun joinTeam(user: User)
    }

    /**
     * Nullable so that callbacks arriving after destroy reach nothing through the safe calls.
     */
    private var view: View? = null

    fun setView(view: View){
        this.view = view
    }

    override fun resume() {

    }

    override fun pause() {

    }

    /**
     * Disposing each interactor stops its pending observer from receiving further events.
     */
    override fun destroy() {
        view = null
        register.dispose()
        getMe.dispose()
        savePush.dispose()
        update.dispose()
    }

    fun register(){
        view?.showLoading()
        // An existing uuid means the user is already registered, so only the profile is updated
        if(view?.uuid != null){
            updateProfile()
        } else {
            val params = buildParams()
            register.execute(RegisterObserver(), params)
        }
    }

    private fun updateProfile() {
        // Only profile fields are copied; password, role and type are not part of an update, and a
        // missing view turns dateOfBirth into an empty string.
        val params = User().apply {
            id = view?.uuid
            name = view?.username
            email = view?.getEmail()
            address = view?.getAddress()
            dateOfBirth = view?.getBirthDate() ?: ""
            phone = view?.getPhone()
            avatar = view?.medium
        }
        update.execute(UpdateObserver(), params)
    }

    private fun buildParams(): Register.Params {
        // Arguments are positional, so their order must match the Register.Params constructor, and
        // every view!! fails if setView was not called.
        val params = Register.Params(
                view!!.password,
                view!!.getEmail(),
                "cs",
                view!!.role,
                TimeZone.getDefault().id,
                view!!.getPhone(),
                view!!.username,
                view!!.getAddress(),
                view!!.getBirthDate(),
                view!!.getType(),
                view!!.medium)
        return params
    }

    fun hideLoading() {
        view?.hideLoading()
    }

    inner class RegisterObserver: DisposableObserver<Boolean>(){

        /**
         * Loading stays visible here until GetMeObserver completes or fails, and the push token is
         * saved only when Firebase already holds a non-null one.
         */
        override fun onNext(t: Boolean) {
            getMe.execute(GetMeObserver(), null)
            FirebaseInstanceId.getInstance().token?.let {
                savePush.execute(SavePushObserver(), it)
            }
        }

        override fun onError(e: Throwable) {
            hideLoading()
            view!!.showError(ErrorMessageFactory.create(view!!.context(), e))
        }

        override fun onComplete() {
        }
    }

    inner class UpdateObserver: DisposableObserver<User>(){

        /**
         * An update ends by closing the screen rather than routing to team or member creation.
         */
        override fun onNext(t: User) {
            hideLoading()
            view?.close()
        }

        override fun onError(e: Throwable) {
            hideLoading()
            view?.let {
                it.showError(ErrorMessageFactory.create(view!!.context(), e))
            }
        }

        override fun onComplete() {
        }
    }

    inner class GetMeObserver: DisposableObserver<User>(){

        override fun onNext(t: User) {
            // Only the exact string "trainer" leads to createTeam; any other role goes to
            // createMember.
            if(view?.role == "trainer"){
                view?.createTeam()
            } else {
                view?.createMember()
            }
        }

        override fun onError(e: Throwable) {
            hideLoading()
            view?.let {
                it.showError(ErrorMessageFactory.create(view!!.context(), e))
            }
        }

        override fun onComplete() {
            // Hides loading once the profile stream ends, after onNext has already routed the
            // view.
            hideLoading()
        }
    }

}
