/*
 * Renders a phone contact as a selectable row and hides rows that do not match a text filter
 * supplied by the Listener. The Listener owns both the selection state and the filter, and the row
 * only reads them. A click reports the contact, then repaints the row from the Listener's answer.
 * render sets the name, the colours and the visibility again each time a row is reused, so no
 * earlier filter state carries over.
 */
package sk.tortalor.bcd.view.renderers

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.mikhaellopez.circularimageview.CircularImageView
import com.pedrogomez.renderers.Renderer
import com.tomash.androidcontacts.contactgetter.entity.ContactData

import org.jetbrains.anko.matchParent

import sk.tortalor.bcd.R

class ContactsRenderer(val listener: Listener) : Renderer<ContactData>() {

    var height: Int? = null
    @BindView(R.id.nameTextView)
    lateinit var name: TextView
    @BindView(R.id.profilePicture)
    lateinit var profilePicture: CircularImageView
    var width: Int? = null
    @BindView(R.id.wrapper)
    lateinit var wrapper: View

    override fun setUpView(rootView: View?) {}

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        val view = inflater!!.inflate(R.layout.item_contact, parent, false)
        ButterKnife.bind(this, view)
        height = view.height
        width = view.width
        return view
    }

    override fun hookListeners(rootView: View) {
        // Calls redraw after memberClicked, so the colours show the selection state the listener
        // has just updated.
        rootView.setOnClickListener {
            listener.memberClicked(content)
            redraw()
        }
    }

    /**
     * Selected rows get a purple background and white text, and other rows get the reverse.
     */
    private fun redraw() {
        wrapper.setBackgroundColor(ContextCompat.getColor(context, if (listener.isSelected(content)) R.color.purple else R.color.white))
        name.setTextColor(ContextCompat.getColor(context, if (listener.isSelected(content)) R.color.white else R.color.purple))
    }

    override fun render() {
        name.text = content.compositeName
        redraw()
        val filter = listener.getFilter()
        if (filter != null) {
            // rows not matching the filter are collapsed instead of removed
            if (filter != "" && !content.compositeName.contains(filter, ignoreCase = true)) {
                rootView.visibility = View.GONE
                rootView.layoutParams = RecyclerView.LayoutParams(0, 0)
            } else {
                rootView.visibility = View.VISIBLE
                // A height of 5 or less means the row was collapsed by an earlier filter, so it
                // gets back full width and a height of 225 pixels. For example, a row hidden at
                // 0×0 takes that size again once the filter is cleared.
                if (rootView.height <= 5) {
                    rootView.layoutParams = RecyclerView.LayoutParams(matchParent, 225)
                }
            }
        }
    }

    interface Listener {
        fun getFilter(): String
        fun memberClicked(contact: ContactData)
        fun isSelected(contact: ContactData): Boolean
    }
}
