/*
 * Names a Comparator of People as the shared type of the people sort orders.
 */
package sk.tortalor.bcd.components.sort;

import java.util.Comparator;

import sk.tortalor.bcd.domain.models.People;

public interface PeopleSort extends Comparator<People> {
}
