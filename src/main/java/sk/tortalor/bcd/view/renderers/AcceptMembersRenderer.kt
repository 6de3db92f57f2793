/*
 * Renders one accepted event member as a list row with a name, an avatar, a dress colour spinner
 * and a position spinner, and reports the user's edits to a caller-supplied Delegate. The renderer
 * library calls inflate, then setUpView, which loads the position map and builds both spinner
 * adapters, then render each time a member is shown. The position map's keys are codes stored on
 * the member and its values are the labels shown in the spinner, so a spinner index maps to a key
 * at the same place in the map. renderedIndex is shared between render and the selection listener,
 * so that setting the selection from code is not reported back as a user change.
 */
package sk.tortalor.bcd.view.renderers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.mikhaellopez.circularimageview.CircularImageView
import com.pedrogomez.renderers.Renderer
import com.squareup.picasso.Picasso

import sk.tortalor.bcd.R
import sk.tortalor.bcd.adapter.ColorAdapter
import sk.tortalor.bcd.components.ColorHelper
import sk.tortalor.bcd.components.Helper
import sk.tortalor.bcd.domain.models.event.MemberLink

class AcceptMembersRenderer(val delegate: Delegate) : Renderer<MemberLink>() {

    @BindView(R.id.dressSpinner)
    lateinit var dressColorSpinner: Spinner
    @BindView(R.id.nameTextView)
    lateinit var name: TextView
    @BindView(R.id.positionSpinner)
    lateinit var positionSpinner: Spinner
    @BindView(R.id.profilePicture)
    lateinit var profilePicture: CircularImageView

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        val view = inflater!!.inflate(R.layout.item_accepted_member, parent, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun render() {
        val player = content
        name.text = player.member?.name
        dressColorSpinner.setBackgroundColor(ColorHelper.parse(context, player.dressColor ?: "white"))
        // The index is found among the keys because the spinner lists the values in the same map
        // order.
        val index = positions.keys.toList().indexOf(player.position)
        // Storing the index before setSelection lets the listener ignore the callback this
        // triggers. For example, an unknown position gives index -1, so 4 is stored and selected,
        // and onItemSelected(4) returns early without calling changePosition.
        renderedIndex = if (index != -1) index else 4
        if (index != -1) {
            positionSpinner.setSelection(index)
        } else {
            // unknown position falls back to a fixed default entry
            positionSpinner.setSelection(4)
        }
        if (player.member.avatar?.url != null) {
            val picasso = Picasso.with(context)
            val creator = picasso.load(player.member.avatar!!.url).placeholder(R.drawable.bcd_hrac_150_dpi)
            creator.into(profilePicture)
        } else {
            // Cancelling any pending load stops an earlier member's avatar from arriving in a
            // reused row after the placeholder is set.
            Picasso.with(context).cancelRequest(profilePicture)
            profilePicture.setImageResource(R.drawable.bcd_hrac_150_dpi)
        }
    }

    override fun hookListeners(rootView: View) {}

    private lateinit var positions: Map<String, String>

    private var initialization = true

    private var renderedIndex = -1

    override fun setUpView(rootView: View) {
        positions = Helper.getDefaultPlayerPositions(context)
        setupColorSpinner(rootView.context)
        setupPositionSpinner(rootView.context)
    }

    private fun setupColorSpinner(context: Context) {
        dressColorSpinner.adapter = ColorAdapter(context, DressColorDelegate())
        // The drop-down spans the full screen width, sits 40dp below the spinner and has no popup
        // background of its own.
        dressColorSpinner.dropDownWidth = context.resources.displayMetrics.widthPixels
        dressColorSpinner.dropDownVerticalOffset = Helper.convertDpToPixel(40f, context)
        dressColorSpinner.setPopupBackgroundDrawable(null)
    }

    private fun setupPositionSpinner(context: Context) {
        positionSpinner.adapter = ArrayAdapter<String>(context, R.layout.support_simple_spinner_dropdown_item, positions.values.toTypedArray())
        positionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Only positions that differ from the one last rendered or chosen reach the
                // delegate.
                if (position == renderedIndex) return
                renderedIndex = position
                delegate.changePosition(content, positions.keys.toList()[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Repaints the spinner with the picked colour right away, then passes the colour to the
     * delegate together with the current member.
     */
    inner class DressColorDelegate : ColorAdapter.Companion.Delegate {
        override fun colorClicked(color: String) {
            dressColorSpinner.setBackgroundColor(ColorHelper.parse(context, color))
            delegate.commitChange(content, color)
        }
    }

    interface Delegate {
        fun changePosition(player: MemberLink, position: String)
        fun commitChange(player: MemberLink, color: String)
    }

}
