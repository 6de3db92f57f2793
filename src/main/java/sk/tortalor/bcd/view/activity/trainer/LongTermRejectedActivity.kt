/*
 * Shows an event's members in a scrolling list under the status "longTermReject", acting as the
 * view of EventAttendancePresenter. onCreate binds the views, has Dagger inject the presenter,
 * gives the presenter this view, reads the Event from the intent, asks for the members and
 * attaches the list adapter. The event, its ID and the status go out through the View methods, and
 * member lists, loading state and messages come back in.
 */
package sk.tortalor.bcd.view.activity.trainer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder

import java.io.Serializable

import javax.inject.Inject

import sk.tortalor.bcd.R
import sk.tortalor.bcd.components.AnimationHelper
import sk.tortalor.bcd.di.components.DaggerUserComponent
import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.domain.models.event.EventChanges
import sk.tortalor.bcd.domain.models.event.MemberLink
import sk.tortalor.bcd.presenter.EventAttendancePresenter
import sk.tortalor.bcd.view.activity.BaseActivity
import sk.tortalor.bcd.view.renderers.UnconfirmedMembersRenderer

class LongTermRejectedActivity : BaseActivity(), EventAttendancePresenter.View, UnconfirmedMembersRenderer.Delegate {

    private lateinit var eventModel: Event
    private lateinit var members : List<MemberLink>
    private lateinit var adapter : RVRendererAdapter<MemberLink>
    /**
     * Backing collection the adapter reads from. It is created with the activity, so it exists
     * before any list arrives, and setMembersList refills it in place so the adapter keeps reading
     * the same instance.
     */
    private val adapteeMembers = ListAdapteeCollection<MemberLink>()
    @BindView(R.id.loading) lateinit var loading : View
    @BindView(R.id.recyclerView) lateinit var table : RecyclerView

    @Inject lateinit var presenter: EventAttendancePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_long_term_rejected)
        // Must follow setContentView, because binding looks up loading and recyclerView in the
        // inflated layout.
        ButterKnife.bind(this)
        DaggerUserComponent.builder()
                .activityModule(activityModule)
                .applicationComponent(applicationComponent)
                .build()
                .inject(this)
        // The presenter gets this view before fetchMembers asks it for data.
        presenter.setView(this)
        // Sets eventModel before fetchMembers runs, so getEvent and getEventID already have a
        // value when the presenter is asked for members.
        getFromIntent()
        fetchMembers()
        setupRecyclerView()
    }

    @OnClick(R.id.close) fun close(){super.onBackPressed()}

    private fun fetchMembers(){ presenter.getMembersAttendance() }

    private fun setupRecyclerView(){
        setupAdapter()
        table.layoutManager = LinearLayoutManager(context())
        table.adapter = adapter
    }

    private fun setupAdapter(){
        // With a single renderer prototype, every row is drawn by UnconfirmedMembersRenderer, and
        // this activity serves as its Delegate.
        val builder = RendererBuilder(UnconfirmedMembersRenderer(this))
        adapter = RVRendererAdapter(builder, adapteeMembers)
    }

    private fun getFromIntent(){
        // The intent must carry an Event under EVENT, as getCallingIntent stores it; a missing
        // extra or another type makes the cast throw.
        eventModel = intent.getSerializableExtra(EVENT) as Event
    }

    /**
     * The !! throws NullPointerException when the event has no idString.
     */
    override fun getEventID() = eventModel.idString!!

    /**
     * Status key this screen reports, "longTermReject"; RejectedMembersActivity reports "rejected"
     * through the same method.
     */
    override fun getStatus() = STATUS

    override fun setMembersList(members: List<MemberLink>) {
        this.members = members
        // Clearing before adding replaces the rows rather than appending to them; an empty list
        // leaves the table empty, and duplicates stay as given.
        adapteeMembers.clear()
        adapteeMembers.addAll(members)
        adapter.notifyDataSetChanged()
    }

    override fun showLoading() { AnimationHelper.fadeIn(loading) }

    override fun hideLoading() { AnimationHelper.fadeOut(loading) }

    override fun showError(message: String) { showToastMessage(message) }

    override fun context(): Context = this

    override fun getEvent() = eventModel

    override fun showMessage(message: Int) {
        showToastMessage(message)
    }

    override fun buildRequestBody(): MutableList<EventChanges> {
        TODO("not implemented")
    }

    companion object {

        val EVENT = "event"
        val STATUS = "longTermReject"

        /**
         * Builds the Intent that starts this screen, with the event stored as a Serializable extra
         * under EVENT.
         */
        fun getCallingIntent(context: Context, event: Event): Intent {
            val intent = Intent(context, LongTermRejectedActivity::class.java)
            intent.putExtra(EVENT, event)
            return intent
        }
    }

}
