/*
 * A login screen. onCreate binds the views, injects the presenter, registers this activity as its
 * view and asks whether the user is already logged in. The presenter then drives the screen
 * through the View callbacks: it fades the loading overlay, shows errors as toasts, and navigates.
 * Every dashboard callback and the registration redirect open ChooseRoleActivity. A login request
 * reaches the presenter only after the terms box is ticked and the local field checks pass. The
 * presenter reads the credentials back through getUsername and getPassword, and onDestroy calls
 * presenter.destroy.
 */
package sk.tortalor.bcd.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import javax.inject.Inject
import sk.tortalor.bcd.R
import sk.tortalor.bcd.components.AnimationHelper
import sk.tortalor.bcd.di.components.DaggerUserComponent
import sk.tortalor.bcd.domain.models.Member
import sk.tortalor.bcd.presenter.LoginPresenter
import timber.log.Timber

class MainActivity : BaseActivity(), LoginPresenter.View {

    @Inject
    lateinit var presenter: LoginPresenter

    @BindView(R.id.emailField)
    lateinit var email: EditText

    @BindView(R.id.passwordTextView)
    lateinit var password: EditText

    @BindView(R.id.loading)
    lateinit var loading: View

    @BindView(R.id.approvalCheckBox)
    lateinit var checkBox : CheckBox

    @BindView(R.id.nextButton)
    lateinit var nextButton : Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Views are bound before the presenter is attached and checkIfLogged runs, so any View
        // callback made during onCreate reads set lateinit fields instead of throwing
        // UninitializedPropertyAccessException.
        ButterKnife.bind(this)
        DaggerUserComponent.builder()
                .activityModule(activityModule)
                .applicationComponent(applicationComponent)
                .build().inject(this)
        presenter.setView(this)
        // ADJUST_PAN pans the window to keep the focused field above the keyboard rather than
        // resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        presenter.checkIfLogged()
        // Copies the intent extras into a map of strings
        if (intent.extras != null) {
            val map = HashMap<String, String>()
            for (key in this.intent.extras!!.keySet()) {
                // Each value goes through toString, so non-string extras are stored in their
                // string form and a null value becomes "null".
                map.put(key, intent.extras!!.get(key).toString())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }


    override fun showMemberDashboard(member: Member) {
        // All three dashboard callbacks open the same ChooseRoleActivity, and the member argument
        // is not passed on.
        startActivity(ChooseRoleActivity.getCallingIntent(this))
    }

    override fun showParentDashboard() {
        startActivity(ChooseRoleActivity.getCallingIntent(this))
    }

    override fun showTrainerDashboard() {
        startActivity(ChooseRoleActivity.getCallingIntent(this))
    }

    override fun getUsername(): String {
        return email.text.toString()
    }

    override fun getPassword(): String {
        return password.text.toString()
    }

    override fun showLoading() {
        AnimationHelper.fadeIn(loading)
    }

    override fun hideLoading() {
        AnimationHelper.fadeOut(loading)
    }

    override fun showError(message: String) {
        showToastMessage(message)
    }

    override fun context(): Context {
        return this
    }

    /**
     * The checks run in a fixed order: terms box, then empty fields, then password length, and
     * only if all pass does the presenter get the login. For example, a 5-character password such
     * as "abc12" stops at the length check with the password_too_short toast.
     */
    @OnClick(R.id.nextButton)
    fun loginClicked() {
        if (checkBox.isChecked) {
            // Either field empty stops here.
            if (email.text.length == 0 || password.text.length == 0) {
                Toast.makeText(this, "Email field and password field should not be empty!", Toast.LENGTH_LONG).show()
                return
            }
            if (password.text.length < 6) {
                showToastMessage(R.string.password_too_short)
                return
            }
            presenter.loginClicked()
            Timber.d("User action: log in", null)
        } else {
            Toast.makeText(applicationContext, "You have to agree with terms of use", Toast.LENGTH_LONG).show()
        }
    }

    @OnClick(R.id.reset)
    fun reset(){
        startActivity(ResetPasswordActivity.getCallingIntent(this))
    }

    /**
     * Runs after the click has already toggled the box, so isChecked is the new state. Only the
     * text colour changes, and the button stays clickable, which is why loginClicked checks the
     * box again itself.
     */
    @SuppressLint("ResourceAsColor")
    @OnClick(R.id.approvalCheckBox)
    fun checkBoxClicked(){
        if(checkBox.isChecked){
            nextButton.setTextColor(ContextCompat.getColor(this,R.color.yellow))
            return;
        }
        nextButton.setTextColor(ContextCompat.getColor(this,R.color.grey))

    }

    override fun redirectToRegistration() {
        // Passes the typed email and password so that registration starts with them filled in.
        startActivity(ChooseRoleActivity.getCallingIntent(this, getUsername(), getPassword()))
    }


}
