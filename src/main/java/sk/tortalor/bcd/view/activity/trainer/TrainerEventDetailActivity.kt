/*
 * Shows one event's details to a trainer, with a map preview of where it takes place. The event,
 * team and user arrive as serializable intent extras and are read before anything is drawn,
 * because every later step uses those lateinit fields. displayEvent fills the header, times,
 * jersey colors, place, notes and attendance counts, and showMarker pins the event's coordinates
 * once the map is ready. Each resume asks GetEvent for the event by id and user id, and redraws
 * when a newer copy arrives. Buttons open attendance lists, attendance checking, index selection
 * or editing, and a successful edit result replaces the event and closes the screen.
 */
package sk.tortalor.bcd.view.activity.trainer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Pair
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

import sk.tortalor.bcd.R
import sk.tortalor.bcd.components.ColorHelper
import sk.tortalor.bcd.components.Helper
import sk.tortalor.bcd.di.components.DaggerUserComponent
import sk.tortalor.bcd.domain.data.Formatter
import sk.tortalor.bcd.domain.interaction.event.GetEvent
import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.domain.models.Options
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.domain.models.User
import sk.tortalor.bcd.view.activity.BaseActivity

class TrainerEventDetailActivity : BaseActivity(), OnMapReadyCallback {

    private lateinit var event: Event
    private lateinit var team: Team
    private lateinit var user: User
    /**
     * Assigned only in onMapReady, so showMarker can run only after the map callback has fired.
     */
    private lateinit var mGoogleMap: GoogleMap
    /**
     * Kept so that showMarker can remove the previous pin before adding a new one; it stays null
     * until the first pin is placed.
     */
    private var marker: Marker? = null

    @BindView(R.id.timeSince)
    lateinit var timeSince: TextView

    @BindView(R.id.dateTextView)
    lateinit var date: TextView

    @BindView(R.id.timeTo)
    lateinit var timeTo: TextView

    @BindView(R.id.jerseyColorSpinner)
    lateinit var jerseyColor: TextView

    @BindView(R.id.jerseyColorSpinnerMember)
    lateinit var jerseyColorMember: TextView

    @BindView(R.id.meetEditText)
    lateinit var meet: TextView

    @BindView(R.id.accepted)
    lateinit var accepted: TextView

    @BindView(R.id.rejected)
    lateinit var rejected: TextView

    @BindView(R.id.unconfirmed)
    lateinit var uncomfirmed: TextView

    @BindView(R.id.longTermReject)
    lateinit var longTermReject: TextView

    @BindView(R.id.header)
    lateinit var header: TextView

    @BindView(R.id.edit)
    lateinit var edit: View

    @BindView(R.id.checkAttendance)
    lateinit var checkAttendance: View

    @BindView(R.id.notesEditText)
    lateinit var notes: TextView

    @BindView(R.id.placeEditText)
    lateinit var place: TextView

    @BindView(R.id.dateToTextView)
    lateinit var dateToTextView: TextView

    @BindView(R.id.dateSeparator)
    lateinit var dateSeparator: View

    @BindView(R.id.rating)
    lateinit var rating: View

    @Inject
    lateinit var getEvent: GetEvent

    private var attendaceEdit = false

