/*
 * A screen for searching people and picking some to invite to a team, either as assistants or as
 * players. onCreate binds the views, injects the presenter, reads the team and type from the
 * intent, then wires up the search field, the list and the search Runnable. Typing schedules
 * presenter.findUsers, which reads the query through getName and returns matches through
 * setPeople. Tapping a row toggles that person's uuid in selectedContacts through the renderer's
 * listener. Confirm asks the presenter to send invitations, and it pulls the team uuid, the
 * selected uuids and the type back through getUUID, getBody and getType, then can close the screen
 * with goBack.
 */
package sk.tortalor.bcd.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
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
import sk.tortalor.bcd.domain.models.People
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.presenter.ManuallyImportContactsPresenter
import sk.tortalor.bcd.view.renderers.FoundUsersRenderer

class ManuallyImportContactsActivity
    : BaseActivity(), ManuallyImportContactsPresenter.View, FoundUsersRenderer.Listener {

    @Inject
    lateinit var presenter: ManuallyImportContactsPresenter
    private lateinit var adapter: RVRendererAdapter<People>

    @BindView(R.id.table)
    lateinit var table: RecyclerView

    @BindView(R.id.loading)
    lateinit var loading: View

    @BindView(R.id.search)
    lateinit var searchFiled : EditText

    @BindView(R.id.toolbar)
    lateinit var toolbar : TextView

    // The no-argument Handler uses the looper of the thread that creates the activity, which is
    // the main thread, so findUsers runs on the UI thread.
    private val handler = Handler()
    private lateinit var findUsers : Runnable
    private lateinit var team: Team
    // This collection backs the adapter, and setPeople refills it in place so the adapter keeps
    // the same reference.
    private val foundPeople = ListAdapteeCollection<People>()
    // Stores uuids, not People objects, so selections persist when a new search replaces the
    // visible rows.
    private val selectedContacts = arrayListOf<String>()
    private lateinit var type : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trainer_manually_import_contacts)
        ButterKnife.bind(this)
        DaggerUserComponent.builder()
                .activityModule(activityModule)
                .applicationComponent(applicationComponent)
                .build().inject(this)
        presenter.setView(this)
        // getFromIntent sets the toolbar title, so it must run after ButterKnife.bind.
        getFromIntent()
        initializeSearch()
        setupRecyclerView()
        initQuery()
    }

    private fun initQuery() {
        findUsers = Runnable { presenter.findUsers() }
    }

    private fun getFromIntent() {
        // Both extras are required: a missing team fails the cast, and a missing type fails the
        // assignment to the non-null lateinit field.
        team = intent.getSerializableExtra(TEAM) as Team
        type = intent.getStringExtra(TYPE)
        // Only the player type changes the title, and any other value keeps the layout's default
        // text.
        if (TYPE_PLAYER == type)
            toolbar.setText(R.string.choose_players)
    }

    @OnClick(R.id.confirm)
    fun send(){
        presenter.sendAssistantInvitations()
    }

    @OnClick(R.id.close)
    fun close(){
        onBackPressed()
    }

    private fun initializeSearch() {
        searchFiled.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Debounces the search so the query runs 500 ms after the last change
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing "ann" quickly removes and reposts the Runnable on each keystroke, so
                // findUsers runs once, 500 ms after the final "n". Clearing the field schedules
                // nothing, and a search that is already pending still runs.
                if (searchFiled.text.toString() != "") {
                    handler.removeCallbacks(findUsers)
                    handler.postDelayed(findUsers, 500);
                }
            }

        })
    }

    private fun setupRecyclerView() {
        setupAdapter()
        table.layoutManager = LinearLayoutManager(this)
        table.adapter = adapter
    }

    private fun setupAdapter() {
        val renderer = FoundUsersRenderer(this)
        val builder = RendererBuilder<People>(renderer)
        adapter = RVRendererAdapter<People>(builder, foundPeople)
    }

    companion object {
        val TEAM: String = "team"
        val TYPE : String = "type"
        val TYPE_ASSISTANT : String = "assistant"
        val TYPE_PLAYER : String = "player"
        /**
         * These are the only extras that getFromIntent reads. Team goes in as a Serializable to
         * match the cast on read.
         */
        fun getCallingIntent(context: Context, team: Team, type: String): Intent {
            val intent = Intent(context, ManuallyImportContactsActivity::class.java)
            intent.putExtra(TYPE, type)
            intent.putExtra(TEAM, team)
            return intent
        }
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

    override fun getName(): String {
       return searchFiled.text.toString()
    }

    // Clears and refills the collection before notifying, so the list shows exactly the latest
    // results with no leftovers from earlier searches.
    override fun setPeople(people: List<People>) {
        foundPeople.clear()
        foundPeople.addAll(people)
        adapter.notifyDataSetChanged()
    }

    // Tapping a person toggles them: the first tap adds the uuid and a second tap removes it.
    // Because isSelected is checked first, the same uuid is never added twice.
    override fun memberClicked(user: People) {
        if(isSelected(user)){
            user.uuid?.let { selectedContacts.remove(it) }
        } else{
            selectedContacts.add(user.uuid!!)
        }
    }

    override fun isSelected(user: People): Boolean {
        return selectedContacts.contains(user.uuid)
    }

    override fun getUUID(): String {
        return team.uuid!!
    }

    // Returns the live selection list itself, so later taps change what the caller holds.
    override fun getBody(): MutableList<String> {
        return selectedContacts
    }

    override fun goBack() {
        super.onBackPressed()
    }

    // Any type other than assistant is reported as player.
    override fun getType(): String {
       return if(type == TYPE_ASSISTANT) TYPE_ASSISTANT else TYPE_PLAYER
    }


}
