/*
 * Lets a trainer pick which members of an event get the already chosen indexes, then hands them on
 * to IndexActivity. onCreate binds the views, injects the presenter, reads the event and index
 * list from the intent, wires the list adapter and asks the presenter for attendance, which comes
 * back through setMembersList. The presenter reads the event, the status and the member edits back
 * through the View methods, and buildRequestBody turns membersList into the request sent by
 * commitChanges. The ok button copies the enabled indexes into each enabled member and moves on
 * only when between one and nine members are enabled.
 */
package sk.tortalor.bcd.view.activity.trainer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder

import java.util.ArrayList

import javax.inject.Inject

import sk.tortalor.bcd.R
import sk.tortalor.bcd.components.AnimationHelper
import sk.tortalor.bcd.di.components.DaggerUserComponent
import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.domain.models.event.EventChanges
import sk.tortalor.bcd.domain.models.event.Index
import sk.tortalor.bcd.domain.models.event.MemberLink
import sk.tortalor.bcd.presenter.IndexMembersPresenter
import sk.tortalor.bcd.view.activity.BaseActivity
import sk.tortalor.bcd.view.renderers.IndexMemberRenderer

class IndexMembersActivity : BaseActivity(), IndexMembersPresenter.View, IndexMemberRenderer.Delegate {

  companion object {
    val EVENT = "event"
    val INDEXES = "indexes"

    /**
     * Both extras are read back with getSerializableExtra in getFromIntent, so they must stay
     * Serializable and use these same keys.
     */
    fun getCallingIntent(context: Context, event: Event, indexes: ArrayList<Index>): Intent {
      val intent = Intent(context, IndexMembersActivity::class.java)
      intent.putExtra(EVENT, event)
      intent.putExtra(INDEXES, indexes)
      return intent
    }
  }

  lateinit private var adapter: RVRendererAdapter<MemberLink>
  @BindView(R.id.recyclerView) lateinit var table: RecyclerView
  /**
   * This one collection backs the adapter, is refilled by setMembersList and is read by ok, the
   * change callbacks and buildRequestBody.
   */
  private val membersList = ListAdapteeCollection<MemberLink>()
  @Inject lateinit var presenter: IndexMembersPresenter
  private lateinit var eventModel: Event
  private lateinit var indexes: ArrayList<Index>
  @BindView(R.id.loading) lateinit var loading: View

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_index_members)
    ButterKnife.bind(this)

    // Injection has to run before presenter.setView, because presenter is lateinit until then.
    DaggerUserComponent.builder()
        .activityModule(activityModule)
        .applicationComponent(applicationComponent)
        .build().inject(this)

    presenter.setView(this)

    // This must come before fetchAcceptedMembers, since getEventID and getEvent read the lateinit
    // eventModel and would throw if it were not yet set.
    getFromIntent()
    setupRecyclerView()

    fetchAcceptedMembers()
  }

  @OnClick(R.id.acceptButton) fun accept() {
    // The screen starts closing before the commit is requested, so the presenter's later callbacks
    // arrive while the activity is finishing.
    super.onBackPressed()
    presenter.commitChanges()
  }

  @OnClick(R.id.close) fun close() {
    super.onBackPressed()
  }

  @OnClick(R.id.ok) fun ok() {

    // Counts enabled members; for example 3 enabled members and 2 enabled indexes out of 5 give
    // each of those 3 members 2 new Index objects, and count 3 passes the check.
    var count = 0

    // every selected member gets its own copy of the enabled indexes
    for (i in membersList) {
      if (i.enabled) {
        count++
        i.indexes.clear()
        for (j in indexes) {
          if (j.isEnabled) {
            // A fresh Index per member keeps members from sharing one instance, so a later change
            // to one member's copy leaves the others and the source list untouched.
            i.indexes.add(Index().also { it.id = j.id; it.name = j.name; it.value = j.value; it.isEnabled = true })
          }
        }
      }
    }

    // On rejection the enabled members' index lists have already been rewritten, and the screen
    // stays open.
    if (count == 0 || count > 9) {
      Toast.makeText(this, "Je potřeba vybrat 1-9 hráču", Toast.LENGTH_LONG).show()
    } else {
      // The whole list goes on, including members that are not enabled.
      startActivity(IndexActivity.getCallingIntent(this, eventModel, membersList))
      finish()
    }
  }

  private fun fetchAcceptedMembers() {
    presenter.getMembersAttendance()
  }

  private fun setupRecyclerView() {
    setupAdapter()
    table.layoutManager = LinearLayoutManager(context())
    table.adapter = adapter
  }

  private fun setupAdapter() {
    val mIndexMemberRenderer = IndexMemberRenderer(this)
    val builder = RendererBuilder<MemberLink>(mIndexMemberRenderer)
    adapter = RVRendererAdapter(builder, membersList)
  }

  private fun getFromIntent() {
    eventModel = intent.getSerializableExtra(EVENT) as Event
    indexes = intent.getSerializableExtra(INDEXES) as ArrayList<Index>
  }

  /**
   * The !! throws if the event has no idString.
   */
  override fun getEventID() = eventModel.idString!!

  override fun showLoading() = AnimationHelper.fadeIn(loading)

  override fun hideLoading() = AnimationHelper.fadeOut(loading)

  override fun showError(message: String) = showToastMessage(message)

  override fun context(): Context = this

  /**
   * The contents are replaced rather than merged, and the whole adapter is redrawn.
   */
  override fun setMembersList(members: List<MemberLink>) {
    membersList.clear()
    membersList.addAll(members)
    adapter.notifyDataSetChanged()
  }

  override fun getEvent() = eventModel

  override fun showMessage(message: Int) = showToastMessage(message)

  override fun commitChange(player: MemberLink, color: String) {
    // indexOf depends on MemberLink equality; a player not in the list gives -1 and the lookup
    // fails.
    val index = membersList.indexOf(player)
    membersList[index].dressColor = color
  }

  override fun changePosition(player: MemberLink, position: String) {
    val index = membersList.indexOf(player)
    membersList[index].position = position
  }

  /**
   * Builds one EventChanges per member in the list, enabled or not; a member without a uuid makes
   * the !! throw.
   */
  override fun buildRequestBody(): List<EventChanges> {

    val requestBody = ArrayList<EventChanges>()

    for (ml in membersList) {
      val memberUUID = ml.member.uuid!!
      val dressColor = ml.dressColor
      val position = ml.position
      requestBody.add(EventChanges(memberUUID, dressColor, position))
    }

    return requestBody
  }

  override fun getStatus() = "accepted"
}
