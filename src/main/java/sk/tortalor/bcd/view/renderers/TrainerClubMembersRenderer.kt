/*
 * Renders one club member row in a trainer's member list with the Renderers library: inflate binds
 * the views through ButterKnife, render fills them from the current People content, and
 * hookListeners sends row taps to the Delegate. The delegate's filter string decides whether a row
 * is shown, and hidden rows are collapsed to zero height. The settings gear opens
 * PermissionsEditActivity for this team and member. Rows for which the delegate reports a reject
 * today are drawn in an inverted color scheme.
 */
package sk.tortalor.bcd.view.renderers

import android.annotation.SuppressLint
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.pedrogomez.renderers.Renderer
import com.squareup.picasso.Picasso

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.textColor

import sk.tortalor.bcd.R
import sk.tortalor.bcd.components.Helper
import sk.tortalor.bcd.domain.data.Formatter
import sk.tortalor.bcd.domain.models.People
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.domain.models.User
import sk.tortalor.bcd.view.activity.PermissionsEditActivity

import timber.log.Timber

class TrainerClubMembersRenderer(val delegate: Delegate, val team: Team, val user: User, val members: ArrayList<People>) : Renderer<People>() {

    @BindView(R.id.nameTextView)
    lateinit var name: TextView

    @BindView(R.id.inner)
    lateinit var inner: View

    @BindView(R.id.role)
    lateinit var role: TextView

    @BindView(R.id.document_register)
    lateinit var documentRegister: TextView

    @BindView(R.id.document_health)
    lateinit var documentHealth: TextView

    @BindView(R.id.settingsButton)
    lateinit var settings: ImageView

    @BindView(R.id.profilePicture)
    lateinit var profilePicture: ImageView

    /**
     * Read only inside render, so a change made through updatePermissionsSettingsvisibility shows
     * up the next time the row is rendered.
     */
    private var enabledPermissionsEdit = false
    fun updatePermissionsSettingsvisibility(enabled: Boolean) {
        enabledPermissionsEdit = enabled
    }

    interface Delegate {
        fun hasRejectToday(content: People): Boolean
        fun isInDeleteMode(): Boolean
        fun setPersonToDelete(person: People)
        fun personClicked(person: People)
        fun performDeleteMember()
        fun getFilter(): String
    }

    override fun setUpView(rootView: View) {

    }

    override fun hookListeners(rootView: View) {
        // In delete mode a tap marks the person and runs the delete, and personClicked is then
        // called as well, because no branch returns early.
        rootView.setOnClickListener {
            if (delegate.isInDeleteMode()) {
                delegate.setPersonToDelete(content)
                delegate.performDeleteMember()
            }
            delegate.personClicked(content)
        }
    }

    fun hide() {
        rootView.visibility = View.GONE
        // Sets both GONE and zero height, so show has to undo both changes by restoring visibility
        // and a fixed 75dp height converted to pixels.
        rootView.layoutParams.height = 0
    }

    fun show() {
        rootView.visibility = View.VISIBLE
        rootView.layoutParams.height = Helper.convertDpToPixel(75f, context)
    }

    @SuppressLint("SetTextI18n")
    override fun render() {
        name.text = content.name
        role.text = content.type

        documentHealth.visibility = if (content.documents == null) View.GONE else View.VISIBLE

        documentRegister.visibility = if (content.documents == null) View.GONE else View.VISIBLE

        // Each document label's visibility depends on whether its validity value is null, and its
        // text puts that value straight into the label.
        val register = content.getRegisterDocumentValidity()
        documentRegister.visibility = if (register == null) View.GONE else View.VISIBLE
        documentRegister.text = "Registrace do $register"

        val health = content.getHealthDocumentValidity()
        documentHealth.visibility = if (health == null) View.GONE else View.VISIBLE
        documentHealth.text = "Zdrav. prohlídka do $health"

        val filter = delegate.getFilter()
        // Filters containing "invalid" pick rows by expiry date. A missing date becomes
        // 2100-01-01, which lies in the future, so the row is hidden. For example, with filter
        // "invalid_health" and health "2020-05-01", that date is before now and the row is shown.
        // Any other filter containing "invalid" leaves the row's visibility as it was.
        if (filter.contains("invalid")) {
            when (filter) {
                "invalid_register" -> {
                    val registerDate = Formatter.parseDate(register
                            ?: "2100-01-01")
                    val now = Calendar.getInstance().timeInMillis
                    if (registerDate.before(Date(now)))
                        show()
                    else
                        hide()
                }
                "invalid_health" -> {
                    val healthDate = Formatter.parseDate(health
                            ?: "2100-01-01")
                    val now = Calendar.getInstance().timeInMillis
                    if (healthDate.before(Date(now)))
                        show()
                    else
                        hide()
                }
            }
        } else if (filter != "all" && !content.type.equals(filter)) {
            Timber.d("Filter %s %s", filter, content.type)
            hide()
        } else {
            show()
        }

        if (!enabledPermissionsEdit) {
            settings.visibility = View.GONE
        } else {
            // Plain members never get the gear, even when permission editing is on.
            if (("member") == (content.type)) {
                settings.visibility = View.GONE
            } else {
                settings.visibility = View.VISIBLE
            }
        }
        // The settings label always takes the gear's visibility.
        rootView.findViewById<View>(R.id.settingsLabel).visibility = settings.visibility

        val avatar = content.avatar
        // Rows are recycled. Cancelling the Picasso request in the else branch stops an image
        // still loading for a previous member from landing on this row.
        if (avatar != null && avatar.url != null) {
            Picasso.with(context).load(avatar.url).placeholder(R.drawable.bcd_hrac_150_dpi).into(profilePicture)
        } else {
            Picasso.with(context).cancelRequest(profilePicture)
            profilePicture.setImageResource(R.drawable.bcd_hrac_150_dpi)
        }

        val color = ContextCompat.getColor(context, R.color.brown)
        val color_normal = ContextCompat.getColor(context, R.color.purple)


        // Looked up on every render, so the colors follow the delegate's current answer.
        if (delegate.hasRejectToday(content)) {
            rootView.backgroundColor = color
            inner.backgroundColor = color
            name.textColor = Color.WHITE
            settings.setImageResource(R.drawable.ic_settings_white)
        } else {
            rootView.backgroundColor = Color.WHITE
            inner.backgroundColor = Color.WHITE
            name.textColor = color_normal
            settings.setImageResource(R.drawable.ic_settings)
        }
        // Puts the content in a local so the click listener opens the member rendered here.
        val member = content
        settings.setOnClickListener {
            // Throws a NullPointerException if the team uuid or the member id is null, because
            // both use the non-null assertion.
            context.startActivity(PermissionsEditActivity.getCallingIntent(context, team.uuid?.toInt()!!, member.id!!))
        }
    }

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // Needs a non-null inflater, and passes false so the adapter attaches the view itself.
        val view = inflater!!.inflate(R.layout.item_player_trainer_group, parent, false)
        ButterKnife.bind(this, view)
        return view
    }
}
