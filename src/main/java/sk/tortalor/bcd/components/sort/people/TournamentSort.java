/*
 * Orders people by their total tournaments, most first; a person with no stats counts as zero.
 */
package sk.tortalor.bcd.components.sort.people;

import sk.tortalor.bcd.components.sort.PeopleSort;
import sk.tortalor.bcd.domain.models.People;
import sk.tortalor.bcd.domain.models.member.Stats;

public class TournamentSort implements PeopleSort {

    @Override
    public int compare(People item1, People item2) {
        Stats stats1 = item1.getStats();
        Stats stats2 = item2.getStats();
        int match1 = 0;
        int match2 = 0;
        if (stats1 != null) match1 = stats1.tournament.total;
        if (stats2 != null) match2 = stats2.tournament.total;
        // Subtraction gives descending order: totals 2 and 6 give 4, so the person with 6
        // tournaments comes first.
        return match2 - match1;
    }
}
