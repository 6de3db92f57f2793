/*
 * Renders an Event as a list row with its type label, a start to end time range and a background
 * colour taken from the event. A date header appears only when the date moves forward from the
 * previous row. The Delegate supplies the previous row's date and receives clicks. The click
 * listener is set once at inflation and reads content when tapped, so it follows whichever event
 * the recycled row currently shows.
 */
package sk.tortalor.bcd.view.renderers

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.pedrogomez.renderers.Renderer

import java.util.Calendar

import sk.tortalor.bcd.R
import sk.tortalor.bcd.components.ColorHelper
import sk.tortalor.bcd.domain.data.Formatter
import sk.tortalor.bcd.domain.models.Event

import timber.log.Timber

class PlaygroundEventRenderer(val delegate: Delegate) : Renderer<Event>() {
    @BindView(R.id.eventType) lateinit var eventType: TextView
    @BindView(R.id.time) lateinit var time: TextView
    @BindView(R.id.eventWrap) lateinit var eventWrap: View
    @BindView(R.id.date_expire) lateinit var date: TextView

    override fun setUpView(rootView: View?) {

    }

    override fun hookListeners(rootView: View) {

    }

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        val view = inflater!!.inflate(R.layout.item_playground, parent, false)
        ButterKnife.bind(this, view)
        view.setOnClickListener { delegate.eventClicked(content) }
        return view
    }

    @SuppressLint("SetTextI18n")
    override fun render() {
        val event = content

        if (shouldShowDate()) {
            date.text = Formatter.date(event.startDate)
            date.visibility = View.VISIBLE
        }
        else{
            // Recycled rows may still show a header from an earlier event, so both branches must
            // set visibility. GONE also removes the space the header took.
            date.visibility = View.GONE
        }
        // startTime, endTime and color are forced non-null, so an event missing any of them throws
        // during render.
        val startTime = event.startTime!!
        val endTime = event.endTime!!
        time.text = "${Formatter.time(startTime)} - ${Formatter.time(endTime)}"
        eventType.text = ColorHelper.string(context, event.type)
        eventWrap.setBackgroundColor(ColorHelper.parse(context, event.color!!))
    }

    // The date is shown for the first item and whenever the previous item's date lies before this one's.
    private fun shouldShowDate(): Boolean {
        val dateOfPreviousOne: String? = this.delegate.dateOfPrevious(this.content)
        val date = this.content.startDate
        // A null from the delegate means there is no previous row.
        if (dateOfPreviousOne == null) {
            Timber.d("First item")
            return true
        }

        val calendarPrevious = Calendar.getInstance()
        val calendarCurrent = Calendar.getInstance()
        calendarPrevious.time = Formatter.parseDate(dateOfPreviousOne!!)
        calendarCurrent.time = Formatter.parseDate(date)

        // The parsed values are compared as full instants. A previous row on day 3 and this one on
        // day 4 shows the header, but two rows on day 4 hide it. A previous date later than this
        // one also hides it.
        val isDifferentFromPrevious = calendarPrevious.before(calendarCurrent)
        Timber.d("%s %s is before: %s", dateOfPreviousOne, date, isDifferentFromPrevious)
        return isDifferentFromPrevious
    }

    interface Delegate {
        fun eventClicked(event: Event)
        fun dateOfPrevious(event: Event): String?
    }
}
