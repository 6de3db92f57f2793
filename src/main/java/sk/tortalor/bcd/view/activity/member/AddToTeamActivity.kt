/*
 * Lets a member join a team with a key typed into the teamId field, then moves on depending on
 * whether the member is new. The member and the new-user flag arrive as intent extras built by
 * getCallingIntent. The next button calls presenter.join(), and the View getters expose the key
 * and the member. The outcome comes back through showDashboard.
 */
package sk.tortalor.bcd.view.activity.member

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import javax.inject.Inject

import sk.tortalor.bcd.R
import sk.tortalor.bcd.components.AnimationHelper
import sk.tortalor.bcd.di.components.DaggerUserComponent
import sk.tortalor.bcd.domain.models.Member
import sk.tortalor.bcd.presenter.JoinTeamPresenter
import sk.tortalor.bcd.view.activity.BaseActivity

class AddToTeamActivity : BaseActivity(), JoinTeamPresenter.View {
    companion object {
        private const val EXTRA_MEMBER = "member"
        private const val EXTRA_NEW_USER = "new_user"

        fun getCallingIntent(context: Context, member: Member, isNew: Boolean): Intent {
            val intent = Intent(context, AddToTeamActivity::class.java)
            intent.putExtra(EXTRA_MEMBER, member)
            intent.putExtra(EXTRA_NEW_USER, isNew)
            return intent
        }
    }

    @BindView(R.id.teamId) lateinit var teamId: EditText
    @BindView(R.id.loading) lateinit var loading: View

    @Inject lateinit var presenter: JoinTeamPresenter

    /**
     * Set in onCreate from the member extra; the non-null cast fails if that extra is missing.
     */
    lateinit var memberObject : Member
    /**
     * Stays false unless the intent sets it; decides whether showDashboard returns to the caller
     * or opens the dashboard.
     */
    var newUser = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_add_to_team)

        ButterKnife.bind(this)

        DaggerUserComponent.builder()
                .activityModule(activityModule)
                .applicationComponent(applicationComponent).build()
                .inject(this)

        memberObject = intent.getSerializableExtra(EXTRA_MEMBER) as Member
        newUser = intent.getBooleanExtra(EXTRA_NEW_USER, false)

        presenter.setView(this)
    }

    @OnClick(R.id.backButton)
    fun back(){
        super.onBackPressed()
    }

    @OnClick(R.id.nextButton)
    fun add(){
        presenter.join()
    }

    override fun showLoading() {
        AnimationHelper.fadeIn(loading)
    }

    override fun getKey(): String {
        return teamId.text.toString()
    }

    override fun hideLoading() {
        AnimationHelper.fadeOut(loading)
    }

    override fun showError(message: String) {
        showToastMessage(message)
    }

    override fun getMember(): Member {
        return memberObject
    }

    override fun context(): Context {
        return this
    }

    /**
     * The toast appears only on success, but either outcome leaves this screen. For an existing
     * member it returns RESULT_OK to the caller. For a new one, as launched by AddChildActivity,
     * it opens PlayerDashboardActivity without setting a result, and AddChildActivity still
     * finishes on that return.
     */
    override fun showDashboard(success: Boolean) {
        if(success) showToastMessage(R.string.join_request_sent)

        if(!newUser) {
            setResult(Activity.RESULT_OK)
            finish()
            return
        }

        this.startActivity(PlayerDashboardActivity.getCallingIntent(this, memberObject))
        this.finish()
    }
}
