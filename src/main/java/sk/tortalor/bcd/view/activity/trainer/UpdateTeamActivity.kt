/*
 * Edits an existing team: the Team passed in the launching intent fills a form of text fields,
 * spinners, yes/no button pairs, colour pickers and a map marker. Each control writes its own
 * field on the activity as the user changes it. On confirm, the injected presenter is asked to
 * upload. It reads the form through getUUID and getTeam, and showTeam lays the form onto the
 * returned team and passes it back as the activity result. Deleting goes through DeleteTeamDialog
 * and ends with RESULT_DELETED instead.
 */
package sk.tortalor.bcd.view.activity.trainer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.annotation.StringRes
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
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
import java.util.ArrayList
import java.util.Locale
import java.util.SortedMap
import java.util.TimeZone
import javax.inject.Inject
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.textColorResource
import sk.tortalor.bcd.R
import sk.tortalor.bcd.adapter.ColorAdapter
import sk.tortalor.bcd.components.AnimationHelper
import sk.tortalor.bcd.components.ColorHelper
import sk.tortalor.bcd.components.Countries
import sk.tortalor.bcd.components.Helper
import sk.tortalor.bcd.di.components.DaggerUserComponent
import sk.tortalor.bcd.di.components.UserComponent
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.presenter.UploadTeamChangesPresenter
import sk.tortalor.bcd.view.activity.BaseActivity
import sk.tortalor.bcd.view.dialog.DeleteTeamDialog

/**
 * Acts as the presenter's view, the map's ready callback and the delete dialog's listener, so
 * those three talk back to this one object.
 */
class UpdateTeamActivity : BaseActivity(), OnMapReadyCallback, UploadTeamChangesPresenter.View, DeleteTeamDialog.Listener {
    /**
     * Null until onMapReady runs; the non-null assertions on it are only reached after that or
     * from a map click.
     */
    private var mGoogleMap: GoogleMap? = null

    /**
     * Passes this activity as the dialog's listener, so a successful delete returns through
     * teamDeleted.
     */
    @OnClick(2131296415)
    fun deleteClicked() {
        DeleteTeamDialog(this, team, this, component).show()
    }

    /**
     * RESULT_DELETED lets the caller tell a deletion apart from an edit (RESULT_OK). The team
     * argument is not used.
     */
    override fun teamDeleted(team: Team?) {
        setResult(RESULT_DELETED)
        showToastMessage(R.string.team_deleted)
        onBackPressed()
    }

    /**
     * The team as received in the intent. It seeds the form, supplies the uuid and backs up the
     * coordinates; the form never writes into it.
     */
    private lateinit var team: Team

    @BindView(R.id.phoneEditText)
    lateinit var phone: EditText

    @BindView(R.id.pickTimeZone)
    lateinit var pickZone: Spinner

    @BindView(R.id.averageTimeSpinner)
    lateinit var avgTimeSpinner: Spinner

    @BindView(R.id.defaultMeetSpinner)
    lateinit var defaultMeetSpinner: Spinner

    @BindView(R.id.teamNameEditText)
    lateinit var teamName: EditText

    @BindView(R.id.cityEditText)
    lateinit var city: EditText

    @BindView(R.id.messagesYes)
    lateinit var messagesYes: Button

    @BindView(R.id.messagesNo)
    lateinit var messagesNo: Button

    @BindView(R.id.eventNotifOwnerYes)
    lateinit var eventNotifOwnerYes: Button

    @BindView(R.id.eventNotifOwnerNo)
    lateinit var eventNotifOwnerNo: Button

    @BindView(R.id.eventNotifAssistantYes)
    lateinit var eventNotifAssistantYes: Button

    @BindView(R.id.eventNotifAssistantNo)
    lateinit var eventNotifAssistantNo: Button

    @BindView(R.id.lastConfirmSpinner)
    lateinit var lastConfirmSpinner: Spinner

    /**
     * Built in onCreate and also handed to DeleteTeamDialog.
     */
    private lateinit var component: UserComponent

    @BindView(R.id.pickSport)
    lateinit var sportPick: Spinner
    /**
     * Keys are the stored sport codes and values the shown labels; a spinner position indexes both
     * in the map's iteration order.
     */
    private lateinit var sports: Map<String, String>

    @BindView(R.id.pickState)
    lateinit var pickState: Spinner
    /**
     * A LinkedHashMap keeps insertion order, so position n in the shown labels is also key n.
     */
    private lateinit var states: LinkedHashMap<String, String>

    @BindView(R.id.placeEditText)
    lateinit var place: EditText

    @BindView(R.id.loading)
    lateinit var loading: View

