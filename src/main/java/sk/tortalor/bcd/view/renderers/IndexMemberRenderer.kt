/*
 * Shows one member row of an index list, with name, dress number, avatar and a green check or grey
 * cross for whether the member is enabled. The base Renderer inflates the item layout through
 * inflate, where ButterKnife binds the views, and calls render for each MemberLink assigned to the
 * row. render edits that MemberLink in place: tapping the number opens a numeric dialog that
 * writes dressNumber, and tapping the row flips enabled and renders again. Because listeners are
 * set inside render, each rebind replaces them, so a reused row always acts on its current link.
 */
package sk.tortalor.bcd.view.renderers

import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife

import com.mikhaellopez.circularimageview.CircularImageView
import com.pedrogomez.renderers.Renderer
import com.squareup.picasso.Picasso

import sk.tortalor.bcd.R
import sk.tortalor.bcd.components.Helper
import sk.tortalor.bcd.domain.models.event.MemberLink

class IndexMemberRenderer(val delegate: Delegate): Renderer<MemberLink>() {

        interface Delegate {

                fun commitChange(player: MemberLink, color: String)

                fun changePosition(player: MemberLink, position: String)
        }

        @BindView(R.id.nameTextView) lateinit var name: TextView
        @BindView(R.id.stateButton) lateinit var button: ImageView
        @BindView(R.id.layout) lateinit var layout: View
        @BindView(R.id.profilePicture) lateinit var profilePicture: CircularImageView
        @BindView(R.id.numberTextView) lateinit var number: TextView

        private var initialization: Boolean = true

        private lateinit var positions: Map<String, String>

        override fun hookListeners(rootView: View) {}

        override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
                // attachToRoot is false so the list adds the view itself; the !! throws if no
                // inflater is passed.
                val rootView = inflater?.inflate(R.layout.item_index_member, parent, false)!!
                ButterKnife.bind(this, rootView)
                return rootView
        }

        override fun render() {
                val link = content
                val player = link.member
                name.text = player?.name

                // "not_chosen" marks a member without an assigned dress number
                number.text = if (link.dressNumber != "not_chosen") link.dressNumber else "?"
                // The dialog reads the EditText only when its positive button is pressed, so
                // nothing changes if the dialog is dismissed.
                number.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                                val builder = AlertDialog.Builder(context!!)

                                val input = EditText(context)
                                input.inputType = InputType.TYPE_CLASS_NUMBER
                                builder.setTitle("Save")
                                builder.setView(input)
                                builder.setPositiveButton("Uložit",
                                        object: DialogInterface.OnClickListener {
                                                override fun onClick(p0: DialogInterface?, p1: Int) {
                                                        // Input "07" passes the check and is stored as "07",
                                                        // not "7"; empty or non-numeric text, or a value
                                                        // beyond Int range, throws and shows the error
                                                        // toast, leaving dressNumber unchanged.
                                                        try {
                                                                // only validates that the input is a number
                                                                Integer.parseInt(input.text.toString())
                                                                link.dressNumber = input.text.toString()
                                                                number.text = link.dressNumber
                                                        }catch (e: Exception){
                                                                Toast.makeText(context, "Je potřeba zadat číslo", Toast.LENGTH_LONG).show()
                                                        }
                                                }
                                        })
                                builder.show()
                        }

                })
                // With an avatar URL, Picasso shows the placeholder until the image loads;
                // otherwise any earlier request for this reused ImageView is cancelled first, so a
                // late image of a previously bound member cannot replace the placeholder.
                if (player.avatar?.url != null) {
                        val p = Picasso.with(context)
                        val u = p.load(player.avatar!!.url).placeholder(R.drawable.bcd_hrac_150_dpi)
                        u.into(profilePicture)
                } else {
                        Picasso.with(context).cancelRequest(profilePicture)
                        profilePicture.setImageResource(R.drawable.bcd_hrac_150_dpi)
                }
                // Both branches set background and icon, so a reused row never keeps the look of
                // the other state.
                if (link.enabled) {
                        button.setBackgroundColor(context.resources.getColor(R.color.green))
                        button.setImageResource(R.drawable.ic_check_white)
                } else {
                        button.setBackgroundColor(context.resources.getColor(R.color.white))
                        button.setImageResource(R.drawable.ic_close_gray)
                }
                layout.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                                // Flipping enabled changes the MemberLink object the list holds,
                                // then render repaints this row from it.
                                link.enabled = !link.enabled
                                render()
                        }
                })
        }

        override fun setUpView(rootView: View) {
                // Default positions are loaded once, when the view is set up, not on every render.
                positions = Helper.getDefaultPlayerPositions(context)
        }
}
