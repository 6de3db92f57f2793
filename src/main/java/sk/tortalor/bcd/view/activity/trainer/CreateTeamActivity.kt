/*
 * Collects the details of a new team and hands them to CreateTeamPresenter, with the activity
 * acting as the presenter's View. onCreate binds the views, injects the presenter, reads the
 * intent extras, fills the three spinners, requests the map asynchronously and only then attaches
 * itself to the presenter. Spinner listeners and the place-picker result store their choices in
 * fields, and the presenter reads those fields back through the View getters. The next button
 * shows the loading overlay and starts registration; the presenter then calls back with showError,
 * showTeamDetail or showAddAssistant.
 */
package sk.tortalor.bcd.view.activity.trainer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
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
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import sk.tortalor.bcd.R
import sk.tortalor.bcd.components.AnimationHelper
import sk.tortalor.bcd.components.Countries
import sk.tortalor.bcd.components.Helper
import sk.tortalor.bcd.di.components.DaggerUserComponent
import sk.tortalor.bcd.domain.models.Medium
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.presenter.CreateTeamPresenter
import sk.tortalor.bcd.view.activity.AddAssistantActivity
import sk.tortalor.bcd.view.activity.BaseActivity

class CreateTeamActivity : BaseActivity(), CreateTeamPresenter.View, OnMapReadyCallback {

    @BindView(R.id.loading)
    lateinit var loading: View

    @BindView(R.id.teamNameEditText)
    lateinit var teamName: EditText

    @BindView(R.id.cityEditText)
    lateinit var city: EditText

    @BindView(R.id.phoneEditText)
    lateinit var phone: EditText

    @BindView(R.id.pickSport)
    lateinit var sportPick: Spinner

    @BindView(R.id.pickState)
    lateinit var pickState: Spinner

    @BindView(R.id.pickTimeZone)
    lateinit var pickZone: Spinner

    @BindView(R.id.placeEditText)
    lateinit var place: EditText

    @BindView(R.id.backToChoose)
    lateinit var back: Button

    @BindView(R.id.support)
    lateinit var support: CheckBox

    /**
     * The place last returned by the picker; it is null until one is picked, and it survives in
     * memory when the picker result arrives before the map is ready.
     */
    private var defaultPlace: Place? = null

    @Inject
    lateinit var presenter: CreateTeamPresenter

    /**
     * The sport key, state key and timezone ID chosen in the spinners; they stay null until the
     * matching spinner reports a selection.
     */
    private var sport: String? = null
    private var timezone: String? = null
    private var state: String? = null
    private var isNewUser: Boolean = false
    private var userAvatar: Medium? = null

    private lateinit var mGoogleMap: GoogleMap
    private lateinit var marker: Marker

    companion object {

        const val EXTRA_NEW_USER = "new_user"
        val AVATAR = "avatar"

        /**
         * The avatar extra is added only when non-null, so getFromIntent's nullable cast yields
         * null when it is absent.
         */
        fun getCallingIntent(context: Context, newUser: Boolean?, avatar: Medium?): Intent {
            val intent = Intent(context, CreateTeamActivity::class.java)
            if (avatar != null) {
                intent.putExtra(AVATAR, avatar)
            }
            intent.putExtra(EXTRA_NEW_USER, newUser)
            return intent
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_team)
        // Binding must come before the spinner setup below, which touches the bound spinners.
        ButterKnife.bind(this)

        DaggerUserComponent.builder()
                .activityModule(activityModule)
                .applicationComponent(applicationComponent)
                .build()
                .inject(this)

        // This must run before the isNewUser check at the end of onCreate, which hides the back
        // button for new users.
        getFromIntent()

        setupSportSpinner()
        setupStateSpinner()
        setupTimeZoneSpinner()
        val mapFragment = supportFragmentManager
                .findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // The view is attached after the spinners are set up, so the presenter finds them
        // populated.
        presenter.setView(this)

        if(isNewUser) {
            back.visibility = View.INVISIBLE
        }
    }

