/*
 * Shows a list of events between two dates, together with the signed-in user's profile picture.
 * onCreate binds the views and injects the two presenters. It then loads the profile, builds the
 * list adapter and the date listeners, and sets the default range from today to seven days later
 * before requesting events. The range is exposed as text through dateFrom and getDateTo, and
 * results arrive through setEvents. The renderer calls back into eventClicked and dateOfPrevious,
 * which depend on the user set by showProfile and the members map set by setMembers.
 */
package sk.tortalor.bcd.view.activity

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.DatePicker
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.mikhaellopez.circularimageview.CircularImageView
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.squareup.picasso.Picasso

import java.text.DateFormat
import java.util.Calendar

import javax.inject.Inject

import sk.tortalor.bcd.R
import sk.tortalor.bcd.components.AnimationHelper
import sk.tortalor.bcd.di.components.DaggerUserComponent
import sk.tortalor.bcd.domain.data.Formatter
import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.domain.models.Medium
import sk.tortalor.bcd.domain.models.Member
import sk.tortalor.bcd.domain.models.User
import sk.tortalor.bcd.presenter.ProfilePresenter
import sk.tortalor.bcd.presenter.TrainerEventsPresenter
import sk.tortalor.bcd.view.activity.member.PlayerEventDetailActivity
import sk.tortalor.bcd.view.activity.trainer.TrainerEventDetailActivity
import sk.tortalor.bcd.view.renderers.PlaygroundEventRenderer

class PlaygroundPlanActivity : BaseActivity(), PlaygroundEventRenderer.Delegate, TrainerEventsPresenter.View, ProfilePresenter.View {

    @BindView(R.id.recyclerView)
    lateinit var table: RecyclerView

    @BindView(R.id.dateSince)
    lateinit var dateSince: TextView

    @BindView(R.id.dateTo)
    lateinit var dateTo: TextView

    @BindView(R.id.loading)
    lateinit var loading: View

    @BindView(R.id.retry)
    lateinit var retry: View

    @BindView(R.id.profilePicture)
    lateinit var profilePicture: CircularImageView

    @Inject lateinit var presenter: TrainerEventsPresenter

    @Inject lateinit var profilePresenter: ProfilePresenter

    /**
     * Backing collection for the adapter: setEvents replaces its contents, and dateOfPrevious
     * looks up neighbouring rows in it.
     */
    private val adapteeEvents = ListAdapteeCollection<Event>()

    private lateinit var adapter: RVRendererAdapter<Event>

    /**
     * Range start sent for queries, as opposed to the display text in dateSince; it is written by
     * initializeDates through Formatter.rawDate, or by the date listener as year-month-day with
     * zero-padded month and day.
     */
    private lateinit var formattedDateSince : String

    private lateinit var formattedDateTo : String

    private lateinit var user: User

    private lateinit var dateSinceListener : DatePickerDialog.OnDateSetListener

    private lateinit var dateToListener : DatePickerDialog.OnDateSetListener

    /**
     * Stays null until setMembers runs; eventClicked dereferences it with !! for events that carry
     * a member.
     */
    private var members: Map<String, Member>?=null

