/*
 * Renders one Event as an item_event row and sends taps on that row to a Delegate. inflate binds
 * the views and attaches a single click listener, which reads content at click time, so a recycled
 * row acts on whichever event it currently shows. That listener calls eventClicked normally, or
 * createDeleteDialog while the delegate reports delete mode. render fills the texts and the row
 * colour from the event, and sets the status badge from delegate.getStatus. The externally set
 * trainer flag hides that badge.
 */
package sk.tortalor.bcd.view.renderers

import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.pedrogomez.renderers.Renderer

import sk.tortalor.bcd.R
import sk.tortalor.bcd.components.ColorHelper
import sk.tortalor.bcd.domain.data.Formatter
import sk.tortalor.bcd.domain.models.Event

class EventsRenderer(val delegate: Delegate): Renderer<Event>() {
    /**
     * Read only in render, so a change shows on a row the next time it is rendered.
     */
    var trainer: Boolean = false
    @BindView(R.id.check)
    lateinit var check: ImageView
    @BindView(R.id.dateTextView)
    lateinit var date: TextView
    @BindView(R.id.eventType)
    lateinit var eventType: TextView
    @BindView(R.id.eventPlace)
    lateinit var place: TextView
    @BindView(R.id.status)
    lateinit var status: View
    @BindView(R.id.team)
    lateinit var team: TextView
    @BindView(R.id.time)
    lateinit var time: TextView

    override fun setUpView(rootView: View?) {}

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // attachToRoot is false, so the view comes back unattached; parent only supplies layout
        // params, and the list adds the row itself.
        val view = inflater!!.inflate(R.layout.item_event, parent, false)
        ButterKnife.bind(this, view)

        view.setOnClickListener {
            if (!delegate.isInDeleteMode()) {
                delegate.eventClicked(content)
            } else {
                delegate.createDeleteDialog(content)
            }
        }
        return view
    }

    override fun hookListeners(rootView: View?) {
    }

    override fun render() {
        val event = content
        date.text = Formatter.date(event.startDate)
        eventType.text = ColorHelper.string(context, event.type)
        place.text = event.place
        // color and startTime are asserted non-null; if either is null, binding throws a
        // NullPointerException.
        rootView.setBackgroundColor(ColorHelper.parse(context, event.color!!))
        time.text = Formatter.time(event.startTime!!)
        // A missing team sets null text, which leaves the field empty.
        team.text = event.team?.name

        // Only these four status strings set an icon and colour; any other value, or null,
        // shows the layout's question mark without a colour.
        val status = delegate.getStatus(event)
        if ("accepted" == status) {
            check.setImageResource(R.drawable.ic_check_white)
            this.status.setBackgroundColor(ContextCompat.getColor(context, R.color.green))
        } else if ("rejected" == status) {
            check.setImageResource(R.drawable.ic_close_white)
            this.status.setBackgroundColor(ContextCompat.getColor(context, R.color.red))
        } else if ("invited"  == status) {
            check.setImageResource(R.drawable.ic_question)
            this.status.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_grey))
        } else if ("longTermReject"  == status) {
            check.setImageResource(R.drawable.ic_close_white)
            this.status.setBackgroundColor(ContextCompat.getColor(context, R.color.brown))
        } else {
            check.setImageResource(R.drawable.ic_question)
            this.status.background = null
        }

        // Both branches are needed because views are recycled; a row hidden for a trainer would
        // otherwise stay hidden when reused.
        if (trainer) {
            this.status.visibility = View.GONE
        } else {
            this.status.visibility = View.VISIBLE
        }
    }

    /**
     * Implemented by the screen hosting the list: it supplies each event's status and decides what
     * a tap does.
     */
    interface Delegate {
        fun getStatus(event: Event): String?
        fun isInDeleteMode(): Boolean
        fun eventClicked(event: Event)
        fun createDeleteDialog(event: Event)
    }

}
