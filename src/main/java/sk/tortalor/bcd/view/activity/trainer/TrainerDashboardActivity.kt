/*
 * Runs the trainer's dashboard screen, showing the signed-in user's profile, one button per team
 * and a badge of pending items, and linking to the other trainer screens. onCreate binds the
 * views, injects the presenter and registers itself as the presenter's view. Each onResume asks
 * the presenter for the profile and the pending count, which come back through showProfile and
 * showPendingCount. Most click handlers dereference user with !!, so they expect showProfile to
 * have run at least once. A picked avatar comes back through mediumPicked and is saved through
 * presenter.update.
 */
package sk.tortalor.bcd.view.activity.trainer

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.squareup.picasso.Picasso

import es.dmoral.prefs.Prefs

import javax.inject.Inject

import sk.tortalor.bcd.R
import sk.tortalor.bcd.components.AnimationHelper
import sk.tortalor.bcd.components.Shopping
import sk.tortalor.bcd.di.components.DaggerUserComponent
import sk.tortalor.bcd.domain.data.Formatter
import sk.tortalor.bcd.domain.models.Medium
import sk.tortalor.bcd.domain.models.Member
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.domain.models.User
import sk.tortalor.bcd.presenter.ProfilePresenter
import sk.tortalor.bcd.view.activity.BaseActivity
import sk.tortalor.bcd.view.activity.DocumentsActivity
import sk.tortalor.bcd.view.activity.MainActivity
import sk.tortalor.bcd.view.activity.PlaygroundPlanActivity
import sk.tortalor.bcd.view.activity.PurchasePremiumActivity
import sk.tortalor.bcd.view.activity.member.PlayerRegistrationActivity

class TrainerDashboardActivity : BaseActivity(), ProfilePresenter.View, BaseActivity.UploadListener {

    companion object {
        const val REQUEST_PHOTO = 1010
        /**
         * Matched in onActivityResult so that the profile reloads after the settings screen
         * finishes with RESULT_OK.
         */
        private var REQUEST_UPDATE = 3333
    }

    /**
     * Stays null until the presenter first calls showProfile, and is replaced on each later load.
     */
    private var user: User? = null

    @Inject
    lateinit var presenter: ProfilePresenter

    @BindView(R.id.profilePicture)
    lateinit var profilePicture: ImageView
    @BindView(R.id.name)
    lateinit var name: TextView
    @BindView(R.id.birthDate)
    lateinit var birthDate: TextView
    @BindView(R.id.phoneNumber)
    lateinit var phoneNumber: TextView
    @BindView(R.id.email)
    lateinit var email: TextView
    @BindView(R.id.loading)
    lateinit var loading: View
    @BindView(R.id.retry)
    lateinit var retry: View
    @BindView(R.id.pendingCount)
    lateinit var pendingCount: TextView
    @BindView(R.id.premium)
    lateinit var premium: Button

    @BindView(R.id.planButton)
    lateinit var planButton: Button

    @BindView(R.id.teams)
    lateinit var teams: ViewGroup

    @BindView(R.id.switchTeams)
    lateinit var switchTeams: Button

    override fun showPendingCount(integer: Int?) {
        // A null count throws here.
        showPendingCountInt(integer!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trainer_dashboard)
        ButterKnife.bind(this)
        // Injection has to come before setView, because presenter is lateinit and accessing it
        // earlier throws.
        DaggerUserComponent.builder().activityModule(activityModule).applicationComponent(applicationComponent).build().inject(this)
        presenter.setView(this)
        switchTeams.setTextColor(ContextCompat.getColor(this, R.color.purple))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so changes made on other screens show up here.
        presenter.load()
        presenter.getPendingCount()
        // Checked on each resume, so the button disappears as soon as Shopping reports premium.
        premium.visibility = if (Shopping.isPremium()) View.GONE else View.VISIBLE
    }

    private fun initUserDetails() {
        name.text = user!!.name
        birthDate.text = Formatter.date(user!!.dateOfBirth).toString()
        phoneNumber.text = user!!.phone
        email.text = user!!.email

        if (user!!.avatar != null)
            // Picasso replaces an earlier request on the same target, so this load of url
            // supersedes the thumb load that showProfile issues just before calling this method.
            Picasso.with(this).load(user!!.avatar!!.url).placeholder(R.drawable.trainer).into(profilePicture)
    }

