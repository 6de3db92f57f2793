/*
 * Orders people alphabetically by name, ignoring case.
 */
package sk.tortalor.bcd.components.sort.people;

import sk.tortalor.bcd.components.sort.PeopleSort;
import sk.tortalor.bcd.domain.models.People;

public class NameSort implements PeopleSort {

    @Override
    public int compare(People item1, People item2) {
        // Lowercasing both sides makes "Anna" and "anna" equal, so their relative order is left to
        // the sort.
        return item1.getName().toLowerCase().compareTo(item2.getName().toLowerCase());
    }
}
