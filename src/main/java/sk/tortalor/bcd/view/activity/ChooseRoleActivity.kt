/*
 * Reads an optional email and password from the starting intent and routes each role tap from
 * that. The two getCallingIntent overloads are how callers pick the mode: one sets no extras, the
 * other sets both. Six click handlers lead into trainerClicked and playerClicked, so the routing
 * rule lives only in those two methods.
 */
package sk.tortalor.bcd.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import sk.tortalor.bcd.R
import sk.tortalor.bcd.di.components.DaggerUserComponent
import sk.tortalor.bcd.view.activity.member.ParentDashboardActivity
import sk.tortalor.bcd.view.activity.member.PlayerRegistrationActivity
import sk.tortalor.bcd.view.activity.trainer.TrainerDashboardActivity
import sk.tortalor.bcd.view.activity.trainer.TrainerRegistrationActivity

/**
 * Lets the user pick the trainer or the player side. Started with an email and password (before
 * registration) it opens the matching registration form with them; without (after login) it
 * opens the matching dashboard. The text under each image works like the image.
 */
class ChooseRoleActivity : BaseActivity() {

    @BindView(R.id.backToLogin)
    lateinit var backButton: Button

    @BindView(R.id.trainerImage)
    lateinit var trainerImage: ImageView

    @BindView(R.id.playerImage)
    lateinit var playerImage: ImageView

    private var email: String? = null
    private var password: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_role)
        ButterKnife.bind(this)
        // Builds a fresh user component from this activity's module and the application graph;
        // super.onCreate has already injected through the application component.
        DaggerUserComponent.builder()
                .activityModule(activityModule)
                .applicationComponent(applicationComponent)
                .build().inject(this)
        // getStringExtra gives null for an extra that is absent, which is the after-login mode.
        email = intent.getStringExtra(EXTRA_EMAIL)
        password = intent.getStringExtra(EXTRA_PASSWORD)
    }

    @OnClick(R.id.backToLogin)
    fun backToLogin() {
        onBackPressed()
    }

    @OnClick(R.id.trainerImage)
    fun trainerClicked() {
        // Both values must be present; an intent carrying only one of them falls through to the
        // dashboard.
        if (email != null && password != null)
            startActivity(TrainerRegistrationActivity.getCallingIntent(this, email!!, password!!))
        else
            startActivity(Intent(this, TrainerDashboardActivity::class.java))
    }

    @OnClick(R.id.playerImage)
    fun playerClicked() {
        if (email != null && password != null)
            startActivity(PlayerRegistrationActivity.getCallingIntent(this, email!!, password!!))
        else
            startActivity(Intent(this, ParentDashboardActivity::class.java))
    }

    @OnClick(R.id.headerUnderPlayerImage)
    fun playerHeaderClicked() = playerClicked()

    @OnClick(R.id.subheaderPlayer)
    fun playerSubheaderClicked() = playerClicked()

    @OnClick(R.id.headerUnderTrainer)
    fun trainerHeaderClicked() = trainerClicked()

    @OnClick(R.id.subheaderTrainer)
    fun trainerSubheaderClicked() = trainerClicked()

    companion object {
        // Keys shared by getCallingIntent and onCreate; renaming one without the other would leave
        // onCreate seeing no credentials, so every tap would open a dashboard.
        private const val EXTRA_EMAIL = "email"
        private const val EXTRA_PASSWORD = "password"

        fun getCallingIntent(context: Context): Intent {
            return Intent(context, ChooseRoleActivity::class.java)
        }

        fun getCallingIntent(context: Context, email: String, password: String): Intent {
            val intent = Intent(context, ChooseRoleActivity::class.java)
            intent.putExtra(EXTRA_EMAIL, email)
            intent.putExtra(EXTRA_PASSWORD, password)
            return intent
        }
    }
}