    @Inject
    lateinit var presenter: UploadTeamChangesPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_team)
        ButterKnife.bind(this)

        // Injection has to finish before the presenter is used at the end of onCreate.
        component = DaggerUserComponent.builder().activityModule(activityModule)
                .applicationComponent(applicationComponent).build()
        component.inject(this)

        // Read before any setup call, because each setup function takes its starting value from
        // team.
        team = intent.getSerializableExtra(EXTRA_TEAM) as Team
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        teamName.setText(team.name)
        city.setText(team.city)
        phone.setText(team.phone)
        place.setText(team.defaultPlace)

        // The flags are set before the button refresh below, which colours each pair from them.
        sendMessages = team.memberMessagesAllowed
        eventNotifOwner = team.eventNotifOwner
        eventNotifAssistant = team.eventNotifAssistant

        setupSportSpinner()
        setupStateSpinner()
        setupTimeZoneSpinner()
        // These selections come after the setup calls, which create the adapters and the lateinit
        // sports, states and zones. For state and zone they replace the device-locale defaults
        // chosen inside setup.
        sportPick.setSelection(sports.keys.toList().indexOf(team.sport))
        pickState.setSelection(states.keys.toList().indexOf(team.state))
        pickZone.setSelection(zones.indexOf(team.timezone))
        setupAvgTimeSpinner()
        setupDefaultMeetSpinner()
        setupLastConfirmSpinner()

        refreshMessageButtons()
        refreshNotifButtons()

        // Copied into fields first; setupSpinner also gets them to tint each spinner's background.
        trainingColor = team.defaultTrainingColor
        matchColor = team.defaultMatchColor
        tournamentColor = team.defaultTournamentColor
        workshopColor = team.defaultWorkshopColor

        setupSpinner(trainingColorSpinner, TrainingColorDelegate(), trainingColor)
        setupSpinner(matchColorSpinner, MatchColorDelegate(), matchColor)
        setupSpinner(tournamentColorSpinner, TournamentColorDelegate(), tournamentColor)
        setupSpinner(workshopColorSpinner, WorkshopColorDelegate(), workshopColor)

        // Called last, once every view and field the presenter might read is ready.
        presenter.setView(this)
    }

    // Closes the spinner's dropdown by invoking its hidden onDetachedFromWindow
    private fun detachSpinnerReflection(spinner: Spinner) {
        try {
            val method = Spinner::class.java.getDeclaredMethod("onDetachedFromWindow")
            method.isAccessible = true
            method.invoke(spinner)
        } catch (e: Throwable) {
            throw e
        }

    }

    /**
     * Null until onMapReady adds it; onActivityResult and prepareModel check for that.
     */
    private var marker: Marker? = null
    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        // A minimum zoom of 12 and disabled gestures make the map a fixed preview; a tap opens the
        // place picker instead.
        mGoogleMap!!.setMinZoomPreference(12f)
        mGoogleMap!!.uiSettings.setAllGesturesEnabled(false)

        // Fixed fallback position. It is replaced only when the team has both a stored latitude
        // and longitude; one alone is not enough.
        var position = LatLng(50.0755, 14.4378)
        team.defaultPlaceLatitude?.let {
            team.defaultPlaceLongitude?.let {
                position = LatLng(team.defaultPlaceLatitude!!, team.defaultPlaceLongitude!!)
            }
        }
        // A place picked before the map became ready (after recreation) takes the marker.
        defaultPlace?.let { position = it.latLng }
        marker = mGoogleMap!!.addMarker(MarkerOptions()
                .position(position)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.bcd_pin_mapa_36)))

        mGoogleMap!!.moveCamera(CameraUpdateFactory.newLatLng(position))
        // The tapped point is ignored; the location comes only from the picker's result.
        mGoogleMap!!.setOnMapClickListener { view -> openPlacePicker() }
    }

    /**
     * Building the picker intent can throw when Google Play services is missing or needs an
     * update. Such errors are only printed, so the tap then does nothing.
     */
    private fun openPlacePicker() {
        val builder = PlacePicker.IntentBuilder()
        try {
            startActivityForResult(builder.build(this), PLACE_PICKER_REQUEST)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Last place chosen in the picker, kept so onMapReady can use it if the result arrived first.
     */
    private var defaultPlace: Place? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PLACE_PICKER_REQUEST && resultCode == Activity.RESULT_OK) {
            // The picker is only started from a map click, but after recreation a result can arrive
            // before onMapReady; onMapReady then places the marker from defaultPlace.
            val place = PlacePicker.getPlace(data!!, this)
            // The name goes into the text field, which prepareModel sends as defaultPlace; the
            // coordinates travel through the marker.
            this.place.setText(place.name)
            defaultPlace = place

            // With no marker yet, only defaultPlace records the choice, and onMapReady applies it
            // later.
            marker?.let {
                it.position = place.latLng
                mGoogleMap!!.moveCamera(CameraUpdateFactory.newLatLng(it.position))
            }
        }
    }

    /**
     * Code of the chosen sport, starting as the team's own.
     */
    private var sport: String? = null

    private fun setupSportSpinner() {
        sport = team.sport
        sports = Helper.getSports(this)

        // The adapter shows the labels, and the listener maps the position back to the code
        // through the same key order.
        sportPick.adapter = ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, sports.values.toTypedArray())
        sportPick.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                sport = sports.keys.toTypedArray()[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private var state: String? = null

    private fun setupStateSpinner() {
        states = Countries.get()
        state = team.state

        pickState.adapter = ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item,
                states.values.toTypedArray())
        pickState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                state = states.keys.toTypedArray()[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Defaults to the device locale's country; onCreate overrides this right after with the
        // team's stored state.
        pickState.setSelection(states.keys.indexOf(Locale.getDefault().country))
    }

    /**
     * Every ID from TimeZone.getAvailableIDs, shown and stored as it is.
     */
    private lateinit var zones: Array<String>
    private var timezone: String? = null

    private fun setupTimeZoneSpinner() {
        zones = TimeZone.getAvailableIDs()
        timezone = team.timezone

        pickZone.adapter = ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item,
                zones)
        pickZone.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                timezone = zones[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Defaults to the device time zone; onCreate then selects the team's own zone.
        pickZone.setSelection(zones.indexOf(TimeZone.getDefault().id))
    }

    @OnClick(R.id.close)
    fun closeClicked() {
        onBackPressed()
    }

    /**
     * Keys run step, 2·step, … up to max inclusive; step 5 with max 60 gives 12 entries, 5 to 60.
     * A HashMap has no fixed order, so toSortedMap puts them in ascending order. That makes index
     * p hold (p+1)·step, which the spinner listeners rely on.
     */
    private fun generateTimes(step: Int,
                              @StringRes res: Int,
                              max: Int = 60): SortedMap<Int, String> {
        val values = HashMap<Int, String>()
        for (i in step..max step step) {
            values[i] = getString(res, i)
        }
        return values.toSortedMap()
    }

    /**
     * Covers 15 to 720 minutes in 15-minute steps, 48 entries, each formatted as hours and
     * leftover minutes; 90 gives 1 and 30. Index p stands for (p+1)·15 minutes.
     */
    private fun generateLastConfirmTimes(): ArrayList<String> {
        val values = ArrayList<String>()
        for (i in 15..60 * 12 step 15) {
            values.add(getString(R.string.time_before_start, i / 60, i % 60))
        }
        return values
    }

    /**
     * Starts as the team's value, which may be null, and is replaced whenever the spinner reports
     * a selection.
     */
    private var avgTime: Int? = null

    private fun setupAvgTimeSpinner() {
        avgTime = team.averageTrainingTime
        // Twelve entries from 15 to 180. The team value, or 60, becomes index 60/15−1 = 3. A value
        // that is not a multiple of 15 rounds down by integer division, so 50 selects index 2,
        // which is 45.
        val values = generateTimes(15, R.string.minutes, 180)
        val teamValue = team.averageTrainingTime ?: 60

        avgTimeSpinner.adapter = ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item,
                values.values.toTypedArray())
        avgTimeSpinner.setSelection(teamValue / 15 - 1)
        avgTimeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Inverse of the selection formula: position 3 gives 60 minutes.
                avgTime = (position + 1) * 15
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private var defaultMeet: Int? = null

    private fun setupDefaultMeetSpinner() {
        defaultMeet = team.defaultMeet
        // Twelve entries from 5 to 60 minutes; the default of 30 selects index 30/5−1 = 5, and the
        // listener maps position 5 back to 30.
        val values = generateTimes(5, R.string.n_minutes_before)
        val teamValue = team.defaultMeet ?: 30

        defaultMeetSpinner.adapter = ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item,
                values.values.toTypedArray())
        defaultMeetSpinner.setSelection(teamValue / 5 - 1)
        defaultMeetSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                defaultMeet = (position + 1) * 5
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private var lastConfirm: Int? = null

    private fun setupLastConfirmSpinner() {
        lastConfirm = team.lastConfirm
        val values = generateLastConfirmTimes()
        // The default of 90 selects index 90/15−1 = 5, shown as 1 hour 30 minutes.
        val teamValue = team.lastConfirm ?: 90

        lastConfirmSpinner.adapter = ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item,
                values)
        lastConfirmSpinner.setSelection(teamValue / 15 - 1)
        lastConfirmSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                lastConfirm = (position + 1) * 15
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    @BindView(R.id.trainingColorSpinner)
    lateinit var trainingColorSpinner: Spinner

    @BindView(R.id.matchColorSpinner)
    lateinit var matchColorSpinner: Spinner

    @BindView(R.id.tournamentColorSpinner)
    lateinit var tournamentColorSpinner: Spinner

    @BindView(R.id.workshopColorSpinner)
    lateinit var workshopColorSpinner: Spinner

    /**
     * Colour codes for each event type; null or "not_chosen" means no colour and leaves the
     * spinner's background transparent.
     */
    private var trainingColor: String? = null
    private var matchColor: String? = null
    private var tournamentColor: String? = null
    private var workshopColor: String? = null

    /**
     * The dropdown spans the full screen width, opens 35 dp below the spinner and has no popup
     * background. An unset colour gives background 0 (transparent); otherwise the code is parsed
     * with white as the fallback.
     */
    private fun setupSpinner(spinner: Spinner, delegate: ColorAdapter.Companion.Delegate, color: String?) {
        spinner.adapter = ColorAdapter(this, delegate, true)
        val metrics = resources.displayMetrics
        spinner.dropDownWidth = metrics.widthPixels
        spinner.dropDownVerticalOffset = Helper.convertDpToPixel(35f, this)
        spinner.setPopupBackgroundDrawable(null)

        if (color == null || color == "not_chosen") {
            spinner.backgroundColor = 0
        } else {
            spinner.backgroundColor = ColorHelper.parse(this, color, R.color.white)
        }
    }

    /**
     * Each of the four delegates changes only its own field and spinner. A colour tap is the only
     * way these fields change, since the colour spinners have no item-selected listener; the
     * dropdown is then closed through reflection.
     */
    inner class TrainingColorDelegate : ColorAdapter.Companion.Delegate {
        override fun colorClicked(color: String) {
            trainingColor = color
            trainingColorSpinner.backgroundColor = ColorHelper.parse(this@UpdateTeamActivity, color)
            detachSpinnerReflection(trainingColorSpinner)
        }
    }

    inner class MatchColorDelegate : ColorAdapter.Companion.Delegate {
        override fun colorClicked(color: String) {
            matchColor = color
            matchColorSpinner.backgroundColor = ColorHelper.parse(this@UpdateTeamActivity, color)
            detachSpinnerReflection(matchColorSpinner)
        }
    }

    inner class TournamentColorDelegate : ColorAdapter.Companion.Delegate {
        override fun colorClicked(color: String) {
            tournamentColor = color
            tournamentColorSpinner.backgroundColor = ColorHelper.parse(this@UpdateTeamActivity, color)
            detachSpinnerReflection(tournamentColorSpinner)
        }
    }

    inner class WorkshopColorDelegate : ColorAdapter.Companion.Delegate {
        override fun colorClicked(color: String) {
            workshopColor = color
            workshopColorSpinner.backgroundColor = ColorHelper.parse(this@UpdateTeamActivity, color)
            detachSpinnerReflection(workshopColorSpinner)
        }
    }

    /**
     * Null and false are treated alike: refreshMessageButtons then highlights No.
     */
    private var sendMessages: Boolean? = null

    @OnClick(R.id.messagesYes)
    fun messagesYesClicked() {
        sendMessages = true
        refreshMessageButtons()
    }

    @OnClick(R.id.messagesNo)
    fun messagesNoClicked() {
        sendMessages = false
        refreshMessageButtons()
    }

    private var eventNotifOwner: Boolean? = null

    @OnClick(R.id.eventNotifOwnerYes)
    fun eventNotifOwnerYesClicked() {
        eventNotifOwner = true
        refreshNotifButtons()
    }

    @OnClick(R.id.eventNotifOwnerNo)
    fun eventNotifOwnerNoClicked() {
        eventNotifOwner = false
        refreshNotifButtons()
    }

    private var eventNotifAssistant: Boolean? = null

    @OnClick(R.id.eventNotifAssistantYes)
    fun eventNotifAssistantYesClicked() {
        eventNotifAssistant = true
        refreshNotifButtons()
    }

    @OnClick(R.id.eventNotifAssistantNo)
    fun eventNotifAssistantNoClicked() {
        eventNotifAssistant = false
        refreshNotifButtons()
    }

    /**
     * Both confirm buttons lead to the same upload.
     */
    @OnClick(R.id.confirm)
    fun confirmClicked() {
        confirm()
    }

    @OnClick(R.id.confirmBottom)
    fun confirmBottomClicked() {
        confirm()
    }

    /**
     * The presenter does the upload and reads the form through the View methods getUUID and
     * getTeam below.
     */
    private fun confirm() {
        presenter.uploadChanges()
    }

    /**
     * Only an explicit true highlights Yes; null falls to the No branch.
     */
    private fun refreshMessageButtons() {
        if (sendMessages == true) {
            enableButton(messagesYes)
            disableButton(messagesNo)
        } else {
            disableButton(messagesYes)
            enableButton(messagesNo)
        }
    }

    /**
     * Both notification pairs are refreshed together, each with null treated as false.
     */
    private fun refreshNotifButtons() {
        if (eventNotifAssistant == true) {
            enableButton(eventNotifAssistantYes)
            disableButton(eventNotifAssistantNo)
        } else {
            disableButton(eventNotifAssistantYes)
            enableButton(eventNotifAssistantNo)
        }
        if (eventNotifOwner == true) {
            enableButton(eventNotifOwnerYes)
            disableButton(eventNotifOwnerNo)
        } else {
            disableButton(eventNotifOwnerYes)
            enableButton(eventNotifOwnerNo)
        }
    }

    /**
     * Only the look changes; a dimmed button stays clickable and its click still sets the flag.
     */
    private fun disableButton(button: Button) {
        button.backgroundColorResource = R.color.white
        button.textColorResource = R.color.grey
    }

    private fun enableButton(button: Button) {
        button.backgroundColorResource = R.color.purple
        button.textColorResource = R.color.white
    }

    /**
     * Taken from the received team because the Team built in getTeam never gets a uuid. Throws if
     * the received team has none.
     */
    override fun getUUID(): String {
        return team.uuid!!
    }

    /**
     * A new Team on each call, holding only the fields prepareModel sets.
     */
    override fun getTeam(): Team {
        val model = Team()
        prepareModel(model)
        return model
    }

    /**
     * Overwrites the form-backed fields of the given Team and leaves all its other fields as they
     * were.
     */
    private fun prepareModel(updateModel: Team) {
        updateModel.name = teamName.text.toString()
        updateModel.city = city.text.toString()
        updateModel.sport = sport
        updateModel.timezone = timezone
        updateModel.state = state
        updateModel.phone = phone.text.toString()
        updateModel.averageTrainingTime = avgTime
        updateModel.defaultMeet = defaultMeet
        updateModel.lastConfirm = lastConfirm

        updateModel.defaultTrainingColor = trainingColor
        updateModel.defaultMatchColor = matchColor
        updateModel.defaultTournamentColor = tournamentColor
        updateModel.defaultWorkshopColor = workshopColor

        updateModel.memberMessagesAllowed = sendMessages

        updateModel.defaultPlace = place.text.toString()
        // The coordinates come from the marker once the map is ready, else from the team's stored
        // position. Without a picked place, the marker holds the stored position or the fixed fallback.
        updateModel.defaultPlaceLatitude = marker?.position?.latitude ?: team.defaultPlaceLatitude
        updateModel.defaultPlaceLongitude = marker?.position?.longitude ?: team.defaultPlaceLongitude

        updateModel.eventNotifOwner = eventNotifOwner
        updateModel.eventNotifAssistant = eventNotifAssistant
    }

    /**
     * The presenter's team gets the form values laid over it and is returned as RESULT_OK under
     * EXTRA_TEAM before the screen closes.
     */
    override fun showTeam(t: Team) {
        prepareModel(t)

        val intent = Intent()
        intent.putExtra(EXTRA_TEAM, t)
        setResult(RESULT_OK, intent)

        onBackPressed()
    }

    /**
     * Fades the loading overlay in; hideLoading fades it out again.
     */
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

    companion object {

        /**
         * Chosen apart from RESULT_OK (−1) and RESULT_CANCELED (0) so the caller can spot a
         * deletion.
         */
        const val RESULT_DELETED = 111
        /**
         * The same key carries the team into onCreate and back in showTeam's result.
         */
        private val EXTRA_TEAM = "team"

        /**
         * Matched in onActivityResult to pick out the place picker's result.
         */
        private const val PLACE_PICKER_REQUEST = 9999

        /**
         * The team goes in as a Serializable extra, since onCreate reads it back with
         * getSerializableExtra and casts it to Team.
         */
        fun getCallingIntent(context: Context, team: Team): Intent {
            val intent = Intent(context, UpdateTeamActivity::class.java)
            intent.putExtra(EXTRA_TEAM, team)
            return intent
        }
    }
}
