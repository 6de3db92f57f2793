/*
 * Renders one row for an unconfirmed event member link, showing only the member's name. The
 * profile picture is bound but never filled, the Delegate is empty, and no listeners are attached.
 */
package sk.tortalor.bcd.view.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.mikhaellopez.circularimageview.CircularImageView
import com.pedrogomez.renderers.Renderer

import sk.tortalor.bcd.R
import sk.tortalor.bcd.domain.models.event.MemberLink

class UnconfirmedMembersRenderer (val delegate: Delegate) : Renderer<MemberLink>() {

    @BindView(R.id.nameTextView)
    lateinit var name: TextView

    @BindView(R.id.profilePicture)
    lateinit var profilePicture: CircularImageView

    interface Delegate { }

    override fun hookListeners(rootView: View?) {

    }

    override fun render() {
        // When the link has no member the name is null, and the TextView shows empty text.
        name.text = content.member?.name
    }

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // Binding happens on inflate, so name is ready before render is called.
        val view = inflater!!.inflate(R.layout.item_unconfirmed_member, parent, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun setUpView(rootView: View?) {

    }
}
