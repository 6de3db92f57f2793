/*
 * Renders one Missing contact as a tappable list row showing name and phone, using the renderers
 * library. Inflation binds the views through ButterKnife, render fills the text and colours, and a
 * tap reports the contact to the Listener and then repaints. The Listener, not the renderer, holds
 * the selection state.
 */
package sk.tortalor.bcd.view.renderers

import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.pedrogomez.renderers.Renderer

import sk.tortalor.bcd.R
import sk.tortalor.bcd.domain.models.Missing

class NotInvitedRenderer(val listener: Listener) : Renderer<Missing>() {

    @BindView(R.id.name) lateinit var name: TextView
    @BindView(R.id.phone) lateinit var phone: TextView
    @BindView(R.id.wrapper) lateinit var wrapper: View

    override fun setUpView(rootView: View?) {}

    override fun hookListeners(rootView: View) {
        rootView.setOnClickListener {
            listener.memberClicked(content)
            // The row is repainted right away rather than waiting for a rebind. This only shows
            // the new state if memberClicked has already changed what isSelected returns.
            redraw()
        }
    }

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // attachToRoot is false because the list adapter attaches the row itself. A null inflater
        // throws here.
        val view = inflater!!.inflate(R.layout.item_not_invited, parent, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun render() {
        name.text = this.content.name
        phone.text = this.content.phone
        redraw()
    }

    /**
     * Selected rows get a blue background with white phone text, and unselected rows the reverse.
     * Both render and the click handler call this.
     */
    private fun redraw() {
        wrapper.setBackgroundColor(
                ContextCompat.getColor(context,
                        if (listener.isSelected(content)) R.color.blue else R.color.white))
        phone.setTextColor(
                ContextCompat.getColor(context, if (listener.isSelected(content)) R.color.white else R.color.blue))
    }

    /**
     * The host owns selection, so the same contact stays highlighted across recycled rows.
     */
    interface Listener {
        fun isSelected(contact: Missing): Boolean
        fun memberClicked(contact: Missing)
    }
}