    private var userAvatar: Medium?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_playground_plan)
        ButterKnife.bind(this)

        val component = DaggerUserComponent.builder()
                .activityModule(this.activityModule)
                .applicationComponent(this.applicationComponent)
                .build()
        // Injection must happen before either presenter is touched, because both are lateinit
        // fields filled here.
        component.inject(this)

        presenter.setView(this)

        // fetchEvents runs last because getting the range reads the lateinit date strings, which
        // initializeDates fills first; the listeners must also exist before any date label can be
        // clicked.
        getFromIntent()
        initializeProfile()
        setupRecyclerView()
        setupDateSinceListener()
        setupDateToListener()
        initializeDates()
        fetchEvents()
    }

    private fun getFromIntent() {
        // The cast is to a nullable type, so a missing extra leaves userAvatar null rather than
        // throwing.
        userAvatar = intent.getSerializableExtra(AVATAR) as Medium?
    }

    private fun initializeProfile() {
        profilePresenter.setView(this)
        profilePresenter.load()
    }

    private fun initializeDates() {
        val now = Calendar.getInstance()
        formattedDateSince = Formatter.rawDate(now.time)
        dateSince.text = Formatter.date(formattedDateSince)

        // Calendar.add normalises across month ends, so day 28 of a 30-day month becomes day 5 of
        // the next month.
        now.add(Calendar.DAY_OF_MONTH, 7);
        formattedDateTo = Formatter.rawDate(now.time)
        dateTo.text = Formatter.date(formattedDateTo)
    }

    private fun fetchEvents() {
        presenter.getEvents()
    }

    @OnClick(R.id.dateSince)
    fun openDateSinceDialog() {
        // The picker always opens on today, not on the currently selected start date.
        val cal = Calendar.getInstance()
        val dialog = DatePickerDialog(
                this,
                dateSinceListener,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
        )
        dialog.show()
    }

    @OnClick(R.id.dateTo)
    fun openDateToDialog() {
        val cal = Calendar.getInstance()
        val dialog = DatePickerDialog(
                this,
                dateToListener,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
        )
        dialog.show()
    }

    private fun setupDateSinceListener() {
        dateSinceListener = object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {

                // Starting from the current instant keeps today's time of day; only the year,
                // month and day are replaced by the chosen values.
                var cal = Calendar.getInstance()
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, month)
                cal.set(Calendar.DAY_OF_MONTH, day)

                val chosenDate = DateFormat.getDateInstance().format(cal.time)
                dateSince.text = chosenDate

                // DatePicker months are zero-based, hence month + 1: month 0 with day 5 yields the
                // suffix "-01-05". Nothing here keeps the start before the end date.
                formattedDateSince = String.format("%d-%02d-%02d", year, month + 1, day)
                // Refetches at once with the new start, leaving the end date as it was.
                fetchEvents()
            }
        }
    }

    private fun setupDateToListener() {
        dateToListener = object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {

                var cal = Calendar.getInstance()
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, month)
                cal.set(Calendar.DAY_OF_MONTH, day)

                val chosenDate = DateFormat.getDateInstance().format(cal.time)
                dateTo.text = chosenDate

                // Same zero-based month conversion as the start listener; only the end of the
                // range changes before refetching.
                formattedDateTo = String.format("%d-%02d-%02d", year, month + 1, day)
                fetchEvents()
            }
        }
    }

    private fun setupRecyclerView() {
        setupAdapter()
        table.layoutManager = LinearLayoutManager(this)
        table.adapter = adapter
    }

    private fun setupAdapter() {
        // One renderer prototype serves every row; it receives this activity as its Delegate for
        // clicks and date lookups.
        val builder = RendererBuilder<Event>(PlaygroundEventRenderer(this))

        adapter = RVRendererAdapter<Event>(builder, adapteeEvents)
    }

    /**
     * Replaces the whole list and redraws every row, so no diffing takes place.
     */
    override fun setEvents(events: List<Event>) {
        adapteeEvents.clear()
        adapteeEvents.addAll(events)
        adapter.notifyDataSetChanged()
    }

    // Inserts an empty placeholder event before each group of events sharing a start date
    private fun organizeEvents(events: List<Event>) : ArrayList<Event>{
        val list = ArrayList<Event>()

        list.addAll(events)

        // Trace for [A(d1), B(d2)]: at i=0 the dates differ, so an empty event dated d2 goes in at
        // index 1, and at i=1 that empty event matches B and nothing is added. The final insert at
        // index 0 gives [E(d1), A, E(d2), B]. Each inserted marker carries the next event's date,
        // so the following comparison sees equal dates and skips.
        if(list.size > 0) {
            for (i in 0 until list.size) {
                if (i + 1 < list.size) {
                    val currentEvent = list[i]
                    val nextEvent = list[i + 1]
                    if (currentEvent.startDate != nextEvent.startDate) {
                        val emptyEvent = Event()
                        emptyEvent.type = EMPTY_EVENT
                        // Throws if the next event has no start date; the leading marker below
                        // copies the date without this check.
                        emptyEvent.startDate = nextEvent.startDate!!
                        list.add(i + 1, emptyEvent)
                    }
                }
            }


            val emptyEvent = Event()
            emptyEvent.type = EMPTY_EVENT
            val firstEvent = list.first()
            emptyEvent.startDate = firstEvent.startDate
            list.add(0, emptyEvent)
        }


        return list
    }

    /**
     * Loading and retry indicators are shown and hidden only by fading, driven through the
     * presenter's View interface.
     */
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

    /**
     * Both range getters throw UninitializedPropertyAccessException if read before initializeDates
     * has run.
     */
    override val dateFrom: String get() {
        return formattedDateSince
    }

    override fun getDateTo(): String {
        return formattedDateTo
    }

    override fun eventClicked(event: Event) {
        // A null member marks a trainer-side event, which opens the trainer detail with the loaded
        // user; otherwise the player detail opens for the matching member.
        if(event.member == null){
            // user is set only by showProfile, so a click before the profile loads is ignored.
            if (!this::user.isInitialized) return
            // event.team!! throws if the event has no team.
            startActivity(TrainerEventDetailActivity.getCallingIntent(this, event, event.team!!, user))
        }
        else {
            // Throws if setMembers has not run yet, or if the member's id is not a key in the map.
            val member = members!!.get(event.member!!.memberId)!!
            val team = event.team!!
            startActivity(PlayerEventDetailActivity.getCallingIntent(this, event, member, team))
        }
    }

    override fun dateOfPrevious(event: Event): String? {
        // indexOf compares with equals, so an event that is not in the list gives -1 and falls
        // into the null branch, as does the first row.
        val currentIndex = adapteeEvents.indexOf(event)
        return if(currentIndex < 1) {
            null
        } else {
            adapteeEvents.get(currentIndex - 1)!!.startDate
        }
    }

    companion object {

        /**
         * Key shared by getCallingIntent, which writes the extra, and getFromIntent, which reads
         * it back.
         */
        val AVATAR = "avatar"
        const val EMPTY_EVENT = "empty event"

        fun getCallingIntent(context: Context, avatar:Medium?): Intent {
            val callingIntent = Intent(context, PlaygroundPlanActivity::class.java)
            // Medium travels as a Serializable extra; a null avatar is stored and later read back
            // as null.
            callingIntent.putExtra(AVATAR, avatar)
            return callingIntent
        }
    }

    override fun setMembers(members: ArrayList<Member>?) {
        // Keyed by uuid, so a member with a null uuid throws; for duplicate uuids the later member
        // wins, and a null list leaves members null.
        this.members = members?.associateBy({it.uuid!!})
    }

    override fun removeMember(member: Member?) {
    }

    override fun showProfile(user: User) {
        // The user is stored before the avatar check, so trainer-event clicks work even for a user
        // without an avatar.
        this.user = user
        if(user.avatar != null) {
            Picasso.with(this)
                    .load(user.avatar!!.thumb)
                    .placeholder(R.drawable.trainer)
                    .into(profilePicture)
        }
    }

    override fun showPendingCount(integer: Int?) {

    }
}