    @OnClick(R.id.createTeam)
    fun createTeam() {
        val callingIntent = CreateTeamActivity.getCallingIntent(this, false, user!!.avatar);
        startActivity(Intent(callingIntent))
    }

    @OnClick(R.id.loggoutButton)
    fun loggout() {
        (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
        Prefs.with(this).clear()
        finishAffinity()
        startActivity(Intent(applicationContext, MainActivity::class.java))
    }

    @OnClick(R.id.retry)
    fun retry() {
        presenter.load()
    }

    @OnClick(R.id.planButton)
    fun goToPlan() {
        startActivity(PlaygroundPlanActivity.getCallingIntent(this, user!!.avatar))
    }

    @OnClick(R.id.documentsButton)
    fun goToDocuments() {
        startActivity(DocumentsActivity.getCallingIntent(this, user?.id))
    }

    @OnClick(R.id.profilePicture)
    fun avatarClicked() {
        // The picked image is delivered back through the UploadListener callback mediumPicked.
        uploadImage(this, REQUEST_PHOTO)
    }

    override fun mediumPicked(medium: Medium, requestCode: Int) {
        // The avatar is set on the local user first, and then the whole user object is passed to
        // presenter.update.
        user!!.avatar = medium
        presenter.update(user)
    }

    override fun showLoading() {
        AnimationHelper.fadeIn(loading)
    }

    override fun hideLoading() {
        AnimationHelper.fadeOut(loading)
    }

    override fun showRetry() {
        AnimationHelper.fadeIn(retry)
    }

    override fun hideRetry() {
        AnimationHelper.fadeOut(retry)
    }

    override fun showError(message: String) {
        showToastMessage(message)
    }

    override fun context(): Context {
        return this
    }

    override fun showProfile(u: User?) {
        this.user = u
        // Elvis binds tighter than >, so this reads (size ?: 0) > 0. Null teams gives 0 and hides
        // the button, and two teams gives 2 and shows it.
        planButton.visibility = if (u!!.teams?.size ?: 0 > 0) View.VISIBLE else View.GONE

        // Clears the buttons from the previous load, since each reload would otherwise add
        // duplicates.
        teams.removeAllViews()
        u.teams?.forEach { team ->
            val button = layoutInflater.inflate(R.layout.item_profile_team, teams, false) as Button
            button.text = team.name
            button.setOnClickListener {
                // Captures the team and the user from this particular load.
                showTeam(team, u)
            }
            teams.addView(button)
        }

        if (u.avatar != null)
            Picasso.with(this).load(u.avatar!!.thumb).placeholder(R.drawable.trainer).into(profilePicture)

        initUserDetails()
    }

    override fun removeMember(member: Member?) {

    }

    private fun showTeam(team: Team, user: User) {
        startActivity(TrainerTeamActivity.getCallingIntent(this, team, user))
    }

    @OnClick(R.id.notifsButton)
    fun nofifClicked() {
        startActivity(PendingActivity.getCallingIntent(this))
    }

    fun showPendingCountInt(integer: Int) {
        if (integer > 0) {
            pendingCount.visibility = View.VISIBLE
            // Caps the badge at one digit, so 14 pending shows as 9. Zero hides the badge.
            pendingCount.text = Math.min(integer, 9).toString()
        } else {
            pendingCount.visibility = View.GONE
        }
    }

    @OnClick(R.id.settingsButton)
    fun settingsClicked() {
        // Opened for a result so that a successful edit triggers a reload in onActivityResult.
        startActivityForResult(PlayerRegistrationActivity.getCallingIntent(this, user!!), REQUEST_UPDATE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or other request codes leave the displayed profile as it is.
        if (requestCode == REQUEST_UPDATE && resultCode == Activity.RESULT_OK)
            presenter.load()
    }

    @OnClick(R.id.switchCalendar)
    fun switchToCalendar() {
        val intent = TrainerCalendarActivity.getCallingIntent(this, user!!)
        // REORDER_TO_FRONT brings an existing calendar instance forward instead of stacking a new
        // one, and NO_ANIMATION makes the change look like a tab switch.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
    }

    @OnClick(R.id.switchPayments)
    fun switchToStats() {
        val intent = TrainerPaymentsActivity.getCallingIntent(this, user!!)
        // Uses the same tab-like switching flags as switchToCalendar.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
    }

    @OnClick(R.id.premium)
    fun premiumClicked() {
        startActivity(PurchasePremiumActivity.getCallingIntent(this))
    }
}
