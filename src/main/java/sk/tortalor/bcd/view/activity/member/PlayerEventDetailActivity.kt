/*
 * Shows one event to a member, with its date, times, meeting point, jersey colours, notes and a
 * static map pin, and lets the member accept, reject or long-term reject it. The activity is
 * opened with serialized Event, Member and Team extras, either directly or from a notification's
 * back stack. It draws these at once, then asks the injected presenter to refresh them. The
 * presenter talks back through the View callbacks: showEvent redraws the whole screen, and
 * showStatus recolours the jersey field and the three answer buttons.
 */
package sk.tortalor.bcd.view.activity.member

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.Button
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
import javax.inject.Inject
import org.jetbrains.anko.backgroundColorResource
import sk.tortalor.bcd.R
import sk.tortalor.bcd.components.AnimationHelper
import sk.tortalor.bcd.components.ColorHelper
import sk.tortalor.bcd.components.Helper
import sk.tortalor.bcd.di.components.DaggerUserComponent
import sk.tortalor.bcd.di.components.UserComponent
import sk.tortalor.bcd.domain.data.Formatter
import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.domain.models.Member
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.domain.models.event.MemberLink
import sk.tortalor.bcd.presenter.PlayerEventPresenter
import sk.tortalor.bcd.view.activity.BaseActivity
import sk.tortalor.bcd.view.activity.ChooseRoleActivity
import sk.tortalor.bcd.view.dialog.LongTermRejectDialog
import timber.log.Timber

