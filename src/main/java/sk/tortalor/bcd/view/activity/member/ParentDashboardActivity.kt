/*
 * Shows a parent's profile screen with the user's details, one button per child member and the
 * members' events for the coming week. onCreate binds views, injects both presenters, prepares the
 * event list and calls refresh. ProfilePresenter then calls back showProfile, which stores the
 * user, rebuilds the member buttons and membersList, and asks MembersEventsPresenter for events,
 * which arrive in showEvents. membersList is shared by the button handlers, the renderer's name
 * lookup and event clicks. The deleteMode flag decides whether tapping a member opens its
 * dashboard or asks to remove it.
 */
package sk.tortalor.bcd.view.activity.member

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.squareup.picasso.Picasso

import es.dmoral.prefs.Prefs

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import sk.tortalor.bcd.R
import sk.tortalor.bcd.components.AnimationHelper
import sk.tortalor.bcd.di.components.DaggerUserComponent
import sk.tortalor.bcd.domain.data.Formatter
import sk.tortalor.bcd.domain.models.Medium
import sk.tortalor.bcd.domain.models.Member
import sk.tortalor.bcd.domain.models.User
import sk.tortalor.bcd.domain.models.event.MemberLink
import sk.tortalor.bcd.presenter.MembersEventsPresenter
import sk.tortalor.bcd.presenter.ProfilePresenter
import sk.tortalor.bcd.view.activity.BaseActivity
import sk.tortalor.bcd.view.activity.MainActivity
import sk.tortalor.bcd.view.activity.PlaygroundPlanActivity
import sk.tortalor.bcd.view.activity.trainer.PendingActivity
import sk.tortalor.bcd.view.renderers.MemberEventsRenderer

/**
 * Acts as the view for both presenters, as the delegate for each event row and as the listener for
 * picked avatar images.
 */
class ParentDashboardActivity : BaseActivity(), ProfilePresenter.View, MembersEventsPresenter.View, MemberEventsRenderer.Delegate, BaseActivity.UploadListener {

    companion object {

        /**
         * Request codes that onActivityResult uses to tell which launched screen has returned.
         */
        private var REQUEST_ADD_MEMBER = 1234
        private var REQUEST_UPDATE = 3333


    }

    @BindView(R.id.members)
    lateinit var members: ViewGroup

    @BindView(R.id.profilePicture)
    lateinit var profilePicture: ImageView

    @BindView(R.id.phoneNumber)
    lateinit var phoneNumber: TextView

    @BindView(R.id.birthDate)
    lateinit var birthDate: TextView

    @BindView(R.id.name)
    lateinit var name: TextView

    @BindView(R.id.email)
    lateinit var email: TextView

    @BindView(R.id.id)
    lateinit var id: TextView

    @BindView(R.id.pendingCount)
    lateinit var pendingCount: TextView

    @BindView(R.id.events)
    lateinit var events: RecyclerView

    @BindView(R.id.retry)
    lateinit var retry: View

    @BindView(R.id.loading)
    lateinit var loading: View

    @BindView(R.id.createMember)
    lateinit var createMember: Button

    @BindView(R.id.removeMember)
    lateinit var removeMember: Button

    @BindView(R.id.planButton)
    lateinit var planButton: Button

    @Inject
    lateinit var presenter: ProfilePresenter

    @Inject
    lateinit var eventsPresenter: MembersEventsPresenter


    /**
     * Maps each member's uuid to its Member, rebuilt on every showProfile; event rows and clicks
     * resolve their memberId through it.
     */
    private val membersList = HashMap<String, Member>()
    /**
     * Backs the RecyclerView adapter; showEvents replaces its contents wholesale.
     */
    private val eventsList = ListAdapteeCollection<MemberLink>()
    private var adapter: RVRendererAdapter<MemberLink>? = null

    /**
     * While true, member taps lead to removal and the create, events and plan views are hidden.
     */
    private var deleteMode = false

    /**
     * Null until the first showProfile; every method that uses user!! throws if it runs before
     * then.
     */
    private var user : User? = null

    /**
     * Hides the badge for zero or negative counts; for example 12 pending items display as "9".
     */
    override fun showPendingCount(integer: Int) {
        if (integer > 0) {
            pendingCount.visibility = View.VISIBLE
            // The badge shows at most a single digit
            pendingCount.text = Math.min(integer, 9).toString()
        } else {
            pendingCount.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parent_dashboard)

        ButterKnife.bind(this)
        // Injection must come before setView and refresh, because the presenters are lateinit
        // fields.
        DaggerUserComponent.builder().activityModule(activityModule).applicationComponent(applicationComponent).build().inject(this)

        // The adapter must exist before any load starts, since showEvents dereferences it with !!.
        setupRecyclerView()

        presenter.setView(this)
        eventsPresenter.setView(this)
        refresh()
    }

    private fun setupRecyclerView() {
        val renderer = MemberEventsRenderer(this)
        val builder = RendererBuilder<MemberLink>(renderer)
        adapter = RVRendererAdapter(builder, eventsList)

        events.layoutManager = LinearLayoutManager(this)
        events.adapter = adapter
    }

    /**
     * Requires user to be set; the avatar is loaded only when present, so a user without one keeps
     * the layout's default image.
     */
    private fun initUserDetails() {
        name.text = user!!.name
        birthDate.text = Formatter.date(user!!.dateOfBirth)
        phoneNumber.text = user!!.phone
        email.text = user!!.email
        id.text = String.format("ID: %s", user!!.key)
        if (user!!.avatar != null){
            Picasso.with(this)
                    .load(user!!.avatar!!.url).
                    placeholder(R.drawable.bcd_hrac_150_dpi).into(profilePicture)
        }
    }


