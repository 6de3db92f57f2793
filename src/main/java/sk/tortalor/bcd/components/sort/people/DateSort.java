/*
 * Orders people by their parsed date in ascending order, earliest first.
 */
package sk.tortalor.bcd.components.sort.people;

import java.util.Date;

import sk.tortalor.bcd.components.sort.PeopleSort;
import sk.tortalor.bcd.domain.data.Formatter;
import sk.tortalor.bcd.domain.models.People;

public class DateSort implements PeopleSort {

    @Override
    public int compare(People item1, People item2) {
        Date date1 = Formatter.parseDate(item1.getDate());
        Date date2 = Formatter.parseDate(item2.getDate());
        // If either parse returns null, this call throws a NullPointerException.
        return date1.compareTo(date2);
    }
}
