/*
 * Orders people by the share of their trainings they accepted, highest share first. For example, 3
 * accepted of 4 (0.75) sorts before 1 of 2 (0.5).
 */
package sk.tortalor.bcd.components.sort.people;

import sk.tortalor.bcd.components.sort.PeopleSort;
import sk.tortalor.bcd.domain.models.People;
import sk.tortalor.bcd.domain.models.member.Stats;

public class AttendanceSort implements PeopleSort {

    @Override
    public int compare(People item1, People item2) {
        Stats stats1 = item1.getStats();
        Stats stats2 = item2.getStats();
        // People without stats or trainings count as zero acceptance.
        float accepted1 = 0;
        // The total check also keeps a zero total out of the division, so the value cannot become
        // NaN or infinite.
        if (stats1 != null && stats1.training.total > 0) {
            accepted1 = (float) stats1.training.accepted / stats1.training.total;
        }
        float accepted2 = 0;
        if (stats2 != null && stats2.training.total > 0) {
            accepted2 = (float) stats2.training.accepted / stats2.training.total;
        }
        // Compares the exact ratios, highest first.
        return Float.compare(accepted2, accepted1);
    }
}
