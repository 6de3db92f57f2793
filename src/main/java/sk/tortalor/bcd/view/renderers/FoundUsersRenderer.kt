/*
 * Renders a People entry as an item_contact row, with name and email on two lines, a selection
 * highlight and an avatar. Selection state lives in the Listener, not in the renderer. On a tap,
 * memberClicked runs first and redraw second, so redraw's isSelected call sees the updated state.
 * Only the background is repainted on a tap; the text and avatar are left as they are. Avatars
 * load through Picasso with a placeholder.
 */
package sk.tortalor.bcd.view.renderers

import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.pedrogomez.renderers.Renderer
import com.squareup.picasso.Picasso

import sk.tortalor.bcd.R
import sk.tortalor.bcd.domain.models.People

class FoundUsersRenderer(val listener: Listener): Renderer<People>() {
    @BindView(R.id.nameTextView)
    lateinit var name: TextView
    @BindView(R.id.profilePicture)
    lateinit var profilePicture: ImageView
    @BindView(R.id.wrapper)
    lateinit var wrapper: LinearLayout

    override fun setUpView(rootView: View?) {}

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        val view = inflater!!.inflate(R.layout.item_contact, parent, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun hookListeners(rootView: View) {
        rootView.setOnClickListener {
            val person = content
            listener.memberClicked(person)
            redraw()
        }
    }

    override fun render() {
        val person = content
        name.text = person.name + "\n" + person.email

        if (listener.isSelected(person)) {
            wrapper.setBackgroundColor(ContextCompat.getColor(context, R.color.blue))
        } else {
            wrapper.setBackgroundColor(Color.WHITE)
        }

        // The safe call covers both a null avatar and a null url.
        if (person.avatar?.url != null) {
            Picasso
                    .with(context)
                    .load(person.avatar!!.url)
                    .placeholder(R.drawable.bcd_hrac_150_dpi)
                    .into(profilePicture)
        } else {
            // Cancelling matters on a recycled row, where a slow load for the previous person
            // could otherwise overwrite the placeholder.
            Picasso.with(context).cancelRequest(profilePicture)
            profilePicture.setImageResource(R.drawable.bcd_hrac_150_dpi)
        }
    }

    /**
     * Asks the listener again rather than flipping the colour, so the highlight always matches the
     * listener's state.
     */
    private fun redraw() {
        wrapper.setBackgroundColor(
                ContextCompat.getColor(context,
                        if (listener.isSelected(content))
                            R.color.blue
                        else
                            R.color.white)
        )
    }

    /**
     * Owns which people are selected; memberClicked is expected to update what isSelected returns.
     */
    interface Listener {
        fun isSelected(user: People): Boolean
        fun memberClicked(user: People)
    }
}
