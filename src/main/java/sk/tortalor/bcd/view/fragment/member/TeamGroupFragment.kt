/*
 * A fragment that shows the members of one team, passed in as a serialized argument, in a list
 * filled by a presenter injected through Dagger. onViewCreated runs in a fixed order: bind views,
 * read the team, build the component and inject, register as the presenter's view, ask for
 * members, then attach the adapter. The presenter answers through the View callbacks:
 * setMembersList replaces the list contents, showLoading and hideLoading fade the loading view,
 * showError shows a toast, and UUID gives the team's id for the request. onDestroy unbinds the
 * views and destroys the presenter.
 */
package sk.tortalor.bcd.view.fragment.member

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder

import javax.inject.Inject

import sk.tortalor.bcd.R
import sk.tortalor.bcd.components.AnimationHelper
import sk.tortalor.bcd.di.components.DaggerUserComponent
import sk.tortalor.bcd.domain.models.People
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.presenter.ClubMembersPresenter
import sk.tortalor.bcd.view.activity.BaseActivity
import sk.tortalor.bcd.view.renderers.MemberClubRenderer

class TeamGroupFragment : Fragment(), ClubMembersPresenter.View {

    companion object {
        private val TEAM = "team"

        /**
         * Stores the team in the arguments bundle under TEAM so it survives fragment recreation;
         * this needs Team to be Serializable.
         */
        fun newInstance(team: Team): TeamGroupFragment {

            val args = Bundle()

            args.putSerializable(TEAM, team)

            val fragment = TeamGroupFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @BindView(R.id.recyclerView)
    lateinit var table: RecyclerView
    @BindView(R.id.loading)
    lateinit var loading: View
    @Inject lateinit var presenter: ClubMembersPresenter

    private lateinit var unbinder: Unbinder
    private val adapteeMembers = ListAdapteeCollection<People>()
    private lateinit var adapter: RVRendererAdapter<People>
    private lateinit var team: Team

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_player_member_group, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        unbinder = ButterKnife.bind(this, view)
        // Throws when the fragment was created without arguments, that is, not through
        // newInstance.
        team = arguments!!.getSerializable(TEAM) as Team;
        inject()
        // The presenter can only call the View methods below after this registration, and it reads
        // UUID, which needs team to be set already.
        presenter.setView(this)
        fetchMembers()
        setupRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()
        unbinder.unbind()
        presenter.destroy()
    }

    private fun fetchMembers() {
        presenter.getClubMembers()
    }

    private fun setupRecyclerView() {
        setupAdapter()
        table.layoutManager = LinearLayoutManager(context())
        table.adapter = adapter
    }

    private fun setupAdapter() {
        val builder = RendererBuilder<People>(MemberClubRenderer())
        adapter = RVRendererAdapter(builder, adapteeMembers)
    }

    /**
     * The host has to be a BaseActivity: any other activity fails the cast, and a null activity
     * passes the cast but then fails on it!!.
     */
    private fun inject() {
        (activity as BaseActivity?)
                .let {
                    // The component takes the activity's module and its application component, so
                    // the presenter shares the graph of the hosting activity.
                    DaggerUserComponent
                            .builder()
                            .activityModule(it!!.activityModule)
                            .applicationComponent(it.applicationComponent)
                            .build()
                }
                .inject(this)
    }

    /**
     * Swaps the whole content rather than appending, then notifyDataSetChanged redraws every row.
     */
    override fun setMembersList(members: List<People>) {
        adapteeMembers.clear()
        adapteeMembers.addAll(members)
        adapter.notifyDataSetChanged()
    }

    /**
     * Used by the presenter as the team identifier; it throws if the team has no uuid.
     */
    override val UUID: String get() {
        return team.uuid!!
    }

    override fun showLoading() {
        AnimationHelper.fadeIn(loading)
    }

    override fun hideLoading() {
        AnimationHelper.fadeOut(loading)
    }

    override fun showError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Throws when the fragment is not attached to a context.
     */
    override fun context(): Context {
        return context!!
    }

    override val type: String get() {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override val personID: String get() {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun removeLocal() {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun showRejects(uuids: List<String>) {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }
}
