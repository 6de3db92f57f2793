/*
 * Lets a trainer pick members of a team's club to invite to an event and returns the picked uuids
 * to the caller. onCreate reads the team and optional event id from the intent, injects both
 * presenters, builds the sort spinner and the list, then asks ClubMembersPresenter for members.
 * setMembersList keeps only plain members, re-applies the chosen sort and, when an event id
 * exists, asks EventInvitationPresenter for existing invitations, which showInvited adds to the
 * selection. The shared `selected` list is read by the renderer through isAccepted and changed by
 * its accept and reject callbacks. confirmClicked sends that list back with RESULT_OK.
 */
package sk.tortalor.bcd.view.activity.trainer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder

import javax.inject.Inject

import sk.tortalor.bcd.R
import sk.tortalor.bcd.components.AnimationHelper
import sk.tortalor.bcd.components.sort.people.AttendanceSort
import sk.tortalor.bcd.components.sort.people.DateSort
import sk.tortalor.bcd.components.sort.people.MatchSort
import sk.tortalor.bcd.components.sort.people.NameSort
import sk.tortalor.bcd.components.sort.people.TournamentSort
import sk.tortalor.bcd.components.sort.people.TrainingSort
import sk.tortalor.bcd.di.components.DaggerUserComponent
import sk.tortalor.bcd.domain.models.People
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.presenter.ClubMembersPresenter
import sk.tortalor.bcd.presenter.EventInvitationPresenter
import sk.tortalor.bcd.view.activity.BaseActivity
import sk.tortalor.bcd.view.fragment.trainer.TeamGroupFragment
import sk.tortalor.bcd.view.renderers.InviteMembersRenderer