    private fun openPlacePicker() {
        val builder = PlacePicker.IntentBuilder()
        startActivityForResult(builder.build(this), CreateEventActivity.PLACE_PICKER_REQUEST)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        // All gestures are turned off, so the map cannot be panned and a tap is the only
        // interaction; it opens the place picker.
        mGoogleMap.setMinZoomPreference(12.0f)
        mGoogleMap.uiSettings.setAllGesturesEnabled(false)
        // This is a fixed starting position that stays until a place is picked, unless a place
        // was already picked before the map became ready.
        val position = defaultPlace?.latLng ?: LatLng(50.0755, 14.4378)
        marker = mGoogleMap.addMarker(MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(R.drawable.bcd_pin_mapa_36)))
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(position))
        mGoogleMap.setOnMapClickListener {
            openPlacePicker()
        }
    }

    /**
     * The picker is only opened from the map click listener, but after recreation a result can
     * arrive before onMapReady; onMapReady then places the marker from defaultPlace.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CreateEventActivity.PLACE_PICKER_REQUEST && resultCode == Activity.RESULT_OK) {
            // The text field takes the place's name, but the user can still edit it afterwards, so
            // getDefaultPlace may differ from the coordinates in defaultPlaceCoords.
            val place = PlacePicker.getPlace(data, this)
            this.place.setText(place.name)
            defaultPlace = place
            // The marker exists only after onMapReady; without this check, a result arriving first
            // would touch an uninitialized lateinit property and throw.
            if (::marker.isInitialized) {
                marker.position = place.latLng
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(marker.position))
            }
        }
    }


    private fun setupSportSpinner() {
        val sports = Helper.getSports(this)
        sportPick.adapter = ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, sports.values.toTypedArray())
        sportPick.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The adapter shows the map's values and this maps the position back through the
                // keys, which relies on keys and values iterating in the same order.
                sport = sports.keys.toTypedArray()[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }


    private fun setupStateSpinner() {
        val states = Countries.get()

        pickState.adapter = ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, states.values.toTypedArray())
        pickState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                state = states.keys.toTypedArray()[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        // The state keys are matched against the default locale's country code, so the spinner
        // preselects the device's country and its listener stores that key in state.
        pickState.setSelection(states.keys.indexOf(Locale.getDefault().country))
    }


    private fun setupTimeZoneSpinner() {
        val zones = TimeZone.getAvailableIDs()
        pickZone.adapter = ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, zones)

        pickZone.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The adapter shows the same array, so position i is always the ID at index i.
                timezone = zones[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        // For example, if the device zone is "Europe/Bratislava", its index is selected and the
        // listener stores that ID in timezone without user action.
        pickZone.setSelection(zones.indexOf(TimeZone.getDefault().id))
    }

    @OnClick(R.id.nextButton)
    fun registerTeam() {
        // The overlay is shown before the call; the presenter is expected to call hideLoading or
        // one of the navigation callbacks when it finishes.
        showLoading()
        presenter.registerNewTeam()
    }

    override fun onBackPressed() {
        // A new user has no earlier screen to return to, so back opens the trainer dashboard and
        // finishes this activity instead.
        if(isNewUser) {
            startActivity(Intent(this, TrainerDashboardActivity::class.java))
            this.finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun getTeamName(): String = teamName.text.toString()

    override fun getCity(): String = city.text.toString()

    override fun getPhone(): String = phone.text.toString()

    override fun showLoading() {
        AnimationHelper.fadeIn(loading)
    }

    override fun hideLoading() {
        AnimationHelper.fadeOut(loading)
    }

    override fun showError(message: String) {
        showToastMessage(message)
    }

    override fun context(): Context = this

    /**
     * This returns whether the support box is checked at the moment the presenter asks, not a
     * stored value.
     */
    override fun getSupport(): Boolean {
        return support.isChecked
    }

    override fun getSport(): String? {
        return sport
    }

    override fun getTimezone(): String? {
        return timezone
    }

    override fun getState(): String? {
        return state
    }

    override fun getDefaultPlace(): String? {
        return place.text.toString()
    }

    /**
     * This is null until a place has been picked, even if the place text field contains typed
     * text.
     */
    override val defaultPlaceCoords: LatLng? get() = defaultPlace?.latLng

    override fun showTeamDetail(t: Team) {
        startActivity(TrainerTeamActivity.getCallingIntent(this, t, null))
        // Finishing removes this form from the back stack, so back from the team screen does not
        // return to it.
        finish()
    }

    override fun showAddAssistant(team: Team) {
        // The trailing true is passed through to AddAssistantActivity's calling intent unchanged.
        startActivity(AddAssistantActivity.getCallingIntent(this, team,true))
        this.finish()
    }

    private fun getFromIntent(){
        // A missing extra counts as false, so callers that omit it get normal back navigation.
        isNewUser = intent.getBooleanExtra(EXTRA_NEW_USER, false)
        userAvatar = intent.getSerializableExtra(AVATAR) as Medium?
    }

    @OnClick(R.id.backToChoose)
    fun backClicked(){
        // This calls the superclass directly and skips the new-user redirect in onBackPressed; the
        // button is hidden for new users in onCreate.
        super.onBackPressed()
    }
}
