/*
 * Shows a trainer screen for adjusting each enabled member's integer index values for one event,
 * then saving them. The intent supplies the event and member links, and onCreate wires the views
 * and presenter before load asks the presenter for every member's indexes. The loads and saves
 * counters track outstanding presenter callbacks, and the loading view fades out once either
 * counter reaches zero. Picking a member in the horizontal strip points the index grid at that
 * member's own Index list. The plus and minus buttons change those Index objects in place, so ok
 * sends the edited lists.
 */
package sk.tortalor.bcd.view.activity.trainer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.squareup.picasso.Picasso

import java.io.Serializable

import javax.inject.Inject

import org.jetbrains.anko.setBackgroundColorResource
import org.jetbrains.anko.setTextColorResource

import sk.tortalor.bcd.R
import sk.tortalor.bcd.components.AnimationHelper
import sk.tortalor.bcd.di.components.DaggerUserComponent
import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.domain.models.event.Index
import sk.tortalor.bcd.domain.models.event.MemberLink
import sk.tortalor.bcd.presenter.IndexPresenter
import sk.tortalor.bcd.view.activity.BaseActivity

/**
 * Acts as the presenter's view: the presenter reads the event through getEvent and reports back
 * through onLoaded, onSaved and showError.
 */
class IndexActivity  : BaseActivity(), IndexPresenter.View {
    @Inject
    lateinit var presenter: IndexPresenter
    /**
     * Both adapters read this list, and index edits change the Index objects it holds.
     */
    private val members: ArrayList<MemberLink> = ArrayList<MemberLink>()
    private lateinit var indexesAdapter: IndexesAdapter
    /**
     * Counts save callbacks still expected: ok sets it to members.size and onSaved lowers it.
     */
    private var saves: Int = 0

    @BindView(R.id.loading)
    lateinit var loading: View
    @BindView(R.id.members_list)
    lateinit var membersList: RecyclerView
    @BindView(R.id.indexes_list)
    lateinit var indexesList: RecyclerView
    /**
     * Starts at 0, which matches onLoaded first showing members[0].
     */
    var selectedMemberPosition: Int = 0
    private lateinit var eventModel: Event

    companion object {
        val EVENT = "event"
        val MEMBERS = "members"

        /**
         * Event and list are read back by getFromIntent under these same keys as serializable
         * extras.
         */
        fun getCallingIntent(context: Context, event: Event, members: ArrayList<MemberLink>): Intent {
            val intent = Intent(context, IndexActivity::class.java)
            intent.putExtra(EVENT, event)
            intent.putExtra(MEMBERS, members)
            return intent
        }
    }

