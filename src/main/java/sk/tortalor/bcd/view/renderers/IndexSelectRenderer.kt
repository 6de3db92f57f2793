/*
 * Shows one Index row with its name and an enabled marker, and lets a tap toggle that flag.
 * inflate binds the views once, and render runs for each assigned Index, resetting the click
 * listener so a reused row acts on its current content.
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

import sk.tortalor.bcd.R
import sk.tortalor.bcd.components.Helper
import sk.tortalor.bcd.domain.models.event.Index

class IndexSelectRenderer(val delegate: Delegate): Renderer<Index>() {

        interface Delegate {
        }

        @BindView(R.id.nameTextView) lateinit var name: TextView
        @BindView(R.id.stateButton) lateinit var button: ImageView
        @BindView(R.id.layout) lateinit var layout: View

        private var initialization: Boolean = true

        private lateinit var positions: Map<String, String>

        override fun hookListeners(rootView: View) {}

        override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
                val rootView = inflater?.inflate(R.layout.item_index_select, parent, false)!!
                ButterKnife.bind(this, rootView)
                return rootView
        }

        override fun render() {
                val index = content
                name.text = index?.name

                // Both branches set background and icon, so a recycled row shows only the current
                // index's state.
                if (index.isEnabled()) {
                        button.setBackgroundColor(context.resources.getColor(R.color.green))
                        button.setImageResource(R.drawable.ic_check_white)
                } else {
                        button.setBackgroundColor(context.resources.getColor(R.color.white))
                        button.setImageResource(R.drawable.ic_close_gray)
                }
                layout.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                                // The flag changes through the Index's own accessors, then render
                                // repaints this row from the new value.
                                index.setEnabled(!index.isEnabled())
                                render()
                        }
                })
        }

        override fun setUpView(rootView: View) {
                // Default positions are fetched once per view during setup.
                positions = Helper.getDefaultPlayerPositions(context)
        }
}
