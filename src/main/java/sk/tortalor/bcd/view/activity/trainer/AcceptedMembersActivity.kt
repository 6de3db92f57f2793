/*
 * Shows an event's member links fetched by the presenter, lets each row's delegate edit a member's
 * dress colour and position in place, and sends those edits back when the accept button is
 * pressed. onCreate binds views, injects the presenter and gives it this view, then reads the
 * event from the intent before building the adapter and asking for members. The presenter pulls
 * the event ID and status through the View methods, so the event must be read before the fetch.
 * setMembersList fills the adapter's backing collection, and buildRequestBody turns that same
 * collection into the change list.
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
import sk.tortalor.bcd.view.renderers.AcceptMembersRenderer

class AcceptedMembersActivity : BaseActivity(), EventAttendancePresenter.View, AcceptMembersRenderer.Delegate {

    @Inject
    lateinit var presenter: EventAttendancePresenter
    private lateinit var adapter: RVRendererAdapter<MemberLink>

    @BindView(R.id.recyclerView)
    lateinit var table: RecyclerView
    @BindView(R.id.loading)
    lateinit var loading: View

    private val adapteeMembers = ListAdapteeCollection<MemberLink>()
    private lateinit var eventModel: Event

    companion object {
        /**
         * Both keys are settable only inside this class; STATUS is what getStatus hands the
         * presenter.
         */
        var EVENT = "event"
            private set
        var STATUS = "accepted"
            private set

        fun getCallingIntent(context: Context, event: Event): Intent {
            val intent = Intent(context, AcceptedMembersActivity::class.java)
            // Event goes in as a Serializable, which getFromIntent reads back under the same key.
            intent.putExtra(EVENT, event)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accepted_members)
        ButterKnife.bind(this)
        DaggerUserComponent.builder()
                .activityModule(activityModule)
                .applicationComponent(applicationComponent)
                .build()
                .inject(this)
        presenter.setView(this)
        // Must run before fetchAcceptedMembers, because getEventID reads the lateinit eventModel,
        // which throws if still unset.
        getFromIntent()
        setupRecyclerView()
        fetchAcceptedMembers()

    }

    @OnClick(R.id.acceptButton)
    fun accept() {
        // Back navigation runs before commitChanges; the edited rows stay in adapteeMembers, which
        // buildRequestBody reads.
        super.onBackPressed()
        presenter.commitChanges()
    }

    @OnClick(R.id.close)
    fun close() = super.onBackPressed()


    private fun fetchAcceptedMembers() = presenter.getMembersAttendance()


    private fun setupRecyclerView() {
        setupAdapter()
        table.layoutManager = LinearLayoutManager(context())
        table.adapter = adapter
    }


    private fun setupAdapter() {
        val renderer = AcceptMembersRenderer(this)
        val builder = RendererBuilder(renderer)
        adapter = RVRendererAdapter(builder, adapteeMembers)
    }

    private fun getFromIntent() {
        // The cast throws if the extra is missing or is not an Event.
        eventModel = intent.getSerializableExtra(EVENT) as Event
    }

    override fun getEventID(): String {
        // The !! throws if the event carries no idString.
        return eventModel.idString!!
    }

    override fun getStatus(): String {
        return STATUS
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

    override fun setMembersList(members: List<MemberLink>) {
        // Clearing and refilling keeps the same collection instance the adapter was built with, so
        // notifyDataSetChanged redraws the new rows.
        adapteeMembers.clear()
        adapteeMembers.addAll(members)
        adapter.notifyDataSetChanged()
    }

    override fun getEvent(): Event {
        return eventModel
    }

    override fun showMessage(message: Int) {
        showToastMessage(message)
    }

    override fun commitChange(player: MemberLink, color: String) {
        // indexOf relies on MemberLink equality and returns -1 for an unknown player, which makes
        // the indexing throw; the row object is changed in place without notifying the adapter.
        val indexOf = adapteeMembers.indexOf(player)
        adapteeMembers[indexOf].dressColor = color
    }

    override fun changePosition(player: MemberLink, position: String) {
        val indexOf = adapteeMembers.indexOf(player)
        adapteeMembers[indexOf].position = position
    }

    override fun buildRequestBody(): MutableList<EventChanges> {
        val list = ArrayList<EventChanges>()
        // Gives one EventChanges per row in list order, so three members yield three entries with
        // their current colour and position; a member whose uuid is null throws at the !!.
        adapteeMembers.forEach { link ->
            val uuid = link.member.uuid!!
            val dressColor = link.dressColor
            val position = link.position
            list.add(EventChanges(uuid, dressColor, position))
        }
        return list
    }

}
