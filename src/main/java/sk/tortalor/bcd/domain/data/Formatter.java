/*
 * Converts between stored text forms (yyyy-MM-dd for dates, HH:mm for times) and Date objects or
 * locale-styled display strings. Every formatter is a static instance shared by all callers. Parse
 * failures never throw: the string-returning methods print the stack trace and return an empty
 * string, and the Date-returning methods print it and return the current moment.
 */
package sk.tortalor.bcd.domain.data;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class Formatter {

    /**
     * Short date style of the default locale, used only for display output.
     */
    private static DateFormat localDate = DateFormat.getDateInstance(DateFormat.SHORT);
    private static DateFormat localTime = new SimpleDateFormat("HH:mm", Locale.getDefault());

    private static SimpleDateFormat sourceDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * Reads a yyyy-MM-dd string and renders it in the short locale style. Null or malformed input
     * lands in the catch and yields an empty string.
     */
    public static String date(String input) {
        try {
            Date date = sourceDate.parse(input);
            return date(date);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /** A price in full, without a trailing ".0": 12.5 gives "12.5" and 200 gives "200". */
    public static String price(float price) {
        return String.valueOf(price).replaceAll("\\.0$", "");
    }

    public static String date(Date input) {
        return localDate.format(input);
    }

    public static Date parseDate(String inputDate) {
        try {
            return sourceDate.parse(inputDate);
        } catch (Exception ex) {
            ex.printStackTrace();
            return new Date();
        }
    }

    /**
     * Inverse of parseDate: writes the Date back in the stored yyyy-MM-dd form.
     */
    public static String rawDate(Date inputDate) {
        return sourceDate.format(inputDate);
    }

    public static Date parseTime(String inputTime) {
        try {
            return timeFormat.parse(inputTime);
        } catch (Exception ex) {
            ex.printStackTrace();
            return new Date();
        }
    }

    @NotNull
    public static String time(@NotNull String input) {
        try {
            // Parsing and then formatting with the same pattern normalises the text, so 9:05 comes
            // back as 09:05.
            Date date = timeFormat.parse(input);
            return localTime.format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }
}