class PlayerEventDetailActivity : BaseActivity(), PlayerEventPresenter.View,
		OnMapReadyCallback, LongTermRejectDialog.Listener {

	companion object {
		/**
		 * Extra keys are shared by getCallingIntent, which writes them, and getFromIntent, which
		 * reads them back as Serializable objects.
		 */
		val EVENT : String = "event"
		val MEMBER : String = "member"
		val TEAM : String = "team"
		val ACTION = "member.showEvent"


		fun getCallingIntent(context: Context, event: Event, member: Member, team: Team): Intent {
			val intent = Intent(context, PlayerEventDetailActivity::class.java)
			intent.putExtra(EVENT, event)
			intent.putExtra(MEMBER, member)
			intent.putExtra(TEAM, team)
			return intent
		}

		/**
		 * Builds models that hold only ids taken from the data map; a missing key leaves that id
		 * null. The full event is loaded later by presenter.refresh in onCreate.
		 */
		fun preparePendingIntent(context: Context, data: Map<String, String>): PendingIntent {

			val builder = TaskStackBuilder.create(context)

			val member = Member()
			member.uuid = data["member_id"]
			val event = Event()
			event.idString = data["id"]
			val team = Team()
			team.uuid = data["team_id"]

			// Back stack: role choice -> parent dashboard -> player dashboard -> event detail
			builder.addNextIntentWithParentStack(Intent(context, ChooseRoleActivity::class.java))
			// Each intent is added after the previous one, so pressing back from the event detail
			// walks the stack in reverse order.
			builder.addNextIntentWithParentStack(Intent(context, ParentDashboardActivity::class.java))
			builder.addNextIntentWithParentStack(PlayerDashboardActivity.getCallingIntent(context, member))
			builder.addNextIntentWithParentStack(PlayerEventDetailActivity.getCallingIntent(context, event, member, team))

			Timber.d("Pending intent prepared")
			// FLAG_ONE_SHOT makes the returned PendingIntent usable only once. The request code is
			// derived from the event id, so each event gets its own PendingIntent.
			return builder.getPendingIntent(data["id"]?.hashCode() ?: 0,
					PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
		}
	}

	/**
	 * Every view below is filled by ButterKnife.bind in onCreate and must not be read before that
	 * call.
	 */
	@BindView(R.id.placeTextView)
	lateinit var place : TextView
	@BindView(R.id.dateTextView)
	lateinit var date : TextView
	@BindView(R.id.notesTextView)
	lateinit var notes : TextView
	@BindView(R.id.header)
	lateinit var header : TextView
	@BindView(R.id.position)
	lateinit var position : TextView
	@BindView(R.id.jerseyColorTextView)
	lateinit var jerseyColor : TextView
	@BindView(R.id.jerseyColorSpinnerMember)
	lateinit var jerseyColorMember : TextView
	@BindView(R.id.dateToTextView)
	lateinit var dateToTextView : TextView
	@BindView(R.id.timeSince)
	lateinit var timeSince : TextView
	@BindView(R.id.timeTo)
	lateinit var timeTo : TextView
	@BindView(R.id.accept)
	lateinit var accept : Button
	@BindView(R.id.longTermReject)
	lateinit var longTermReject : Button
	@BindView(R.id.reject)
	lateinit var reject : Button
	@BindView(R.id.loading)
	lateinit var loading : View
	@BindView(R.id.meetEditText)
	lateinit var meet : TextView
	@BindView(R.id.dateSeparator)
	lateinit var dateSeparator : View

	@Inject
	lateinit var presenter: PlayerEventPresenter

	private lateinit var eventModel: Event
	private lateinit var memberModel: Member
	private lateinit var teamModel: Team
	private var mGoogleMap : GoogleMap? = null
	private var marker : Marker? = null

	lateinit var userComponent : UserComponent

	/**
	 * Maps an event type to its label resource; displayEvent expects the event type to be one of
	 * these four keys.
	 */
	val types = hashMapOf(
			"match" to R.string.match,
			"training" to R.string.training,
			"tournament" to R.string.tournament,
			"workshop" to R.string.workshop
	)

	/**
	 * Order matters: views are bound before anything touches them, the presenter is injected
	 * before setView, and the models are read from the intent before displayEvent uses the
	 * lateinit fields. The map loads asynchronously, and refresh runs last.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_event_detail)
		ButterKnife.bind(this)
		initializeInjector()
		userComponent.inject(this)
		presenter.setView(this)

		this.getFromIntent()

		this.displayEvent()
		this.initMap(savedInstanceState)
		this.presenter.refresh()
	}

	fun initializeInjector() {
		userComponent = DaggerUserComponent.builder()
				.activityModule(activityModule)
				.applicationComponent(applicationComponent)
				.build()
	}

	/**
	 * getMapAsync calls onMapReady later, so the map may be ready before or after presenter data
	 * arrives.
	 */
	private fun initMap(bundle : Bundle?){
		(supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
	}

	override fun onMapReady(googleMap: GoogleMap) {
		mGoogleMap = googleMap
		// The zoom floor and disabled gestures keep the map as a fixed preview around the pin.
		googleMap.setMinZoomPreference(15.0f)
		googleMap.uiSettings.setAllGesturesEnabled(false)
		// The event was already drawn in onCreate before the map existed, so the pin is placed
		// here if its coordinates are known.
		prepareMarker()
	}

	/**
	 * Called from both displayEvent and onMapReady; whichever runs second actually places the pin.
	 * It does nothing while the map or either coordinate is missing. Later calls move the existing
	 * marker instead of adding a second one.
	 */
	private fun prepareMarker(){
		if (mGoogleMap != null && eventModel.latitude != null && eventModel.longitude != null){
			val latlng = LatLng(event.latitude!!, event.longitude!!)
			if (marker == null){
				marker = mGoogleMap!!.addMarker(
						MarkerOptions()
								.position(latlng)
								.title(event.place)
								.icon(BitmapDescriptorFactory
										.fromResource(R.drawable.bcd_pin_mapa_36))
				)
			} else {
				marker?.position = latlng
			}
			mGoogleMap!!.moveCamera(CameraUpdateFactory.newLatLng(latlng))
		}
	}

	private fun getFromIntent() {
		eventModel = intent.getSerializableExtra(PlayerEventDetailActivity.EVENT) as Event
		memberModel = intent.getSerializableExtra(PlayerEventDetailActivity.MEMBER) as Member
		teamModel = intent.getSerializableExtra(PlayerEventDetailActivity.TEAM) as Team
	}

	@OnClick(R.id.longTermReject)
	fun longTermReject() {
		val dialog = LongTermRejectDialog(this, this.userComponent, this.member, teamModel, this)
		// The dialog gets a transparent brown background, and this activity is its listener, so
		// creating a long-term rejection ends in longTermRejectCreated.
		val colorDrawable = object : ColorDrawable(ContextCompat.getColor(this, R.color.transparent_brown)) {}
		val window = dialog.window
		window.setBackgroundDrawable(colorDrawable)
		dialog.show()
	}

	@OnClick(R.id.close)
	fun closeClicked() {
		this.onBackPressed()
	}

	/**
	 * Redraws every field from eventModel; it runs once from onCreate and again on each showEvent.
	 */
	private fun displayEvent(){
		if(event.startDate != null){
			// The header is set only when a start date exists, and it combines the type label with
			// the formatted date, e.g. "Match 12.3.".
			header.text = "${getString(types[eventModel.type]!!)} ${Formatter.date(eventModel.startDate!!)}"
		}
		eventModel.color?.let {header.setBackgroundColor(ColorHelper.parse(this, it))}
		eventModel.startDate?.let { date.text = Formatter.date(it) }
		eventModel.startTime?.let { timeSince.text = Formatter.time(it) }
		eventModel.endTime?.let { timeTo.text = Formatter.time(it) }

		meet.text = eventModel.meet
		// The value "not_chosen" is treated like null and shows the fallback label on a white
		// background.
		if (event.dressColor != null && event.dressColor != "not_chosen"){
			jerseyColor.text = eventModel.dressColor
			jerseyColor.setBackgroundColor(ColorHelper.parse(this, eventModel.dressColor!!))
			// For white, the field shows the localized name in black text. For any other colour,
			// the text is made transparent, so only the colour swatch shows.
			if (jerseyColor.text.toString() in arrayOf("#ffffff", "ffffff", "white")){
				jerseyColor.setTextColor(Color.BLACK)
				jerseyColor.setText(R.string.white)
			} else {
				jerseyColor.setTextColor(Color.TRANSPARENT)
			}
		} else {
			jerseyColor.text = "Nenastaveno"
			jerseyColor.setBackgroundColor(Color.WHITE)
		}
		if (event.memberDressColor != null && event.memberDressColor != "not_chosen"){
			jerseyColorMember.text = ColorHelper.string(this, event.memberDressColor!!)
			jerseyColorMember.setBackgroundColor(ColorHelper.parse(this, event.memberDressColor!!))
		} else {
			jerseyColorMember.text = "Nenastaveno"
			jerseyColorMember.setBackgroundColor(Color.WHITE)
		}
		place.text = eventModel.place
		notes.text = eventModel.notes

		// Matches and trainings fit in one day, so the end date row is hidden; other types show
		// it. When endDate is null, the row keeps whatever text it had before.
		if (event.type == "match" || event.type == "training"){
			dateSeparator.visibility = View.GONE
			dateToTextView.visibility = View.GONE
		} else {
			dateSeparator.visibility = View.VISIBLE
			dateToTextView.visibility = View.VISIBLE

			if (event.endDate != null){
				dateToTextView.text = Formatter.date(event.endDate!!)
			}
		}
		// Keeps the map pin in line with coordinates that a refreshed event may have changed.
		prepareMarker()
	}

	@OnClick(R.id.accept)
	fun accept(){
		presenter.accept()
	}

	@OnClick(R.id.reject)
	fun reject(){
		presenter.reject()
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

	/**
	 * The presenter reads the current models through these getters. getEvent returns the latest
	 * event passed to showEvent.
	 */
	override fun getMember(): Member {
		return this.memberModel
	}

	override fun getEvent(): Event {
		return this.eventModel
	}

	/**
	 * accepted, rejected and longTermRejected each highlight one button and turn the other two
	 * dark grey.
	 */
	override fun accepted() {
		accept.backgroundColorResource = R.color.green
		longTermReject.backgroundColorResource = R.color.dark_grey
		reject.backgroundColorResource = R.color.dark_grey
	}

	override fun rejected() {
		accept.backgroundColorResource = R.color.dark_grey
		longTermReject.backgroundColorResource = R.color.dark_grey
		reject.backgroundColorResource = R.color.red
	}

	override fun close() {
		this.onBackPressed()
	}

	override fun longTermRejectCreated() {
		this.onBackPressed()
	}

	/**
	 * The event replaces the one from the intent, so the next getEvent call and every redraw use
	 * it.
	 */
	override fun showEvent(event: Event) {
		this.eventModel = event
		displayEvent()
	}

	/**
	 * When the link has no jersey colour, it takes the event's colour. This writes into the passed
	 * MemberLink. The display rules are the same as in displayEvent and override what it drew.
	 */
	override fun showStatus(memberLink: MemberLink) {
		if (memberLink.dressColor == null){
			memberLink.dressColor = eventModel.dressColor
		}
		dressColorSet = true
		if (memberLink.dressColor != null && memberLink.dressColor != "not_chosen"){
			jerseyColor.text = memberLink.dressColor
			jerseyColor.setBackgroundColor(ColorHelper.parse(this, memberLink.dressColor!!))
			if (jerseyColor.text.toString() in arrayOf("#ffffff", "ffffff", "white")){
				jerseyColor.setTextColor(Color.BLACK)
				jerseyColor.setText(R.string.white)
			} else {
				jerseyColor.setTextColor(Color.TRANSPARENT)
			}
		} else {
			jerseyColor.text = "Nenastaveno"
			jerseyColor.setBackgroundColor(Color.WHITE)
		}
		// When the position is not in the default map, the view is made visible but keeps its
		// previous text.
		if (memberLink.position != null){
			position.visibility = View.VISIBLE
			val map = Helper.getDefaultPlayerPositions(this)
			val positionName = map[memberLink.position]
			if (positionName != null) position.text = positionName
		}
		// Any other status leaves the button colours unchanged.
		when (memberLink.status) {
			"accepted" -> accepted()
			"rejected" -> rejected()
			"longTermReject" -> longTermRejected()
		}
	}

	private var dressColorSet : Boolean = false

	private fun longTermRejected(){
		accept.backgroundColorResource = R.color.dark_grey
		longTermReject.backgroundColorResource = R.color.brown
		reject.backgroundColorResource = R.color.dark_grey
	}
}
