/*
 * Shows a trainer the people of one team in a RecyclerView, with a spinner to filter by role or
 * invalid status, a spinner to sort by statistics, and buttons to add members or switch into
 * delete mode. onViewCreated reads the team and user from the arguments, injects the presenter,
 * sets up both spinners and the adapter, then asks the presenter for the members and for today's
 * rejects. The presenter answers through setMembersList and showRejects. The single adapteeMembers
 * collection is shared by the renderer and the adapter, and sorting, replacing and removing all
 * change it in place and then notify the adapter. The filter key, delete mode and the person
 * chosen for deletion are kept here and exposed through the overridden view and delegate methods.
 */
package sk.tortalor.bcd.view.fragment.trainer

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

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
import sk.tortalor.bcd.domain.models.Member
import sk.tortalor.bcd.domain.models.People
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.domain.models.User
import sk.tortalor.bcd.presenter.ClubMembersPresenter
import sk.tortalor.bcd.view.activity.AddAssistantActivity
import sk.tortalor.bcd.view.activity.BaseActivity
import sk.tortalor.bcd.view.activity.PlayerProfileActivity
import sk.tortalor.bcd.view.renderers.TrainerClubMembersRenderer

import timber.log.Timber

class TeamGroupFragment : Fragment(), ClubMembersPresenter.View, TrainerClubMembersRenderer.Delegate {

    @BindView(R.id.loading) lateinit var loading: View
    @BindView(R.id.filterSpinner) lateinit var filterSpinner: Spinner
    @BindView(R.id.statsSpinner) lateinit var statsSpinner: Spinner
    @BindView(R.id.addMember) lateinit var addMember: TextView
    @BindView(R.id.midLayout) lateinit var midLayout: View
    @BindView(R.id.recyclerView) lateinit var table: RecyclerView

    @Inject lateinit var presenter: ClubMembersPresenter

    private lateinit var team: Team
    private lateinit var user: User
    private lateinit var renderer: TrainerClubMembersRenderer
    private lateinit var adapteeMembers: ListAdapteeCollection<People>
    private lateinit var unbinder: Unbinder
    private lateinit var adapter: RVRendererAdapter<People>
    private lateinit var personToDelete: People

    /**
     * Toggled by deleteMember. While true, personClicked opens no profile, and the add button and
     * middle layout are faded out.
     */
    private var inDeleteMode = false
    /**
     * Holds a key of the filter spinner's map, not its display text. It starts as "all", matching
     * that map's first key.
     */
    private var filter = "all"
    /**
     * Uuids of people with a reject today, replaced as a whole by showRejects and looked up by
     * hasRejectToday.
     */
    private val rejectedUuids = ArrayList<String>()

    /**
     * DOCUMENTS has no entry in the stats spinner, so it is never chosen there. sortBy falls back
     * to NameSort for it.
     */
    enum class Sort {
        NAME,
        DATE,
        ATTENDANCE,
        TRAININGS,
        MATCHES,
        TOURNAMENTS,
        DOCUMENTS
    }

    companion object {
        private val TEAM = "team"
        private val USER = "user"

        /**
         * Team and user travel as Serializable arguments and are read back under the same keys in
         * onViewCreated.
         */
        fun newInstance(team: Team, user: User): TeamGroupFragment {
            val b = Bundle()
            b.putSerializable(TEAM, team)
            b.putSerializable(USER, user)

            return TeamGroupFragment().apply { arguments = b }
        }
    }

    init {
        // Created at construction, not with the view, so the renderer and adapter built in
        // setupAdapter both get this same instance.
        adapteeMembers =  ListAdapteeCollection()
    }

    @OnClick(R.id.deleteMember)
    fun deleteMember() {
        // Each tap on the delete button flips between the two modes.
        when (inDeleteMode) {
            true -> normalMode()
            false -> deleteMode()
        }
    }

    private fun deleteMode() {
        inDeleteMode = true

        AnimationHelper.fadeOut(addMember)
        AnimationHelper.fadeOut(midLayout)
    }

