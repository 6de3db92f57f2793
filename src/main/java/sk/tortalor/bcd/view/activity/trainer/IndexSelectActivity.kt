/*
 * Lets a trainer choose which indexes apply to an event before choosing members. onCreate binds
 * the views, injects the presenter, reads the event from the intent, wires the adapter and asks
 * the presenter for indexes, which come back through onDataLoaded. The ok button passes the live
 * collection to saveIndexes. When the presenter reports onSaved, the same collection goes on to
 * IndexMembersActivity, which keeps only the items whose isEnabled is set.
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

import java.util.ArrayList

import javax.inject.Inject

import sk.tortalor.bcd.R
import sk.tortalor.bcd.components.AnimationHelper
import sk.tortalor.bcd.di.components.DaggerUserComponent
import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.domain.models.event.Index
import sk.tortalor.bcd.presenter.IndexSelectPresenter
import sk.tortalor.bcd.view.activity.BaseActivity
import sk.tortalor.bcd.view.renderers.IndexSelectRenderer

class IndexSelectActivity : BaseActivity(), IndexSelectPresenter.View, IndexSelectRenderer.Delegate {

  companion object {
    val EVENT = "event"
    /**
     * STATUS is not an intent key; it is only the value getStatus returns to the presenter.
     */
    val STATUS = "accepted"

    fun getCallingIntent(context: Context, event: Event): Intent {
      val intent = Intent(context, IndexSelectActivity::class.java)
      intent.putExtra(EVENT, event)
      return intent
    }
  }

  lateinit private var adapter: RVRendererAdapter<Index>
  @BindView(R.id.recyclerView) lateinit var table: RecyclerView
  /**
   * This is the collection the adapter shows and the renderer toggles, so whatever the user
   * changed is what gets saved and passed on.
   */
  private val indexes = ListAdapteeCollection<Index>()
  @Inject lateinit var presenter: IndexSelectPresenter
  private lateinit var eventModel: Event
  @BindView(R.id.loading) lateinit var loading: View

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_index_select)
    ButterKnife.bind(this)

    DaggerUserComponent.builder()
        .activityModule(activityModule)
        .applicationComponent(applicationComponent)
        .build().inject(this)

    presenter.setView(this)

    getFromIntent()
    setupRecyclerView()

    fetch()
  }

  /**
   * accept and close do the same thing here: they leave without saving.
   */
  @OnClick(R.id.acceptButton) fun accept() = super.onBackPressed()

  @OnClick(R.id.close) fun close() = super.onBackPressed()

  /**
   * saveIndexes receives the live collection, not a copy, so it sees the current enabled flags.
   */
  @OnClick(R.id.ok) fun ok() = presenter.saveIndexes(indexes)

  private fun fetch() {
    presenter.getIndexes()
  }

  private fun setupRecyclerView() {
    setupAdapter()
    table.layoutManager = LinearLayoutManager(context())
    table.adapter = adapter
  }

  private fun setupAdapter() {
    // The renderer calls back into this activity as its Delegate.
    val mIndexSelectRenderer = IndexSelectRenderer((this))
    val builder = RendererBuilder<Index>(mIndexSelectRenderer)
    adapter = RVRendererAdapter(builder, indexes)
  }

  private fun getFromIntent() {
    // This must run before fetch, because getEventID and getEvent read the lateinit eventModel.
    eventModel = intent.getSerializableExtra(EVENT) as Event
  }

  override fun getEventID() = eventModel.idString!!

  override fun getStatus() = STATUS

  override fun showLoading() = AnimationHelper.fadeIn(loading)

  override fun hideLoading() = AnimationHelper.fadeOut(loading)

  override fun showError(message: String) { showToastMessage(message) }

  override fun context(): Context = this

  /**
   * finish removes this screen, so going back from the member screen does not return here.
   */
  override fun onSaved() {
    startActivity(IndexMembersActivity.getCallingIntent(this, eventModel, indexes))
    finish()
  }

  /**
   * The contents are replaced and the whole list is redrawn.
   */
  override fun onDataLoaded(members: ArrayList<Index>) {
    indexes.clear()
    indexes.addAll(members)
    adapter.notifyDataSetChanged()
  }

  override fun getEvent() = eventModel

  override fun showMessage(message: Int) = showToastMessage(message)

}