    /**
     * Maps an event type string to its label resource; displayEvent unwraps the lookup with !!, so
     * a type missing here throws a NullPointerException.
     */
    val types: HashMap<String, Int> = hashMapOf("match" to R.string.match, "training" to R.string.training, "tournament" to R.string.tournament, "workshop" to R.string.workshop)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_trainer_event_detail)
        ButterKnife.bind(this)

        DaggerUserComponent.builder().activityModule(activityModule).applicationComponent(applicationComponent).build().inject(this)

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // The four attendance tiles share the screen width minus 84dp; if 84dp came to 252 px on a
        // 1080 px wide screen, each tile gets (1080 - 252) / 4 = 207 px.
        val width = (displayMetrics.widthPixels - Helper.convertDpToPixel(84f, this)) / 4


        // The tile heights are set to that width, so each tile is as tall as it is wide.
        accepted.layoutParams.height = width
        rejected.layoutParams.height = width
        uncomfirmed.layoutParams.height = width
        longTermReject.layoutParams.height = width

        // Must come before displayEvent and the permission checks, which read event, team and
        // user.
        getFromIntent()
        displayEvent()

        // The map loads asynchronously; the marker appears later, in onMapReady.
        initMap(savedInstanceState)

        // Permissions are looked up by team uuid and user id; a null user id throws here.
        if(!Options.getPermissions(team.uuid, user.id!!).isEditEvent) {
            edit.visibility = View.GONE
        }

        if(!Options.getPermissions(team.uuid, user.id!!).isCheckAttendance) {
            checkAttendance.visibility = View.GONE
        }

        if(!Options.getPermissions(team.uuid, user.id!!).isEditIndex) {
            rating.visibility = View.GONE
        }

    }

    override fun onResume() {
        super.onResume()

        // A new observer is made on every resume, so the first resume right after onCreate also
        // replaces the intent's copy of the event with the fetched one.
        val getEventObserver = GetEventObserver()
        getEvent.execute(getEventObserver, Pair(event.idString, user.id))
    }

    private fun initMap(savedInstanceState: Bundle?) {
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        // A minimum zoom of 15 with all gestures off turns the map into a fixed, close-up preview.
        mGoogleMap.setMinZoomPreference(15f)
        mGoogleMap.uiSettings.setAllGesturesEnabled(false)

        showMarker()
    }

    /**
     * Removing the old pin first keeps exactly one marker on the map when this is called again
     * after an edit.
     */
    private fun showMarker() {
        if (marker != null) {
            marker!!.remove()
        }

        // Latitude and longitude must both be set; a null value throws before any marker is added.
        val eventPosition = LatLng(event.latitude!!, event.longitude!!)
        val markerOptions = MarkerOptions().position(eventPosition)
        marker = mGoogleMap.addMarker(markerOptions.title(event.place).icon(BitmapDescriptorFactory.fromResource(R.drawable.bcd_pin_mapa_36)))
        // Only the position changes, and the minimum zoom preference keeps the view at 15 or
        // closer.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(eventPosition))
    }

    @OnClick(R.id.accepted)
    fun openAcceptedMembers() {
        startActivity(AcceptedMembersActivity.getCallingIntent(applicationContext, event))
    }

    @OnClick(R.id.unconfirmed)
    fun openUnconfirmedMembers() {
        startActivity(UnconfirmedMembersActivity.getCallingIntent(applicationContext, event))
    }

    @OnClick(R.id.rejected)
    fun openRejectedMembers() {
        startActivity(RejectedMembersActivity.getCallingIntent(applicationContext, event))
    }

    @OnClick(R.id.longTermReject)
    fun openLongTermRejected() {
        startActivity(LongTermRejectedActivity.getCallingIntent(applicationContext, event))
    }

    @OnClick(R.id.close)
    fun close() {
        // Behaves like the system back button.
        super.onBackPressed()
    }

    private fun getFromIntent() {
        // The keys come from the companion, so the extras must have been put there by
        // getCallingIntent.
        event = intent.extras.getSerializable(EVENT) as Event
        team = intent.getSerializableExtra(TEAM) as Team
        user = intent.getSerializableExtra(USER) as User
    }


    private fun displayEvent() {
        // For a match, the header is the match label, a space, then the formatted start date; its
        // background is the event's own color.
        header.text = getString(types[event.type]!!) + " " + Formatter.date(event.startDate!!)
        header.setBackgroundColor(ColorHelper.parse(this, event.color!!))


        // Attendance must be present; the invited count is what the unconfirmed tile shows.
        accepted.text = event.attendance!!.accepted.toString()
        uncomfirmed.text = event.attendance!!.invited.toString()
        rejected.text = event.attendance!!.rejected.toString()
        longTermReject.text = event.attendance!!.longTermReject.toString()

        date.text =Formatter.date(event.startDate!!)
        timeSince.text =Formatter.time(event.startTime!!)
        timeTo.text = Formatter.time(event.endTime!!)

        meet.text = event.meet

        // "not_chosen" is treated the same as null: the tile shows the fixed unset label on a
        // white background.
        if(event.dressColor != null && event.dressColor != "not_chosen") {
            jerseyColor.text = ColorHelper.string(this, event.dressColor!!)
            jerseyColor.setBackgroundColor(ColorHelper.parse(this, event.dressColor!!))
        } else {
            jerseyColor.text = "Nenastaveno"
            jerseyColor.setBackgroundColor(Color.WHITE)
        }

        // Same rule as above, for the color that members wear.
        if(event.memberDressColor != null && event.memberDressColor != "not_chosen") {
            jerseyColorMember.text = ColorHelper.string(this, event.memberDressColor!!)
            jerseyColorMember.setBackgroundColor(ColorHelper.parse(this, event.memberDressColor!!))
        } else {
            jerseyColorMember.text = "Nenastaveno"
            jerseyColorMember.setBackgroundColor(Color.WHITE)
        }

        place.text = event.place
        notes.text = event.notes

        val type = event.type

        // Matches and trainings show only a start date; other types show an end date, which keeps
        // its previous text when endDate is null.
        if ("match" == type || "training" == type) {
            dateSeparator.visibility = View.GONE
            dateToTextView.visibility = View.GONE
        } else {
            dateSeparator.visibility = View.VISIBLE
            dateToTextView.visibility = View.VISIBLE
            if (event.endDate != null) {
                dateToTextView.text = Formatter.date(event.endDate!!)
            }
        }
    }

    @OnClick(R.id.checkAttendance)
    fun checkAttendanceClicked() {
        startActivity(CheckAttendanceActivity.getCallingIntent(this, event))
    }

    @OnClick(R.id.rating)
    fun indexClicked() {
        startActivity(IndexSelectActivity.getCallingIntent(this, event))
    }


    @OnClick(R.id.edit)
    fun editClicked() {
        // Request code 1 is the one onActivityResult checks for.
        startActivityForResult(CreateEventActivity.getCallingIntent(this, event, team), 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes and cancelled edits are ignored; on success data must be non-null
        // and carry the edited event.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            event = data!!.getSerializableExtra(CreateEventActivity.EXTRA_EVENT) as Event
            displayEvent()
            showMarker()
            // The screen redraws with the edited event and then closes, returning to the screen
            // that opened it.
            finish()
        }
    }

    companion object {
        /**
         * The same keys are used to read the extras in getFromIntent.
         */
        val EVENT = "event"
        val TEAM = "team"
        val USER = "user"

        /**
         * Puts all three objects into the intent, so callers must pass serializable copies of the
         * event, team and user.
         */
        fun getCallingIntent(context: Context, event: Event, team: Team, user: User): Intent {
            val intent = Intent(context, TrainerEventDetailActivity::class.java)

            intent.putExtra(EVENT, event)
            intent.putExtra(TEAM, team)
            intent.putExtra(USER, user)

            return intent
        }
    }

    /**
     * Delivers the result of the GetEvent call made in onResume.
     */
    inner class GetEventObserver : DisposableObserver<Event>() {
        override fun onNext(event: Event) {
            // Replaces the activity's event and redraws the text fields; the map marker is not
            // moved here.
            this@TrainerEventDetailActivity.event = event
            displayEvent()
        }

        override fun onError(e: Throwable) {

        }

        override fun onComplete() {

        }
    }
}
