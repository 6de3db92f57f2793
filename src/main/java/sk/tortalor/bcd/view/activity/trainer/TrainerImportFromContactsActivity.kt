/*
 * Lets a trainer pick phone contacts to import into a team, either as players or under the default
 * assistant type. onCreate binds the views, injects the presenter and reads the team and the
 * members flag from the intent. It then loads contacts, once READ_CONTACTS is granted, into a
 * collection shared with a renderer-backed RecyclerView. Row callbacks toggle a selection list. On
 * confirm, the presenter pulls the selection, filter text, team UUID and type through the View
 * methods, and reports back through the loading, message and dialog hooks.
 */
package sk.tortalor.bcd.view.activity.trainer

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.tomash.androidcontacts.contactgetter.entity.ContactData
import com.tomash.androidcontacts.contactgetter.main.contactsGetter.ContactsGetterBuilder

import java.io.Serializable
import java.util.ArrayList

import javax.inject.Inject

import sk.tortalor.bcd.R
import sk.tortalor.bcd.components.AnimationHelper
import sk.tortalor.bcd.di.components.DaggerUserComponent
import sk.tortalor.bcd.domain.models.ImportContactsRespond
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.presenter.ContactsPresenter
import sk.tortalor.bcd.view.activity.BaseActivity
import sk.tortalor.bcd.view.dialog.InvitationSendDialog
import sk.tortalor.bcd.view.dialog.NotInvitedContactsDialog
import sk.tortalor.bcd.view.renderers.ContactsRenderer

class TrainerImportFromContactsActivity : BaseActivity(), ContactsRenderer.Listener, ContactsPresenter.View,
        NotInvitedContactsDialog.Listener, InvitationSendDialog.Listener {

    /**
     * Intent extra keys; the value of TYPE also serves as the import type when members is false.
     */
    companion object {
        val TEAM = "team"
        val MEMBERS = "member"
        val TYPE = "assistant"
        fun getCallingIntent(context: Context, team: Team, members: Boolean): Intent {
            val intent = Intent(context, TrainerImportFromContactsActivity::class.java)
            // Team goes in as a Serializable, so getFromIntent must read it back with
            // getSerializableExtra.
            intent.putExtra(TEAM, team)
            // The flag decides both the type sent to the presenter and the toolbar title.
            intent.putExtra(MEMBERS, members)
            return intent
        }
    }

    private lateinit var team: Team

    @BindView(R.id.rv)
    lateinit var table: RecyclerView

    @BindView(R.id.filter)
    lateinit var filterFiled: EditText

    @BindView(R.id.toolbar)
    lateinit var toolbar: TextView

    private var members = false

    private var contacts: ArrayList<ContactData> = ArrayList()
    /**
     * The adapter renders this same collection, so anything added to it later appears after
     * notifyDataSetChanged.
     */
    private var adapteeContacts: ListAdapteeCollection<ContactData> = ListAdapteeCollection()
    /**
     * Holds the contacts chosen so far; lookups and removal go by ContactData equality.
     */
    private val selectedContacts = arrayListOf<ContactData>()

    @BindView(R.id.loading)
    lateinit var loading: View

    private lateinit var adapter: RVRendererAdapter<ContactData>
    private var filter = ""

    @Inject
    lateinit var presenter: ContactsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trainer_import_from_contacts)
        // Views must be bound before the toolbar and list are touched, and injection must finish
        // before presenter.setView, since presenter is lateinit.
        bind()
        injectDependencies()
        presenter.setView(this)

        getFromIntent()
        if (members) {
            toolbar.setText(R.string.choose_players)
        }
        // Contacts load before the adapter is built, so a granted permission shows them at once;
        // otherwise the list stays empty until onRequestPermissionsResult fills it.
        loadContacts()
        setupRecyclerView()
    }

    private fun getFromIntent() {
        // The cast throws if the extra is missing, so callers should use getCallingIntent.
        team = intent.getSerializableExtra(TEAM) as Team
        members = intent.getBooleanExtra(MEMBERS, false)
    }

    private fun bind() {
        ButterKnife.bind(this)
    }


    @OnClick(R.id.filterButton)
    fun filter() {
        // Only asks every row to redraw; the collection is not changed here.
        adapter.notifyDataSetChanged()
    }

    @OnClick(R.id.close)
    fun close() {
        super.onBackPressed()
    }

    @OnClick(R.id.confirm)
    fun confirmContacts() {
        // The presenter reads its inputs back from this activity through getSelectedContacts,
        // getFilter, UUID and type.
        presenter.importContacts()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 123 must match the request code passed in loadContacts. Only the first result is checked
        // because only READ_CONTACTS is requested.
        if (requestCode == 123 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadContacts()
            // The adapter exists by now, because onCreate built it right after the permission
            // request.
            adapter.notifyDataSetChanged()
        }
    }

    private fun injectDependencies() {
        DaggerUserComponent.builder()
                .activityModule(activityModule)
                .applicationComponent(applicationComponent)
                .build()
                .inject(this)
    }

    private fun setupRecyclerView() {
        setupAdapter()
        table.layoutManager = LinearLayoutManager(this)
        table.setHasFixedSize(true)
        table.adapter = adapter
    }

    private fun setupAdapter() {
        val prototypes = ContactsRenderer(this@TrainerImportFromContactsActivity)
        val builder = RendererBuilder<ContactData>(prototypes)
        adapter = RVRendererAdapter(builder, adapteeContacts)
    }


    fun loadContacts() {
        // Without the permission only the request is made; contacts are not loaded in this call
        if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.READ_CONTACTS),
                    123)
        } else {
            val contactsGetter = ContactsGetterBuilder(this)
            // Reads every contact with all fields and appends them to the shared adaptee
            // collection.
            contacts = contactsGetter.allFields().buildList() as ArrayList<ContactData>
            adapteeContacts.addAll(contacts)
        }
    }

    private fun hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(
                Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Row callback; a contact counts as selected if an equal ContactData is in selectedContacts.
     */
    override fun isSelected(contact: ContactData): Boolean {
        if (selectedContacts.contains(contact)) return true
        return false
    }

    /**
     * Toggles the contact: the first click adds it and a second click removes it.
     */
    override fun memberClicked(contact: ContactData) {
        if (isSelected(contact)) selectedContacts.remove(contact)
        else selectedContacts.add(contact)
    }

    /**
     * Returns the live list, not a copy, so later clicks change what the presenter sees.
     */
    override fun getSelectedContacts(): ArrayList<ContactData> {
        return selectedContacts
    }

    override fun getFilter(): String {
        return filterFiled.text.toString()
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

    override val UUID: String get() {
        // The `!!` throws if the passed team has no uuid.
        return team.uuid!!
    }

    override val type: String get() {
        // Sends "player" for member imports and "assistant" otherwise.
        return if (members) "player" else TYPE
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    override fun notEmptyRespond(respond: ImportContactsRespond) {
        // Both missing and invitation must be non-null or `!!` throws. This activity is the
        // dialog's listener, so it receives its callbacks.
        val notInvitedContactsDialog = NotInvitedContactsDialog(this, respond.missing!!, this)
        notInvitedContactsDialog.setText(respond.invitation!!)
        notInvitedContactsDialog.show()
    }


    override fun showSuccessPopup() {
        // Success reuses the same invitation-sent dialog that smsInvited shows.
        smsInvited()
    }

    override fun notificationClosed() {
        // Runs when a dialog reports it was closed, and leaves the activity through back
        // navigation.
        onBackPressed()
    }

    override fun smsInvited() {
        val dialog = InvitationSendDialog(this, this)
        dialog.show()
    }

}
