/*
 * Shows the members of one event whose attendance status is "invited" and lets the trainer send
 * them a reminder. The Event arrives serialized in the launching intent. onCreate injects
 * EventAttendancePresenter, reads the event, asks the presenter for attendance and then builds the
 * RecyclerView. The presenter identifies the request through getEventID and getStatus and delivers
 * results to setMembersList, which refills the collection backing the adapter and redraws the
 * list. The activity also serves as the delegate for each UnconfirmedMembersRenderer row.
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

class UnconfirmedMembersActivity : BaseActivity(), EventAttendancePresenter.View, UnconfirmedMembersRenderer.Delegate {

    @Inject
    lateinit var presenter: EventAttendancePresenter

    @BindView(R.id.loading) lateinit var loading: View
    @BindView(R.id.recyclerView) lateinit var table: RecyclerView

    private lateinit var eventModel: Event
    private var members: List<MemberLink>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_uncomfirmed_members)
        ButterKnife.bind(this)
        DaggerUserComponent
                .builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this)
        presenter.setView(this)
        getFromIntent()
        fetchMembers()
        setupRecyclerView()
    }

    @OnClick(2131296366)
    fun close() {
        super.onBackPressed()
    }

    @OnClick(R.id.sendReminder)
    fun sendReminder() {
        presenter.sendReminder()
    }

    override fun getEvent(): Event {
        return eventModel
    }

    override fun showMessage(message: Int) {
        showToastMessage(message)
    }

    private lateinit var adapter: RVRendererAdapter<MemberLink>
    /**
     * The adapter wraps this one collection instance, so updates must change its contents in place
     * rather than assign a new collection.
     */
    private var adapteeMembers = ListAdapteeCollection<MemberLink>()

    private fun setupRecyclerView() {
        setupAdapter()
        table.layoutManager = LinearLayoutManager(context())
        table.adapter = adapter
    }

    private fun setupAdapter() {
        val renderer = UnconfirmedMembersRenderer(this)
        val builder = RendererBuilder(renderer)
        adapter = RVRendererAdapter(builder, adapteeMembers)
    }

    private fun getFromIntent() {
        // Requires the extra put by getCallingIntent; if it is absent or not an Event, the cast
        // throws.
        eventModel = intent.getSerializableExtra(EVENT) as Event
    }

    private fun fetchMembers() {
        presenter.getMembersAttendance()
    }

    override fun getEventID(): String {
        // Throws if the event has no idString, so the event passed in must carry an id.
        return eventModel.idString!!
    }

    override fun getStatus(): String {
        // Every request made through this screen asks for members with the fixed "invited" status.
        return STATUS
    }

    override fun setMembersList(members: List<MemberLink>) {
        this.members = members
        // Clearing before addAll replaces the previous rows instead of appending to them; an empty
        // list leaves an empty table.
        adapteeMembers.clear()
        adapteeMembers.addAll(members)
        // The whole list is redrawn, because the collection is rebuilt rather than changed item by
        // item.
        adapter.notifyDataSetChanged()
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

    override fun buildRequestBody(): MutableList<EventChanges> {
        TODO("not implemented")
    }

    companion object {

        val EVENT = "event"
        /**
         * This status string is what getStatus hands to the presenter.
         */
        val STATUS = "invited"

        fun getCallingIntent(context: Context, event: Event) : Intent {
            val intent = Intent(context, UnconfirmedMembersActivity::class.java)
            // Event is put as a Serializable extra and read back under the same key in
            // getFromIntent.
            intent.putExtra(EVENT, event)
            return intent
        }
    }
}
