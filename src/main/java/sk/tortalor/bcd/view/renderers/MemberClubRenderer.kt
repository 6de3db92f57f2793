/*
 * Renders one People entry as a row with name, the type text in the position field, and an avatar;
 * it sets no listeners, so the row is display only. inflate binds the views once and render fills
 * them for each assigned person.
 */
package sk.tortalor.bcd.view.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.pedrogomez.renderers.Renderer
import com.squareup.picasso.Picasso

import sk.tortalor.bcd.R
import sk.tortalor.bcd.domain.models.People

class MemberClubRenderer(): Renderer<People>() {

        @BindView(R.id.nameTextView) lateinit var name: TextView
        @BindView(R.id.positionTextView) lateinit var position: TextView
        @BindView(R.id.profilePicture) lateinit var profilePicture: ImageView


        override fun hookListeners(rootView: View) {}

        override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
                val rootView = inflater?.inflate(R.layout.item_player_member_group, parent, false)!!
                ButterKnife.bind(this, rootView)
                return rootView
        }

        override fun render() {
                val user = content
                name.text = user.name
                // The position label shows the person's type value exactly as stored.
                position.text = user.type
                // Without an avatar URL, the pending Picasso request for this reused ImageView is
                // cancelled before the placeholder is set, so an image from a previously bound
                // person cannot arrive late and overwrite it.
                if (user.avatar?.url != null) {
                        val p = Picasso.with(context)
                        val u = p.load(user.avatar!!.url).placeholder(R.drawable.bcd_hrac_150_dpi)
                        u.into(profilePicture)
                } else {
                        Picasso.with(context).cancelRequest(profilePicture)
                        profilePicture.setImageResource(R.drawable.bcd_hrac_150_dpi)
                }
        }

        override fun setUpView(rootView: View) {}
}
