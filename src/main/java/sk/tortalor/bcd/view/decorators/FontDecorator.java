/*
 * Calendar decorator that gives every day cell of a MaterialCalendarView one absolute text size,
 * taken from the calendar_text dimension resource.
 */
package sk.tortalor.bcd.view.decorators;

import android.content.Context;
import android.text.style.AbsoluteSizeSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import sk.tortalor.bcd.R;

public class FontDecorator implements DayViewDecorator {
    private Context context;

    public FontDecorator(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldDecorate(CalendarDay calendarDay) {
        // Returning true for every day means decorate is applied to all cells.
        return true;
    }

    @Override
    public void decorate(DayViewFacade dayViewFacade) {
        // getDimensionPixelOffset turns the dimension into whole pixels by dropping any fraction,
        // and the single-argument AbsoluteSizeSpan reads its size as pixels.
        dayViewFacade.addSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelOffset(R.dimen.calendar_text)));
    }
}
