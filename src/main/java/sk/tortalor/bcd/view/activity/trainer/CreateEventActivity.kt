/*
 * Collects the fields of a team event (type, colors, dates, times, meeting offset, copy rule,
 * place and notes) for creating a new event or editing an existing one. CreateEventPresenter reads
 * them back through the View getters. The launch intent always carries a team, plus either a start
 * date (create) or an existing event (edit); edit mode prefills every control and hides the copy
 * controls. Pressing create opens EventInviteDialog, and either its all-players callback or an OK
 * result from InvitePlayersActivity starts the presenter's create or update. A static Google map
 * shows the place; tapping it opens the place picker, whose result updates the text field, the
 * marker and the coordinates given to the presenter.
 */
package sk.tortalor.bcd.view.activity.trainer

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.places.Place
import com.google.android.gms.location.places.ui.PlacePicker
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import java.util.Calendar
import java.util.Date
import java.util.SortedMap

import javax.inject.Inject

import sk.tortalor.bcd.R
import sk.tortalor.bcd.adapter.ColorAdapter
import sk.tortalor.bcd.components.AnimationHelper
import sk.tortalor.bcd.components.ColorHelper
import sk.tortalor.bcd.components.Helper
import sk.tortalor.bcd.di.components.DaggerUserComponent
import sk.tortalor.bcd.domain.data.Formatter
import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.presenter.CreateEventPresenter
import sk.tortalor.bcd.view.activity.BaseActivity
import sk.tortalor.bcd.view.dialog.EventInviteDialog

/**
 * One instance is the presenter's view, the map-ready callback and the invite dialog's listener,
 * so all three callback streams land here and share the fields below.
 */
class CreateEventActivity : BaseActivity(), CreateEventPresenter.View, OnMapReadyCallback, EventInviteDialog.Listener {

    @BindView(R.id.eventColorSpinner)
    lateinit var eventColor: Spinner

    @BindView(R.id.eventTypeSpinner)
    lateinit var eventType: Spinner

    @BindView(R.id.meetSpinner)
    lateinit var meet: Spinner

    @BindView(R.id.jerseyColorSpinner)
    lateinit var jerseyColor: Spinner

    @BindView(R.id.copyTitle)
    lateinit var copyTitle: TextView

    @BindView(R.id.copySpinner)
    lateinit var copySpinner: Spinner

    @BindView(R.id.copyTillTitle)
    lateinit var copyTillTitle: TextView

    @BindView(R.id.copyDate)
    lateinit var copyDate: TextView

    @BindView(R.id.timeSince)
    lateinit var timeSince: TextView

    @BindView(R.id.timeTo)
    lateinit var timeTo: TextView

    @BindView(R.id.dateSeparator)
    lateinit var dateSeparator: View

    @BindView(R.id.dateTextView)
    lateinit var date: TextView

    @BindView(R.id.dateToTextView)
    lateinit var dateTo: TextView

    @BindView(R.id.placeEditText)
    lateinit var place: EditText

    @BindView(R.id.notesEditText)
    lateinit var notes: EditText

    @BindView(R.id.jerseyColorUnselected)
    lateinit var jerseyColorUnselected: TextView

    @BindView(R.id.loading)
    lateinit var loading: View

    /**
     * Both are assigned only in onMapReady, so code that may run earlier, such as
     * onActivityResult, checks marker with isInitialized first.
     */
    private lateinit var mGoogleMap: GoogleMap
    private lateinit var marker: Marker

    /**
     * These listeners are created by the setup methods during onCreate, before any click can open
     * a picker that uses them.
     */
    private lateinit var dateListener: DatePickerDialog.OnDateSetListener
    private lateinit var dateToListener: DatePickerDialog.OnDateSetListener
    private lateinit var copyDateListener: DatePickerDialog.OnDateSetListener

    private lateinit var timeListenerSince: TimePickerDialog.OnTimeSetListener
    private lateinit var timeListenerTo: TimePickerDialog.OnTimeSetListener

    @Inject
    lateinit var presenterCreate: CreateEventPresenter