class InvitePlayersActivity : BaseActivity(), ClubMembersPresenter.View,
    InviteMembersRenderer.Delegate, EventInvitationPresenter.View {
    companion object {
        private const val EXTRA_TEAM = "team"
        val EXTRA_SELECTED = "selected"
        val EXTRA_EVENT = "event"
        /**
         * The event id may be null, and then setMembersList loads no existing invitations.
         */
        fun getCallingIntent(context: Context, team: Team, eventId: String?): Intent {
            val intent = Intent(context, InvitePlayersActivity::class.java)
            intent.putExtra(EXTRA_TEAM, team)
            intent.putExtra(EXTRA_EVENT, eventId)
            return intent
        }
    }

    @Inject lateinit var presenter: ClubMembersPresenter
    @Inject lateinit var invitedPresenter: EventInvitationPresenter

    @BindView(R.id.loading) lateinit var loading: View
    @BindView(R.id.filterSpinner) lateinit var spinner: Spinner
    @BindView(R.id.rv) lateinit var rv: RecyclerView

    private var adapter: RVRendererAdapter<People>? = null
    private val members = ListAdapteeCollection<People>()
    private var team: Team? = null
    private var eventId: String? = null

    /**
     * Uuids of members marked as invited, kept in the order they were added; this list is what
     * confirmClicked returns.
     */
    private val selected = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_players)
        ButterKnife.bind(this)
        // Injection has to run before the setView calls below, because both presenters are
        // lateinit and would throw if read first.
        DaggerUserComponent.builder()
            .activityModule(activityModule)
            .applicationComponent(applicationComponent)
            .build().inject(this)
        presenter.setView(this)
        invitedPresenter.setView(this)
        // The caller must supply the team extra; the cast throws if it is missing.
        team = intent.getSerializableExtra(EXTRA_TEAM) as Team
        eventId = intent.getStringExtra(EXTRA_EVENT)
        setupSort()

        val renderer = InviteMembersRenderer(this)
        val builder = RendererBuilder<People>(renderer)
        adapter = RVRendererAdapter<People>(builder, members)
        rv.layoutManager = LinearLayoutManager(context())
        rv.adapter = adapter
        presenter.getClubMembers()
    }

    override fun acceptClicked(member: People) {
        // The uuid is asserted non-null, so a member without one throws here.
        selected.add(member.uuid!!)
    }

    override fun rejectClicked(member: People) {
        selected.remove(member.uuid)
    }

    override fun isAccepted(member: People): Boolean {
        return member.uuid in selected
    }

    /**
     * Reads the team set in onCreate; throws if the team or its uuid is null.
     */
    override val UUID: String get() {
        return team!!.uuid!!
    }

    override fun setMembersList(members: List<People>) {
        this.members.clear()
        for (people in members) {
            // Entries whose type is anything other than exactly "member" are dropped from the
            // list.
            if (people.type == "member") {
                this.members.add(people)
            }
        }
        // Calls the spinner listener by hand so a freshly loaded list is sorted by the current
        // choice; for example, with position 3 selected, sortBy(TRAININGS) runs before the adapter
        // refreshes.
        spinner.onItemSelectedListener?.onItemSelected(spinner, spinner.selectedView, spinner.selectedItemPosition, spinner.selectedItemId)
        adapter!!.notifyDataSetChanged()
        // Invitations are requested only after members are in place, so the refresh in showInvited
        // redraws rows that already exist.
        eventId?.let { invitedPresenter.load(it) }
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

    private fun setupSort() {
        // linkedMapOf keeps insertion order, so spinner position i matches key i; for example,
        // position 2 gives ATTENDANCE.
        val sorts = linkedMapOf(
            TeamGroupFragment.Sort.NAME to getString(R.string.name),
            TeamGroupFragment.Sort.DATE to getString(R.string.sort_birth_date),
            TeamGroupFragment.Sort.ATTENDANCE to getString(R.string.attendance),
            TeamGroupFragment.Sort.TRAININGS to getString(R.string.training_count).toUpperCase(),
            TeamGroupFragment.Sort.MATCHES to getString(R.string.match_count).toUpperCase(),
            TeamGroupFragment.Sort.TOURNAMENTS to getString(R.string.tournament_count).toUpperCase()
        )
        spinner.adapter = ArrayAdapter(this, R.layout.item_spinner, sorts.values.toTypedArray())
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                sortBy(TeamGroupFragment.Sort.NAME)
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Builds the key array on every selection; position comes from the spinner adapter
                // built from the same map, so the indexes line up.
                sortBy(sorts.keys.toTypedArray()[position])
            }
        }
    }

    private fun sortBy(sort: TeamGroupFragment.Sort) {
        when (sort) {
            TeamGroupFragment.Sort.NAME -> members.sortWith(NameSort())
            TeamGroupFragment.Sort.DATE -> members.sortWith(DateSort())
            TeamGroupFragment.Sort.ATTENDANCE -> members.sortWith(AttendanceSort())
            TeamGroupFragment.Sort.TRAININGS -> members.sortWith(TrainingSort())
            TeamGroupFragment.Sort.MATCHES -> members.sortWith(MatchSort())
            TeamGroupFragment.Sort.TOURNAMENTS -> members.sortWith(TournamentSort())
            else -> {}
        }
        // Null-safe because setupSort runs in onCreate before the adapter is created.
        adapter?.notifyDataSetChanged()
    }

    override val personID: String get() = ""

    override val type: String get() = ""

    override fun showInvited(invited: MutableMap<String, String>) {
        // Only the invited ids are used; the map values are ignored.
        for ((invitedId, people) in invited) {
            selected.add(invitedId)
        }
        adapter!!.notifyDataSetChanged()
    }

    override fun removeLocal() {

    }

    override fun showRetry() {

    }

    override fun hideRetry() {

    }

    override fun showRejects(uuids: List<String>) {

    }

    enum class Sort {
        NAME, DATE, ATTENDANCE, TRAININGS, MATCHES, TOURNAMENTS
    }

    @OnClick(R.id.confirm)
    fun confirmClicked() {
        // The result carries every selected uuid, including ones pre-filled from existing
        // invitations, under EXTRA_SELECTED.
        val intent = Intent()
        intent.putExtra(EXTRA_SELECTED, selected)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
