/*
 * Team-setup step where members are added from contacts or by hand. After that, Next opens the
 * team screen. The team arrives in the intent built by getCallingIntent. Next replies RESULT_OK
 * and finishes, which also closes AddAssistantActivity when it started this screen for a result.
 */
package sk.tortalor.bcd.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import butterknife.ButterKnife
import butterknife.OnClick

import sk.tortalor.bcd.R
import sk.tortalor.bcd.di.components.DaggerUserComponent
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.view.activity.trainer.TrainerImportFromContactsActivity
import sk.tortalor.bcd.view.activity.trainer.TrainerTeamActivity

import timber.log.Timber

class AddMemberActivity : BaseActivity() {
    private lateinit var team: Team

    companion object {
        const val TEAM = "team"

        fun getCallingIntent(context: Context, team: Team): Intent {
            val i = Intent(context, AddMemberActivity::class.java)
            i.putExtra(TEAM, team)
            return i
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_member)

        ButterKnife.bind(this)
        DaggerUserComponent.builder()
                .activityModule(activityModule)
                .applicationComponent(applicationComponent)
                .build()
                .inject(this)

        team = intent.getSerializableExtra(TEAM) as Team
    }

    @OnClick(R.id.nextButton)
    fun next() {
        startActivity(TrainerTeamActivity.getCallingIntent(this, team, null))
        // The result has to be set before finish so that the caller receives RESULT_OK rather than
        // the default cancellation.
        setResult(Activity.RESULT_OK)
        finish()
    }

    @OnClick(R.id.backButton)
    fun back() {
        super.onBackPressed()
    }

    @OnClick(R.id.importButton)
    fun importClicked() {
        Timber.d("Click")
        startActivity(TrainerImportFromContactsActivity.getCallingIntent(this, team, true))
    }

    @OnClick(R.id.addManually)
    fun addManually() {
        // TYPE_PLAYER makes the same manual-entry screen add players, where the assistant step
        // passes TYPE_ASSISTANT.
        startActivity(ManuallyImportContactsActivity.getCallingIntent(this, team, ManuallyImportContactsActivity.TYPE_PLAYER))
    }
}