    /**
     * Holds a key of types (match, training, tournament or workshop), set by the type spinner or
     * the edited event; getDateTo and the type getter read it.
     */
    private lateinit var typeOfEvent: String
    private var colorOfEvent: String = "purple"
    /**
     * Once true, choosing a type no longer replaces colorOfEvent with the team default; the color
     * delegate and edit mode set it.
     */
    private var colorSelected: Boolean = false
    /**
     * The "not_chosen" value shows the unselected label in edit mode and is what getJerseyColor
     * returns if no jersey color is picked.
     */
    private var colorOfJersey: String = "not_chosen"
    /**
     * Holds the full spinner label, for example "30 " followed by the minutes_before string, not a
     * number of minutes.
     */
    private lateinit var meetBefore: String
    /**
     * Copy code "n", "d" or "w"; anything other than "n" makes createEvent require a copy date.
     */
    private var copy: String = "n"
    /**
     * Minutes before the event, used only to preselect the meet spinner; getFromIntent replaces it
     * with team.defaultMeet when that is set.
     */
    private var defaultMeet: Int = 30

    /**
     * Tells adjustTime whether the end time was chosen by the user or loaded from an event; while
     * false every start change recomputes the end.
     */
    var timeToSelected: Boolean = false

    /**
     * Raw "year-MM-dd" strings from the date listeners or Formatter.rawDate, kept apart from the
     * localized text shown in the views.
     */
    private var formattedDate: String? = null
    private var formattedDateTo: String? = null
    private var formattedDateCopy: String? = null

    private var event: Event? = null
    private lateinit var team: Team
    /**
     * Place picked in this session; it takes priority for the map centre and the reported
     * coordinates.
     */
    private var eventPlace: Place? = null
    /**
     * Player IDs returned by InvitePlayersActivity, or null after allPlayersSelected.
     */
    override var selectedPlayers: List<String>? = null
        private set

