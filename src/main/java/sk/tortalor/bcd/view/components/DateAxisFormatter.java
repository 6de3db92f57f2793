/*
 * Formats chart axis values, read as epoch milliseconds, into labels showing the month number and
 * four-digit year.
 */
package sk.tortalor.bcd.view.components;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateAxisFormatter implements IAxisValueFormatter {
    private final SimpleDateFormat format = new SimpleDateFormat("M/yyyy");
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // A float keeps about seven significant digits, so this millisecond value can be off by a
        // few minutes, which month-level labels do not show.
        long millis = (long)value;
        return format.format(new Date(millis));
    }
}
