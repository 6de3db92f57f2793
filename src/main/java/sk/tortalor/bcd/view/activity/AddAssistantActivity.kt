/*
 * Team-setup step where assistants are added, either from contacts or by hand, before the flow
 * moves on to members. The team and a new-team flag arrive through the intent built by
 * getCallingIntent. For a new team, the back button is hidden and disabled and system back is
 * ignored, so this step can only go forward. Next starts AddMemberActivity for a result, and a
 * RESULT_OK reply finishes this screen too.
 */
package sk.tortalor.bcd.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import sk.tortalor.bcd.R
import sk.tortalor.bcd.di.components.DaggerUserComponent
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.view.activity.trainer.TrainerImportFromContactsActivity

class AddAssistantActivity : BaseActivity() {

    private lateinit var team: Team
    private var isNewTeam: Boolean = false

    companion object {
        const val TEAM = "team"
        const val NEW_USER = "new_user"
        /**
         * Request code that links the next() call to the check in onActivityResult.
         */
        const val REQUEST_MEMBERS = 123

        fun getCallingIntent(context: Context, team: Team, newUser: Boolean): Intent {
            val i = Intent(context, AddAssistantActivity::class.java)
            i.putExtra(TEAM, team)
            i.putExtra(NEW_USER, newUser)
            return i
        }
    }

    @BindView(R.id.backButton)
    lateinit var backButton: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_assistant)

        ButterKnife.bind(this)
        DaggerUserComponent.builder()
                .activityModule(activityModule)
                .applicationComponent(applicationComponent)
                .build()
                .inject(this)

        // This has to run after ButterKnife.bind, because it changes backButton.
        getFromIntent()
    }

    private fun getFromIntent() {
        // If the TEAM extra is missing, this cast throws, so the screen has to be started through
        // getCallingIntent.
        team = intent.getSerializableExtra(TEAM) as Team
        isNewTeam = intent.getBooleanExtra(NEW_USER, false)
        if (isNewTeam) {
            backButton.visibility = View.INVISIBLE
            backButton.isEnabled = false
        }
    }

    @OnClick(R.id.importFromContacts)
    fun importFromContacts() {
        startActivity(TrainerImportFromContactsActivity.getCallingIntent(this, team, false))
    }

    @OnClick(R.id.addManually)
    fun addManually() {
        startActivity(ManuallyImportContactsActivity.getCallingIntent(this, team, ManuallyImportContactsActivity.TYPE_ASSISTANT))
    }

    @OnClick(R.id.nextButton)
    fun next() {
        startActivityForResult(AddMemberActivity.getCallingIntent(this, team), REQUEST_MEMBERS)
    }

    @OnClick(R.id.backButton)
    fun back() {
        // This calls the base handler directly and skips the isNewTeam guard in onBackPressed. For
        // new teams the button is disabled anyway.
        super.onBackPressed()
    }

    override fun onBackPressed() {
        if (isNewTeam) return
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // AddMemberActivity sets RESULT_OK only from its next button. Leaving that screen with
        // back returns no OK result, so this screen stays open.
        if (requestCode == REQUEST_MEMBERS && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }
}
