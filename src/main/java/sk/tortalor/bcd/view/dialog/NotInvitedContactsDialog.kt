/*
 * A dialog that lists the contacts given at construction, lets the user toggle which of them to
 * invite, and sends the SMS text to each chosen contact's phone. onCreate inflates the layout,
 * binds views, copies the contacts into the adaptee collection and attaches a renderer adapter.
 * The row renderer calls back through isSelected and memberClicked, which read and change the
 * selection list. setText has to be called before the send button is pressed, because the message
 * is a lateinit field read only while sending.
 */
package sk.tortalor.bcd.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.telephony.SmsManager
import android.view.Window

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder

import sk.tortalor.bcd.R
import sk.tortalor.bcd.domain.models.Missing
import sk.tortalor.bcd.view.renderers.NotInvitedRenderer

class NotInvitedContactsDialog(context: Context, val contacts: List<Missing>, private val listener: Listener)
    : Dialog(context, R.style.Dialog), NotInvitedRenderer.Listener {

    /**
     * Contacts chosen for invitation, in click order; lookups use the equality of Missing, so
     * clicking the same contact twice removes it again.
     */
    private val selectedContacts = arrayListOf<Missing>()
    private lateinit var SMStext: String;

    @BindView(R.id.recyclerView)
    lateinit var table: RecyclerView;
    private val adapteeContacts = ListAdapteeCollection<Missing>()
    private lateinit var adapter: RVRendererAdapter<Missing>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_not_invited_contacts)
        // Binding has to come before setupRecyclerView, which reads the bound table.
        ButterKnife.bind(this)
        setup()
        setupRecyclerView();

    }

    private fun setup() {
        adapteeContacts.clear()
        adapteeContacts.addAll(contacts)
    }

    @OnClick(R.id.sendButton)
    fun sendSMSInvitations(){
        val smsManager: SmsManager = SmsManager.getDefault()
        // With no contact selected nothing is sent, but the dialog still dismisses and the
        // listener is still notified.
        for(missing : Missing in selectedContacts){
            val phoneNumber = missing.phone
            // The null sent and delivery intents mean no result about delivery is reported back.
            smsManager.sendTextMessage(phoneNumber, null, SMStext, null, null)
        }
        dismiss()
        listener.smsInvited();
    }

    @OnClick(R.id.close)
    fun closeClicked() {
        dismiss()
    }

    override fun isSelected(contact: Missing): Boolean {
        return selectedContacts.contains(contact)
    }

    /**
     * Toggles the contact: a selected one is removed and any other is added.
     */
    override fun memberClicked(contact: Missing) {
        if(isSelected(contact)){
            selectedContacts.remove(contact)
        }
        else{
            selectedContacts.add(contact);
        }
    }

    private fun setupRecyclerView() {
        setupAdapter()
        table.layoutManager = LinearLayoutManager(context)
        table.adapter = adapter
    }

    private fun setupAdapter() {
        // The renderer gets this dialog as its listener, which is how row clicks reach
        // memberClicked and how rows ask isSelected.
        val builder = RendererBuilder<Missing>(NotInvitedRenderer(this))
        adapter = RVRendererAdapter(builder, adapteeContacts)
    }

    fun setText(invitation: String) {
        this.SMStext = invitation;
    }

    interface Listener {
        fun smsInvited()
    }

}
