/*
 * The form is a dialog driven by an injected LongTermRejectPresenter. onCreate binds the views,
 * injects from the given UserComponent and registers the dialog as the presenter's view, in that
 * order. A date tap opens a system date picker and keeps two strings: a raw date for the request
 * and a display text for the label. confirm passes member, team, both raw dates and the chosen
 * reason to the presenter, which reports back through rejectCreated, showLoading, hideLoading and
 * showError.
 */
package sk.tortalor.bcd.view.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import java.util.Calendar

import javax.inject.Inject

import sk.tortalor.bcd.R
import sk.tortalor.bcd.components.AnimationHelper
import sk.tortalor.bcd.di.components.UserComponent
import sk.tortalor.bcd.domain.data.Formatter
import sk.tortalor.bcd.domain.models.Member
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.presenter.LongTermRejectPresenter

/**
 * Form for a member's long-term reject in a team: a period (since, to) and a reason picked from
 * the list, or typed in when the last entry ("other") is picked. From here the member can also
 * open the list of existing rejects to cancel one.
 */
class LongTermRejectDialog(context: Context, private val component: UserComponent, private val member: Member,
                           private val team: Team, private val listener: Listener)
    : Dialog(context, R.style.Dialog), LongTermRejectPresenter.View, CancelLongTermRejectDialog.Listener {

    @Inject
    lateinit var presenter: LongTermRejectPresenter

    @BindView(R.id.dateSince) lateinit var dateSince: TextView
    @BindView(R.id.dateTo) lateinit var dateTo: TextView
    @BindView(R.id.reasonSpinner) lateinit var reasonSpinner: Spinner
    @BindView(R.id.otherReason) lateinit var otherReason: EditText
    @BindView(R.id.otherWrap) lateinit var otherWrap: View
    @BindView(R.id.loading) lateinit var loading: View

    private val reasons = arrayOf("Nemoc", "Zranění", "Dovolená", "Jiný důvod")

    /**
     * The picked dates in the "yyyy-MM-dd" form sent to the server.
     */
    private var since: String? = null
    private var to: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.long_term_reject_dialog)
        ButterKnife.bind(this)
        // Must run before setView: presenter is lateinit, and reading it before injection throws.
        component.inject(this)
        presenter.setView(this)

        reasonSpinner.adapter = ArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item, reasons)
        reasonSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Only the last entry shows the free-text field; with four reasons that is
                // position 3.
                otherWrap.visibility = if (position == reasons.size - 1) View.VISIBLE else View.GONE
            }
        }
    }

    @OnClick(R.id.dateSince)
    fun pickDateSince() {
        pickDate { date, text ->
            since = date
            dateSince.text = text
        }
    }

    @OnClick(R.id.dateTo)
    fun pickDateTo() {
        pickDate { date, text ->
            to = date
            dateTo.text = text
        }
    }

    private fun pickDate(picked: (String, String) -> Unit) {
        // The picker opens on today's date; the same Calendar is then set to the picked day, so
        // its time of day stays the current one.
        val c = Calendar.getInstance()
        // DatePickerDialog reports zero-based months, as Calendar uses, so m goes into set()
        // unchanged.
        DatePickerDialog(context, { _, y, m, d ->
            c.set(y, m, d)
            picked(Formatter.rawDate(c.time), Formatter.date(c.time))
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
    }

    @OnClick(R.id.close)
    fun close() {
        dismiss()
    }

    @OnClick(R.id.confirm)
    fun confirm() {
        val position = reasonSpinner.selectedItemPosition
        // Uses the same last-position rule as the spinner listener; the typed text is sent as it
        // stands, even when it is empty.
        val reason = if (position == reasons.size - 1) otherReason.text.toString() else reasons[position]
        // since and to are still null when no date was picked, and they reach the presenter that
        // way.
        presenter.createReject(member, team, since, to, reason)
    }

    /**
     * This form is hidden while the list of rejects is open and comes back when that list closes.
     */
    @OnClick(R.id.cancelReject)
    fun cancelReject() {
        hide()
        CancelLongTermRejectDialog(context, member, team, component, this).show()
    }

    override fun cancelLTRClosed() {
        show()
    }

    override fun rejectCreated() {
        listener.longTermRejectCreated()
        dismiss()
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
     * Gives the presenter the dialog's Context.
     */
    override fun context(): Context = context

    interface Listener {
        fun longTermRejectCreated()
    }
}
