/*
 * Marks calendar days with a dot: addDate collects date strings, the calendar asks shouldDecorate
 * for each day, and decorate adds the dot to each match.
 */
package sk.tortalor.bcd.components;

import android.content.Context;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.HashSet;
import java.util.Set;

import sk.tortalor.bcd.domain.data.Formatter;

/**
 * Puts a dot in one colour under every added day. Days are added as raw dates ("yyyy-MM-dd", as
 * Formatter.rawDate gives them).
 */
public class DayViewDecorator implements com.prolificinteractive.materialcalendarview.DayViewDecorator {

    private final int color;
    private final float radius;
    /**
     * Matching is by exact string, so a date in another format never matches; adding the same date
     * twice keeps one entry.
     */
    private final Set<String> dates = new HashSet<>();

    public DayViewDecorator(int color, Context context) {
        this.color = color;
        // 3 dp in pixels, truncated; a density of 2.0 gives 6.
        this.radius = Helper.convertDpToPixel(3f, context);
    }

    public void addDate(String date) {
        dates.add(date);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // The day is formatted the same way the stored dates were, then looked up.
        return dates.contains(Formatter.rawDate(day.getDate()));
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(radius, color));
    }
}