    @OnClick(R.id.createMember)
    internal fun createMember() {
        startActivityForResult(AddChildActivity.getCallingIntent(this), REQUEST_ADD_MEMBER)
    }

    @OnClick(R.id.retry)
    internal fun retry(){
        refresh()
    }

    @OnClick(R.id.profilePicture)
    fun avatarClicked(){
        // The picked image comes back through mediumPicked, tagged with this request code.
        uploadImage(this, 1010)
    }

    override fun mediumPicked(medium: Medium, requestCode: Int) {
        // Sets the new avatar on the cached user and sends the whole user to the presenter to
        // save.
        user!!.avatar = medium
        presenter.update(user)
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
        // Fetched on every resume so the badge reflects changes made on other screens.
        presenter.getPendingCount()
    }

    private fun refresh() {
        presenter.load()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A return from adding a child reloads the profile whatever the result code, while a
        // return from settings reloads it only on RESULT_OK.
        if (requestCode == REQUEST_ADD_MEMBER) {
            refresh()
        }
        if (requestCode == REQUEST_UPDATE
                && resultCode == RESULT_OK) {
            presenter.load()
        }
    }

    private fun showMember(member: Member) {
        startActivity(PlayerDashboardActivity.getCallingIntent(this, member))
    }

    override fun showProfile(user: User) {
        this.user = user
        // Starts the event load first; the member views are then cleared before rebuilding so that
        // repeated calls do not duplicate buttons.
        loadEvents()
        membersList.clear()
        members.removeAllViews()
        // A null member list is treated as empty; a member whose uuid is null makes the map insert
        // below throw.
        for (member in user.members ?: arrayListOf()) {
            val button = layoutInflater.inflate(R.layout.item_profile_team, members, false) as Button
            button.tag = member.uuid
            button.text = member.name
            button.setOnClickListener { memberClick(member) }
            members.addView(button)
            membersList[member.uuid!!] = member

        }

        initUserDetails()

    }

    private fun memberClick(member: Member) {
        // Outside delete mode a tap opens the member's dashboard; inside it, removal happens only
        // after the dialog's positive button.
        if (!deleteMode) {
            showMember(member)
        } else {
            AlertDialog.Builder(this)
                    .setTitle(R.string.delete_child)
                    .setMessage(R.string.delete_child_confirm)
                    .setPositiveButton(R.string.yes) { _, _ ->
                        presenter.removeMember(member)
                    }.setNegativeButton(R.string.cancel, null).show()

        }
    }

    /**
     * Drops the member from the map and from the cached user's list by uuid, then calls
     * showProfile to rebuild the buttons and reload events.
     */
    override fun removeMember(member: Member) {
        membersList.remove(member.uuid)
        val iterator = user!!.members!!.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().uuid.equals(member.uuid)) {
                iterator.remove()
            }
        }
        showProfile(user!!)
    }

    private fun loadEvents() {
        // The window runs from now to seven days ahead, so a load at any moment asks for that
        // day's raw date through the same date a week later.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 7)
        val start = Formatter.rawDate(Date())
        val end = Formatter.rawDate(calendar.time)
        eventsPresenter.load(start, end)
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

    override fun showEvents(links: List<MemberLink>) {
        eventsList.clear()
        eventsList.addAll(links)
        adapter!!.notifyDataSetChanged()
    }

    override fun getMemberName(id: String): String {
        // Returns an empty string when the id is not a current member, so a row still renders.
        return membersList[id]?.name ?: ""
    }

    override fun eventClicked(link: MemberLink) {
        val event = link.event
        // Throws if the link's member is no longer in membersList or the event has no team.
        val member = membersList[link.memberId]!!
        val team = link.event.team!!
        startActivity(PlayerEventDetailActivity.getCallingIntent(this, event, member, team))
    }

    @OnClick(R.id.planButton)
    fun goToPlan() {
        startActivity(PlaygroundPlanActivity.getCallingIntent(this, user!!.avatar))
    }

    @OnClick(R.id.loggoutButton)
    fun loggout() {
        // Logout wipes the app's user data and preferences, closes every activity in the task and
        // then opens MainActivity.
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        am.clearApplicationUserData()
        Prefs.with(this).clear()
        finishAffinity()
        startActivity(Intent(applicationContext, MainActivity::class.java))
    }

    @OnClick(R.id.removeMember)
    fun toggleDeleteMode() {
        deleteMode = !deleteMode
        // Entering delete mode hides the create button, the event list and the plan button and
        // relabels this button; toggling again restores them.
        val visibility = if (deleteMode) View.GONE else View.VISIBLE
        removeMember.setText(if (deleteMode) R.string.exit_delete_members else R.string.remove_child)
        createMember.visibility = visibility
        events.visibility = visibility
        planButton.visibility = visibility
    }



    @OnClick(R.id.settingsButton)
    fun settingsClicked() {
        // Opens registration with the current user; a RESULT_OK return reloads the profile through
        // REQUEST_UPDATE.
        startActivityForResult(PlayerRegistrationActivity.getCallingIntent(this, user!!), REQUEST_UPDATE)
    }

    @OnClick(R.id.notifsButton)
    fun nofifClicked() {
        startActivity(PendingActivity.getCallingIntent(this))
    }
}