    private fun normalMode() {
        inDeleteMode = false

        AnimationHelper.fadeIn(addMember)
        AnimationHelper.fadeIn(midLayout)
    }

    @OnClick(R.id.addMember)
    fun addMemberClicked() {
        startActivity(AddAssistantActivity.getCallingIntent(context!!, team, false))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_trainer_team_group, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        unbinder = ButterKnife.bind(this, view)

        // If the arguments are missing or hold the wrong types, the method returns before
        // injection, spinner and list setup. In that case nothing is fetched.
        try {
            val args = this.arguments
            team = args!!.getSerializable(TEAM) as Team
            user = args!!.getSerializable(USER) as User
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // The presenter only exists after injection, so setView and every presenter call must come
        // after this line.
        inject()
        presenter.setView(this)

        setupFilterSpinner(view.context)
        setupStatsSpinner()
        // The adapter is created here. Both spinner listeners and showRejects call it, so it must
        // exist before any data arrives.
        setupRecyclerView()

        fetchMembers()

        presenter.getTodayRejects()
    }

    override fun showRejects(uuids: List<String>) {
        rejectedUuids.clear()
        rejectedUuids.addAll(uuids)
        // Redraws the rows so the reject markers show the new set of uuids.
        adapter.notifyDataSetChanged()
    }

    private fun fetchMembers() {
        presenter.getClubMembers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is destroyed before the ButterKnife views are unbound.
        presenter.destroy()
        unbinder.unbind()
    }

    private fun inject() {
        val act = this.activity as BaseActivity
        DaggerUserComponent.builder()
                .activityModule(act.activityModule)
                .applicationComponent(act.applicationComponent)
                .build()
                .inject(this)
    }

    private fun setupFilterSpinner(context: Context) {
        // This is a HashMap, so the spinner's order follows hash iteration, not the written order.
        // Position lookup stays correct because keys and values of the same unchanged map iterate
        // in matching order.
        val list = hashMapOf(
                "all" to getString(R.string.all_members),
                "member" to getString(R.string.filter_player),
                "assistant" to getString(R.string.filter_assistant),
                "invalid_register" to "neplatná registrace".toUpperCase(),
                "invalid_health" to "neplatná zdrav. prohlídka".toUpperCase()
        )

        val adapter = ArrayAdapter(context, R.layout.item_spinner, list.values.toTypedArray())

        filterSpinner.adapter = adapter
        filterSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) { }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Example: if the display at position 2 is the assistant label, keys[2] is
                // "assistant", and that key becomes the stored filter.
                val selectedItem = list.keys.toTypedArray()[position]
                filter = selectedItem

                // Refresh the member list so the renderer applies the new filter
                this@TeamGroupFragment.adapter.notifyDataSetChanged()

                Timber.d("Filter %s", filter)
            }

        }
    }

    private fun setupStatsSpinner() {
        // A LinkedHashMap keeps the written order, so position 0 is NAME and position 5 is
        // TOURNAMENTS. Those positions index straight into keys.
        val sorts = linkedMapOf(
                Sort.NAME to getString(R.string.name),
                Sort.DATE to getString(R.string.sort_birth_date),
                Sort.ATTENDANCE to getString(R.string.attendance),
                Sort.TRAININGS to getString(R.string.training_count).toUpperCase(),
                Sort.MATCHES to getString(R.string.match_count).toUpperCase(),
                Sort.TOURNAMENTS to getString(R.string.tournament_count).toUpperCase()
        )

        val adapter = ArrayAdapter(context, R.layout.item_spinner, sorts.values.toTypedArray())
        statsSpinner.adapter = adapter
        statsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // With nothing selected, the list falls back to sorting by name.
                sortBy(Sort.NAME)
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedItem = sorts.keys.toTypedArray()[position]
                sortBy(selectedItem)
            }
        }
    }

    private fun sortBy(sort: Sort) {
        val comparator: Comparator<People>

        when (sort) {
            Sort.NAME -> comparator = NameSort()
            Sort.DATE -> comparator = DateSort()
            Sort.ATTENDANCE -> comparator = AttendanceSort()
            Sort.TRAININGS -> comparator = TrainingSort()
            Sort.MATCHES -> comparator = MatchSort()
            Sort.TOURNAMENTS -> comparator = TournamentSort()
            else -> comparator = NameSort()
        }

        // Sorts the shared collection in place, so the renderer and adapter see the new order
        // without a new list.
        adapteeMembers.sortWith(comparator)

        adapter.notifyDataSetChanged()
    }

    private fun setupRecyclerView() {
        setupAdapter()

        table.layoutManager = LinearLayoutManager(context())
        table.adapter = adapter
    }

    private fun setupAdapter() {
        // The renderer gets this fragment as its delegate, plus the team, the user and the shared
        // member collection.
        renderer = TrainerClubMembersRenderer(this, team, user, adapteeMembers)

        val builder = RendererBuilder(renderer)

        adapter = RVRendererAdapter(builder, adapteeMembers)
    }


    override fun hasRejectToday(content: People): Boolean {
        // A person without a uuid would throw here because of the non-null assertion.
        return rejectedUuids.contains(content.uuid!!);
    }

    override fun personClicked(person: People) {
        // Only people whose type is exactly "member" open a profile, and only outside delete mode.
        if (!isInDeleteMode() && "member" == person.type) {
            // The profile screen is given a new Member built from the person's uuid, name and
            // avatar only.
            val member = Member().apply {
                uuid = person.uuid
                name = person.name
                avatar = person.avatar
            }

            startActivity(PlayerProfileActivity.getCallingIntent(context, team, member))
        }
    }

    /**
     * The whole list is replaced and the chosen sort is reapplied.
     */
    override fun setMembersList(members: List<People>) {
        adapteeMembers.clear()
        adapteeMembers.addAll(members)
        // Calls the stats listener by hand with the current selection, so a fresh list is sorted
        // the same way the user last chose. With nothing selected, the position is -1 and the keys
        // lookup would fail.
        statsSpinner.onItemSelectedListener?.onItemSelected(statsSpinner, statsSpinner.selectedView, statsSpinner.selectedItemPosition, statsSpinner.selectedItemId)

        adapter.notifyDataSetChanged()

        // The permission settings in the rows are shown only when the current user's role in the
        // team is "owner".
        renderer.updatePermissionsSettingsvisibility(team.userRole == "owner")
    }

    /**
     * The team's uuid, which the presenter can read as the id of the view.
     */
    override val UUID: String get() {
        return team.uuid!!
    }

    override fun showLoading() {
        AnimationHelper.fadeIn(loading)
    }

    override fun hideLoading() {
        AnimationHelper.fadeOut(loading)
    }

    override fun showError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun context(): Context {
        // Throws if the fragment is not attached to a context.
        return this.context!!
    }

    override fun isInDeleteMode(): Boolean {
        return inDeleteMode
    }

    override fun getFilter(): String {
        return filter
    }

    /**
     * Must run before type or personID is read. Otherwise the lateinit personToDelete throws
     * UninitializedPropertyAccessException.
     */
    override fun setPersonToDelete(person: People) {
        personToDelete = person
    }

    override val type: String get() {
        return personToDelete.type!!
    }

    override val personID: String get() {
        return personToDelete.uuid!!
    }

    override fun performDeleteMember() {
        val builder = AlertDialog.Builder(this.activity)
        // Nothing is deleted until the positive button is pressed, and then the presenter does the
        // deletion. The negative button only dismisses the dialog.
        builder.setPositiveButton(R.string.delete) { dialog, which -> presenter.deleteMember() }
        builder.setNegativeButton(R.string.cancel) { dialog, which -> }
        builder.setTitle(R.string.delete_member_question)
        builder.create()
                .show()
    }

    override fun removeLocal() {
        // Removes by equality the person last passed to setPersonToDelete, without refetching the
        // list.
        adapteeMembers.remove(personToDelete)
        adapter.notifyDataSetChanged()
    }
}
