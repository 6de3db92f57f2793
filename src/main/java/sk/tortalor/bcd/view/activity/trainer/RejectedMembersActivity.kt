/*
 * Lists an event's members under the status "rejected" as the view of EventAttendancePresenter. It
 * follows the same setup as LongTermRejectedActivity and differs only in its layout, its status
 * key and the class its intent starts. onCreate wires the views and the injected presenter, reads
 * the Event from the intent, requests the members and then connects the RecyclerView to a renderer
 * adapter over adapteeMembers.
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

class RejectedMembersActivity : BaseActivity(), EventAttendancePresenter.View, UnconfirmedMembersRenderer.Delegate {

    private lateinit var eventModel: Event
    private lateinit var members : List<MemberLink>
    private lateinit var adapter : RVRendererAdapter<MemberLink>
    /**
     * Shared by the adapter and setMembersList; the adapter keeps this one instance and only its
     * contents change.
     */
    private val adapteeMembers = ListAdapteeCollection<MemberLink>()
    @BindView(R.id.loading) lateinit var loading : View
    @BindView(R.id.recyclerView) lateinit var table : RecyclerView

    @Inject lateinit var presenter: EventAttendancePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rejected_members)
        // Binding needs the layout inflated by setContentView first, or loading and recyclerView
        // cannot be found.
        ButterKnife.bind(this)
        DaggerUserComponent.builder()
                .activityModule(activityModule)
                .applicationComponent(applicationComponent)
                .build()
                .inject(this)
        // The presenter is told about this view before getMembersAttendance is called.
        presenter.setView(this)
        // Reading the event before fetchMembers means getEvent and getEventID return it once
        // members are requested.
        getFromIntent()
        fetchMembers()
        setupRecyclerView()
    }

    private fun fetchMembers(){ presenter.getMembersAttendance() }

    private fun getFromIntent(){
        // Needs an Event under EVENT, as getCallingIntent provides; without it, the cast to the
        // non-null Event throws.
        eventModel = intent.getSerializableExtra(EVENT) as Event
    }

    @OnClick(R.id.close) fun close(){super.onBackPressed()}

    private fun setupRecyclerView(){
        setupAdapter()
        table.layoutManager = LinearLayoutManager(context())
        table.adapter = adapter
    }

    private fun setupAdapter(){
        // Every row uses UnconfirmedMembersRenderer, which calls back into this activity as its
        // Delegate.
        val builder = RendererBuilder(UnconfirmedMembersRenderer(this))
        adapter = RVRendererAdapter(builder, adapteeMembers)
    }

    /**
     * Throws NullPointerException through !! if the event's idString is null.
     */
    override fun getEventID() = eventModel.idString!!

    /**
     * Returns "rejected", the key that sets this screen apart from the long-term variant.
     */
    override fun getStatus() = STATUS


    override fun setMembersList(members: List<MemberLink>) {
        this.members = members
        // The collection is emptied first, so each call shows exactly the given list;
        // notifyDataSetChanged then redraws every row.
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
        val STATUS = "rejected"

        /**
         * Creates the launch Intent for this screen and puts the event under EVENT, where
         * getFromIntent reads it.
         */
        fun getCallingIntent(context: Context, event: Event): Intent {
            val intent = Intent(context, RejectedMembersActivity::class.java)
            intent.putExtra(EVENT, event)
            return intent
        }
    }

}