    /**
     * Keys are the type codes sent to the presenter, values the localized labels shown. The
     * spinner lists values and maps a position back through keys; both views of the same unchanged
     * HashMap iterate in the same order, so the indices line up.
     */
    private lateinit var types: HashMap<String, String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_event)
        // Binding must come before any view access, including getFromIntent, which writes the date
        // and place fields.
        ButterKnife.bind(this)

        // Injection fills presenterCreate, so it has to run before setView below.
        DaggerUserComponent
                .builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this)

        // The window pans instead of resizing when the keyboard opens.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        presenterCreate.setView(this)

        types = hashMapOf(
                "match" to getString(R.string.match),
                "training" to getString(R.string.training),
                "tournament" to getString(R.string.tournament),
                "workshop" to getString(R.string.workshop))

        // Runs before the setup calls so that defaultMeet and event are known when the spinners
        // are configured and prefilled.
        getFromIntent()

        setupTimePickerSince()
        setupTimePickerTo()
        setupEventTypeSpinner()
        setupEventColorSpinner()
        setupJerseyColorSpinner()
        setupMeetSpinner()
        setupDateListener()
        setupDateToListener()
        setupCopy()

        // Edit mode runs after all setup, so its selections replace the defaults. The !! calls
        // require a stored event to have type, color, dressColor, meet, startDate, startTime and
        // endTime.
        event?.let {
            typeOfEvent = it.type!!
            // The spinner position is the key's index; it matches the label order for the reason
            // given at types.
            eventType.setSelection(types.keys.toList().indexOf(typeOfEvent))

            colorOfEvent = it.color!!
            eventColor.setBackgroundColor(ColorHelper.parse(this, colorOfEvent, R.color.white))

            colorOfJersey = it.dressColor!!
            if (colorOfJersey == "not_chosen") {
                jerseyColorUnselected.visibility = View.VISIBLE
            } else {
                jerseyColorUnselected.visibility = View.GONE
                jerseyColor.setBackgroundColor(ColorHelper.parse(this, colorOfJersey, R.color.white))
            }

            meetBefore = it.meet!!
            meet.setSelection(generateTimes().values.toList().indexOf(meetBefore))

            // colorSelected stops the type listener from swapping the saved color for the team
            // default; timeToSelected lets adjustTime keep the stored end time while it is after
            // the start.
            colorSelected = true
            timeToSelected = true

            notes.setText(it.notes)
            date.text = Formatter.date(it.startDate!!)
            // Replaces the date that getFromIntent set from EXTRA_DATE, which in edit mode was the
            // today fallback.
            formattedDate = it.startDate

            it.endDate?.let {
                dateTo.text = Formatter.date(it)
                formattedDateTo = it
            }

            place.setText(it.place)
            timeSince.text = Formatter.time(it.startTime!!)
            timeTo.text = Formatter.time(it.endTime!!)

            // Copying is offered only for new events, so all four copy controls are hidden when
            // editing.
            copyTitle.visibility = View.GONE
            copySpinner.visibility = View.GONE
            copyTillTitle.visibility = View.GONE
            copyDate.visibility = View.GONE
        }

        // When Play services are unavailable this shows the resolution dialog or a toast; the map
        // setup below runs either way.
        googlePlayServicesAvailability()
        initMap(savedInstanceState)
    }

    private fun getFromIntent() {
        intent.apply {
            // EXTRA_TEAM must be present, because the non-null cast throws otherwise. A missing
            // EXTRA_EVENT gives null, which means create mode.
            team = getSerializableExtra(EXTRA_TEAM) as Team
            event = getSerializableExtra(EXTRA_EVENT) as Event?

            val date: Date = (getSerializableExtra(EXTRA_DATE) as? Date) ?: Date()

            // The qualified this reaches the date TextView, because the local val date shadows it
            // inside this block.
            this@CreateEventActivity.date.text = Formatter.date(date)
            formattedDate = Formatter.rawDate(date)

            // Prefills the team's default place; in edit mode onCreate later overwrites it with
            // the event's place.
            if (team.defaultPlace != null) {
                place.setText(team.defaultPlace)
            }

            if (team.defaultMeet != null) {
                defaultMeet = team.defaultMeet!!
            }

        }
    }

    private fun initMap(bundle: Bundle?) {
        // The fragment comes from the layout; getMapAsync later calls onMapReady on this activity.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    private fun openPlacePicker() {
        val builder = PlacePicker.IntentBuilder()

        // The picked place comes back through onActivityResult under PLACE_PICKER_REQUEST.
        startActivityForResult(builder.build(this), PLACE_PICKER_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The two request codes (1 and 1111) differ, so each result is routed to its own branch.
        if (requestCode == PLACE_PICKER_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                val place = PlacePicker.getPlace(data, this)

                // Shows the place as "name (address)".
                this.place.setText(String.format("%s (%s)", place.name, place.address))
                // Storing the place makes the latitude and longitude getters report its
                // coordinates.
                eventPlace = place

                // The picker opens only from the map click listener set in onMapReady, but after
                // recreation a result can arrive before onMapReady, which then uses eventPlace.
                if (::marker.isInitialized) {
                    marker.position = place.latLng
                    mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(marker.position))
                }
            }

        }  else if (requestCode == REQUEST_INVITE && resultCode == Activity.RESULT_OK) {
            // Saving runs only on RESULT_OK, so backing out of the invite screen saves nothing.
            selectedPlayers = data?.getStringArrayListExtra(InvitePlayersActivity.EXTRA_SELECTED)

            // Whether an event was passed in decides between create and update; allPlayersSelected
            // makes the same choice.
            if (event == null) {
                presenterCreate.createEvent()
            } else {
                presenterCreate.updateEvent()
            }
        }
    }

    @OnClick(R.id.create)
    fun createEvent() {
        // With a daily or weekly copy, the date up to which copies run must be chosen; the toast
        // stops the save until it is.
        val mode = copyMode
        if (mode != "n") {
            if (copyDate.text.isEmpty()) {
                Toast.makeText(this, "Není vyplněno datum platnosti", Toast.LENGTH_LONG).show()
                return
            }
        }

        // The dialog answers through allPlayersSelected or selectPlayers, and both lead to the
        // presenter.
        EventInviteDialog(this, this).show()
    }

    /**
     * Null until a copy date is picked; in edit mode it stays null.
     */
    override fun getCopyDate(): String? {
        return formattedDateCopy
    }

    override val copyMode: String? get() {
        return copy
    }

    @OnClick(R.id.close)
    fun close() {
        // Leaves without setting a result, unlike goBack.
        super.onBackPressed()
    }

    override fun getDateTo(): String {
        // With no end date picked, or for single-day types, the end date equals the start date.
        if (typeOfEvent == "match" || typeOfEvent == "training") {
            // For example, if a tournament end date was picked and the type was then switched to
            // training, that stored end date is ignored and the start date is returned.
            return formattedDate!!
        }
        return formattedDateTo ?: formattedDate!!
    }

    @OnClick(R.id.dateTextView)
    fun openDateDialog() {
        // Opens on the stored date, or on today if none is set; Calendar months are zero-based, as
        // DatePickerDialog expects.
        val cal = Calendar.getInstance()

        formattedDate?.let {
            cal.time = Formatter.parseDate(it)
        }

        DatePickerDialog(this, dateListener, cal[Calendar.YEAR], cal[Calendar.MONTH],
                cal[Calendar.DAY_OF_MONTH]).show()
    }

    @OnClick(R.id.dateToTextView)
    fun openDateToDialog() {
        val cal = Calendar.getInstance()

        formattedDateTo?.let {
            cal.time = Formatter.parseDate(it)
        }

        DatePickerDialog(this, dateToListener, cal[Calendar.YEAR], cal[Calendar.MONTH],
                cal[Calendar.DAY_OF_MONTH]).show()
    }

    @OnClick(R.id.copyDate)
    fun copyDateClicked() {
        val cal = Calendar.getInstance()

        formattedDateCopy?.let {
            cal.time = Formatter.parseDate(it)
        }

        DatePickerDialog(this, copyDateListener, cal[Calendar.YEAR], cal[Calendar.MONTH],
                cal[Calendar.DAY_OF_MONTH]).show()
    }

    private fun googlePlayServicesAvailability(): Boolean {
        val apiAvailability = GoogleApiAvailability.getInstance()
        val result = apiAvailability.isGooglePlayServicesAvailable(this)
        if (result == ConnectionResult.SUCCESS) {
            return true
        } else if (apiAvailability.isUserResolvableError(result)) {
            apiAvailability
                    .getErrorDialog(this, result, 0)
                    .show()
        } else {
            showToastMessage("Can't connect to play services")
        }
        return false
    }

    @OnClick(R.id.timeSince)
    fun timeFrom() {
        // The time pickers open at the current clock time, not at the time already shown.
        val now = Calendar.getInstance()
        val is24HourFormat = DateFormat.is24HourFormat(this)

        val time = TimePickerDialog(this, timeListenerSince, now[Calendar.HOUR_OF_DAY],
                now[Calendar.MINUTE], is24HourFormat)

        time.show()
    }

    @OnClick(R.id.timeTo)
    fun timeTo() {
        val now = Calendar.getInstance()
        val is24HourFormat = DateFormat.is24HourFormat(this)

        val time = TimePickerDialog(this, timeListenerTo, now[Calendar.HOUR_OF_DAY],
                now[Calendar.MINUTE], is24HourFormat)

        time.show()
    }

    /**
     * Builds 12 entries for 5 to 60 minutes; sorting by minutes puts the entry for m minutes at
     * index m / 5 - 1.
     */
    private fun generateTimes(): SortedMap<Int, String> {
        val map = hashMapOf<Int, String>()

        for (i in 5..60 step 5) {
            map[i] = "$i ${getString(R.string.minutes_before)}"
        }

        return map.toSortedMap()
    }

    private fun setupMeetSpinner() {
        val times = generateTimes()

        meet.adapter = ArrayAdapter(this,
                R.layout.support_simple_spinner_dropdown_item,
                times.values.toTypedArray())

        // With defaultMeet 30, 30 / 5 - 1 = 5 selects the sixth entry, the 30-minute label;
        // integer division makes 32 select the same entry.
        meet.setSelection(defaultMeet / 5 - 1)

        meet.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // Stores the label text, which the presenter receives through getMeet.
                meetBefore = times.values.toTypedArray()[pos]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { }

        }
    }

    private fun setupEventTypeSpinner() {
        eventType.adapter = ArrayAdapter(this,
                R.layout.support_simple_spinner_dropdown_item,
                types.values.toTypedArray())

        eventType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) { }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                typeOfEvent = types.keys.toTypedArray()[pos]

                // Match and training are single-day, so the end date controls are hidden;
                // getDateTo also ignores formattedDateTo for them.
                if (typeOfEvent == "match" || typeOfEvent == "training") {
                    dateSeparator.visibility = View.GONE
                    dateTo.visibility = View.GONE
                } else {
                    dateSeparator.visibility = View.VISIBLE
                    dateTo.visibility = View.VISIBLE
                }

                if (!colorSelected) {
                    // Team keeps a default color per event type in a field named default<Type>Color
                    val realName = "default%s%sColor".format(typeOfEvent[0].toUpperCase(),
                            typeOfEvent.subSequence(1, typeOfEvent.length))
                    // For example, "tournament" becomes defaultTournamentColor. getDeclaredField
                    // looks only at Team's own class; a missing field is caught and a null value
                    // leaves the color unchanged.
                    try {
                        val field = team.javaClass.getDeclaredField(realName)
                        if (field != null) {
                            // Enabling access allows the read even when the field is not public.
                            field.isAccessible = true
                            val realColor = field.get(team) as String?
                            if (realColor != null) {
                                colorOfEvent = realColor
                                eventColor.setBackgroundColor(ColorHelper.parse(context(), colorOfEvent))
                            }
                        }
                    } catch (e: NoSuchFieldException) {
                        e.printStackTrace()
                    }
                }
            }

        }
    }

    private fun setupEventColorSpinner() {
        // ColorAdapter reports a tapped color to the delegate. The dropdown fills the screen
        // width, sits 35dp lower and has no popup background.
        eventColor.adapter = ColorAdapter(this, EventColorDelegate(), true)

        val dm = resources.displayMetrics
        eventColor.dropDownWidth = dm.widthPixels
        eventColor.dropDownVerticalOffset = Helper.convertDpToPixel(35f, this)
        eventColor.setPopupBackgroundDrawable(null)
    }

    private fun setupJerseyColorSpinner() {
        jerseyColor.adapter = ColorAdapter(this, DressColorDelegate())

        val dm = resources.displayMetrics
        jerseyColor.dropDownWidth = dm.widthPixels
        jerseyColor.dropDownVerticalOffset = Helper.convertDpToPixel(35f, this)
        jerseyColor.setPopupBackgroundDrawable(null)
    }

    inner class EventColorDelegate : ColorAdapter.Companion.Delegate {
        override fun colorClicked(color: String) {
            colorOfEvent = color
            eventColor.setBackgroundColor(ColorHelper.parse(context(), colorOfEvent))
            // From now on, changing the type keeps this color.
            colorSelected = true

            detachSpinnerReflection(eventColor)
        }
    }

    inner class DressColorDelegate : ColorAdapter.Companion.Delegate {
        override fun colorClicked(color: String) {
            colorOfJersey = color
            jerseyColor.setBackgroundColor(ColorHelper.parse(context(), colorOfJersey))
            detachSpinnerReflection(jerseyColor)
            // Any picked jersey color hides the "not chosen" label.
            jerseyColorUnselected.visibility = View.GONE
        }
    }

    // Closes the spinner's open popup through its hidden onDetachedFromWindow
    private fun detachSpinnerReflection(spinner: Spinner) {
        val detach = Spinner::class.java.getDeclaredMethod("onDetachedFromWindow")
        // The method is not public, so access must be enabled before invoke.
        detach.isAccessible = true
        detach.invoke(spinner)
    }

    private fun setupTimePickerSince() {
        timeListenerSince = object : TimePickerDialog.OnTimeSetListener {
            override fun onTimeSet(view: TimePicker, hour: Int, minute: Int) {
                // Pads to two digits, so 9 and 5 become "09:05", the form getTimeSince returns.
                timeSince.text = String.format("%02d:%02d", hour, minute)
                // A new start time may push the end time forward.
                adjustTime()
            }
        }
    }

    private fun setupTimePickerTo() {
        timeListenerTo = object : TimePickerDialog.OnTimeSetListener {
            override fun onTimeSet(view: TimePicker, hour: Int, minute: Int) {
                timeTo.text = String.format("%02d:%02d", hour, minute)
                // Marks the end as chosen, so adjustTime replaces it only when it is not after the
                // start.
                timeToSelected = true

                adjustTime()
            }
        }
    }

    /**
     * Sets the end to start plus averageTrainingTime (default 60) when the end was not chosen or
     * is not after the start. For example, start 18:30 with end 18:00, or with end 18:30, gives
     * 19:30. Start 23:30 gives 00:30, because only hour and minute are written.
     */
    fun adjustTime() {
        val time1 = Calendar.getInstance()
        val time2 = Calendar.getInstance()

        time1.time = Formatter.parseTime(timeSince.text.toString())
        time2.time = Formatter.parseTime(timeTo.text.toString())

        if (!timeToSelected || !time1.before(time2)) {
            val avgTime = team.averageTrainingTime ?: 60
            time1.add(Calendar.MINUTE, avgTime)
            timeTo.text = String.format("%02d:%02d", time1[Calendar.HOUR_OF_DAY], time1[Calendar.MINUTE])
        }
    }

    private fun setupDateListener() {
        dateListener = object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                val cal = Calendar.getInstance()

                cal[Calendar.YEAR] = year
                cal[Calendar.MONTH] = monthOfYear
                cal[Calendar.DATE] = dayOfMonth

                // The shown text uses the default locale's date format; the raw string below is
                // what the presenter receives.
                val sdf = java.text.DateFormat.getDateInstance()
                val dateText = sdf.format(cal.time)

                date.text = dateText
                // monthOfYear is zero-based, so month index 2 with day 7 is written as "03-07"
                // after the year.
                formattedDate = "%d-%02d-%02d".format(year, monthOfYear + 1, dayOfMonth)
            }
        }
    }

    private fun setupDateToListener() {
        dateToListener = object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                val cal = Calendar.getInstance()

                cal[Calendar.YEAR] = year
                cal[Calendar.MONTH] = monthOfYear
                cal[Calendar.DATE] = dayOfMonth

                val sdf = java.text.DateFormat.getDateInstance()
                val dateText = sdf.format(cal.time)

                dateTo.text = dateText
                formattedDateTo = "%d-%02d-%02d".format(year, monthOfYear + 1, dayOfMonth)
            }
        }
    }

    private fun setupCopy() {
        // linkedMapOf keeps the order n, d, w, so position 0 matches the initial copy value "n".
        val times = linkedMapOf(
                "n" to getString(R.string.not_copy),
                "d" to getString(R.string.daily),
                "w" to getString(R.string.weekly)
        )

        copySpinner.adapter = ArrayAdapter(this,
                R.layout.support_simple_spinner_dropdown_item,
                times.values.toTypedArray())

        copySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) { }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                copy = times.keys.toTypedArray()[pos]
            }
        }

        copyDateListener = object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                val cal = Calendar.getInstance()

                cal[Calendar.YEAR] = year
                cal[Calendar.MONTH] = monthOfYear
                cal[Calendar.DATE] = dayOfMonth

                val sdf = java.text.DateFormat.getDateInstance()
                val dateText = sdf.format(cal.time)

                copyDate.text = dateText
                // Same raw form as formattedDate; getCopyDate hands it to the presenter.
                formattedDateCopy = "%d-%02d-%02d".format(year, monthOfYear + 1, dayOfMonth)
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        // Zoom cannot go below 12 and gestures are off, so the map is a fixed preview; taps still
        // reach the click listener set below.
        mGoogleMap.setMinZoomPreference(12f)
        mGoogleMap.uiSettings.setAllGesturesEnabled(false)
        // Fallback centre, used when neither the event nor the team has coordinates and no place
        // was picked.
        var latLng = LatLng(50.0755, 14.4378)

        // Map centre priority is a place already picked, then the event's coordinates, then the
        // team's default place, then the fixed coordinate above.
        if (event != null && event!!.latitude != null && event!!.longitude != null) {
            latLng = LatLng(event!!.latitude!!, event!!.longitude!!)
        } else if (team.defaultPlaceLatitude != null && team.defaultPlaceLongitude != null) {
            latLng = LatLng(team.defaultPlaceLatitude!!, team.defaultPlaceLongitude!!)
        }
        eventPlace?.let { latLng = it.latLng }

        // The marker is kept so that later place picks can move it.
        marker = mGoogleMap.addMarker(MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.bcd_pin_mapa_36)))

        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        mGoogleMap.setOnMapClickListener { openPlacePicker() }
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

    /**
     * Returns the application context, which the color listeners pass to ColorHelper.parse.
     */
    override fun context(): Context = applicationContext

    override val type: String get() {
        return typeOfEvent
    }

    override val color: String get() {
        return colorOfEvent
    }

    override fun getDate(): String {
        return formattedDate!!
    }

    override fun getTimeSince(): String {
        return timeSince.text.toString()
    }

    override fun getTimeTo(): String {
        return timeTo.text.toString()
    }

    override fun getMeet(): String {
        return meetBefore
    }

    override fun getJerseyColor(): String {
        return colorOfJersey
    }

    override fun getPlace(): String {
        return place.text.toString()
    }

    override fun getNotes(): String {
        return notes.text.toString()
    }

    /**
     * Null in create mode, since it comes from the edited event.
     */
    override val UUID get() = event?.idString

    /**
     * Requires the team to have a uuid; the !! throws otherwise.
     */
    override val teamId get() = team.uuid!!

    /**
     * Copies the saved values onto the held event so that goBack returns them; in create mode
     * event is null and nothing changes.
     */
    override fun updateEvent(t: Event) {
        event?.type = t.type
        event?.startDate = t.startDate
        event?.endDate = t.endDate
        event?.startTime = t.startTime
        event?.endTime = t.endTime
        event?.color = t.color
        event?.meet = t.meet
        event?.place = t.place
        event?.notes = t.notes
        event?.dressColor = t.dressColor
        event?.latitude = t.latitude
        event?.longitude = t.longitude
    }

    /**
     * The coordinate sent comes from the place picked in this session, then the edited event's own
     * coordinate, then the team default, else 0.0. getLatitude uses the same order.
     */
    override val longitude: Double get() {
        eventPlace?.latLng?.let {
            return it.longitude
        }

        event?.longitude?.let {
            return it
        }

        team.defaultPlaceLongitude?.let {
            return it
        }

        return 0.0
    }

    override val latitude: Double get() {
        eventPlace?.latLng?.let {
            return it.latitude
        }

        event?.latitude?.let {
            return it
        }

        team.defaultPlaceLatitude?.let {
            return it
        }

        return 0.0
    }

    /**
     * In edit mode the result carries the updated event under EXTRA_EVENT; in create mode it is a
     * bare RESULT_OK. The activity then finishes through super.onBackPressed.
     */
    override fun goBack() {
        event?.let {
            val intent = Intent()
            intent.putExtra(EXTRA_EVENT, it)
            setResult(Activity.RESULT_OK, intent)
        } ?: run {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    override fun allPlayersSelected() {
        // Null signals that the whole team is invited, instead of a list of chosen players.
        selectedPlayers = null

        if (event == null) {
            presenterCreate.createEvent()
        } else {
            presenterCreate.updateEvent()
        }
    }

    override fun selectPlayers() {
        // Passes the event id, null when creating; the selection comes back under REQUEST_INVITE.
        startActivityForResult(InvitePlayersActivity.getCallingIntent(this, team, event?.idString), REQUEST_INVITE)
    }

    companion object {
        val PLACE_PICKER_REQUEST = 1
        val EXTRA_DATE = "date"
        val EXTRA_TEAM = "team"
        val EXTRA_EVENT = "event"
        val REQUEST_INVITE = 1111

        /**
         * Create-mode intent: a null date makes getFromIntent fall back to today.
         */
        fun getCallingIntent(context: Context, team: Team, date: Date?): Intent {
            return Intent(context, CreateEventActivity::class.java).apply {
                putExtra(EXTRA_DATE, date)
                putExtra(EXTRA_TEAM, team)
            }
        }

        /**
         * Edit-mode intent: no date is passed, and onCreate takes the start date from the event.
         */
        fun getCallingIntent(context: Context, event: Event, team: Team): Intent {
            return Intent(context, CreateEventActivity::class.java).apply {
                putExtra(EXTRA_EVENT, event)
                putExtra(EXTRA_TEAM, team)
            }
        }
    }
}