    override
    /**
     * Order matters: views are bound before use, members is filled before MembersAdapter wraps
     * that same list, and setView runs before load calls the presenter.
     */
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_index)
        ButterKnife.bind(this)
        DaggerUserComponent.builder().activityModule(activityModule).applicationComponent(applicationComponent).build().inject(this)
        getFromIntent()
        presenter.setView(this)
        membersList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        membersList.adapter = MembersAdapter(this, this.members)
        indexesList.layoutManager = GridLayoutManager(this, 3)
        // Starts empty and gets a member's list only when loading finishes or a member is clicked.
        indexesAdapter = IndexesAdapter(this, ArrayList<Index>())
        indexesList.adapter = indexesAdapter
        load()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {
    }

    // Only enabled member links are shown and edited
    private fun getFromIntent() {
        eventModel = intent.getSerializableExtra(EVENT) as Event
        val link = intent.getSerializableExtra(MEMBERS) as ArrayList<MemberLink>
        for (member in link) {
            if (member.enabled)
                members.add(member)
        }
    }

    /**
     * For three members, saves starts at 3 and only the third callback hides the loading view and
     * shows the toast.
     */
    override fun onSaved() {
        this.saves--
        if (this.saves == 0) {
            AnimationHelper.fadeOut(loading)
            Toast.makeText(this, "Uloženo", Toast.LENGTH_LONG).show()
        }
    }

    private var loads: Int = 0

    override fun getEvent(): Event {
        return eventModel
    }

    /**
     * Copies values from t into the Index objects of the member whose id matches memberId. With
     * two members, loads goes 2 to 1 to 0, and the second callback hides the loading view and
     * shows members[0].
     */
    override fun onLoaded(t: ArrayList<Index>, memberId: String?) {
        loads--
        Log.d("Oskar", loads.toString())
        if (loads == 0) {
            AnimationHelper.fadeOut(loading)
            indexesAdapter.setData(members[0].indexes)
        }

        members.forEach {
            if (it.memberId == memberId) {
                it.indexes.forEach { setIndexValue(it, t) }
            }
        }
    }

    /**
     * Matches by id against every loaded entry; null indexes and indexes with no match keep their
     * current value.
     */
    private fun setIndexValue(index: Index?, t: ArrayList<Index>) {
        t.forEach {
            if (index != null && index.id == it.id) {
                index.value = it.value
            }
        }
    }

    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun context(): Context {
        return this
    }

    @OnClick(R.id.close)
    fun close() {
        super.onBackPressed()
    }

    /**
     * loads is set before any request goes out, so each onLoaded can count it down to zero.
     */
    fun load() {
        AnimationHelper.fadeIn(loading)
        Log.d("Oskar", "members.size" + members.size)
        loads = members.size
        members.forEach {
            presenter.loadIndexes(it.memberId)
        }
    }

    /**
     * Sends each member's current in-memory list, including unsaved plus/minus changes.
     */
    @OnClick(R.id.ok)
    fun ok() {
        AnimationHelper.fadeIn(loading)
        saves = members.size
        members.forEach {
            presenter.saveIndexes(it.indexes, it.memberId)
        }
    }

    /**
     * Looks up the row views once; each field stays null if the inflated layout has no view with
     * that id.
     */
    class MembersViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: ImageView? = null
        var name: TextView? = null
        var number: TextView? = null
        var item: View? = null
        var overlay: View? = null

        init {
            image = itemView?.findViewById(R.id.image)
            name = itemView?.findViewById(R.id.name)
            number = itemView?.findViewById(R.id.number)
            item = itemView?.findViewById(R.id.item)
            overlay = itemView?.findViewById(R.id.overlay)
        }
    }

    inner class MembersAdapter(val context: Context, val members: ArrayList<MemberLink>) : RecyclerView.Adapter<MembersViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MembersViewHolder {
            return MembersViewHolder((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.item_member_index, parent, false))
        }

        override fun getItemCount(): Int {
            return members.size
        }

        /**
         * Highlights the selected row green and the others purple, and shows "?" when the dress
         * number is "not_chosen".
         */
        override fun onBindViewHolder(holder: MembersViewHolder, position: Int) {
            val member = members[position]
            holder.name?.text = member.member.name
            holder.number?.text = if (member.dressNumber != "not_chosen") member.dressNumber else "?"
            holder.overlay?.setBackgroundColorResource(if (position == selectedMemberPosition) R.color.green else R.color.purple)
            holder.name?.setTextColorResource(if (position == selectedMemberPosition) R.color.green else R.color.purple)

            // Uses the position captured at bind time, then rebinds every row so the highlight
            // moves to the new selection.
            holder.item?.setOnClickListener {
                selectedMemberPosition = position
                indexesAdapter.setData(members[position].indexes)
                notifyDataSetChanged()
            }
            // The placeholder drawable shows until the avatar image is loaded.
            Picasso.with(context).load(member.member.avatar?.url).placeholder(R.drawable.bcd_hrac_150_dpi).into(holder.image)
        }

    }

    inner class IndexesViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView? = null
        var value: TextView? = null
        var remove: View? = null
        var add: View? = null

        init {
            value = itemView?.findViewById(R.id.value)
            name = itemView?.findViewById(R.id.name)
            remove = itemView?.findViewById(R.id.remove)
            add = itemView?.findViewById(R.id.add)
        }
    }

    inner class IndexesAdapter(val context: Context, private var indexes: ArrayList<Index>) : RecyclerView.Adapter<IndexesViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndexesViewHolder {
            return IndexesViewHolder((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.item_index, parent, false))
        }

        override fun getItemCount(): Int {
            return indexes.size
        }

        /**
         * The listeners capture this Index object and update only this row's text, so no rebind is
         * needed to show the new value.
         */
        override fun onBindViewHolder(holder: IndexesViewHolder, position: Int) {
            val index = indexes[position]

            holder.name?.text = index.name
            holder.value?.text = index.value.toString()

            holder.remove?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // Minus stops at zero; plus below has no upper limit.
                    if (index.value == 0)
                        return

                    index.value--
                    holder.value?.text = index.value.toString()
                }
            })

            holder.add?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    index.value++
                    holder.value?.text = index.value.toString()
                }
            })

        }

        /**
         * Keeps the passed list reference rather than a copy, so edits land directly in the
         * selected member's own list.
         */
        fun setData(indexes: ArrayList<Index>) {
            this.indexes = indexes
            notifyDataSetChanged()
        }
    }
}
