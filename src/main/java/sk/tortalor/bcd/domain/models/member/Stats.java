/*
 * Member attendance counts for matches, trainings and tournaments, each kept as accepted out of
 * total, plus an index list.
 */
package sk.tortalor.bcd.domain.models.member;

import java.util.ArrayList;

import sk.tortalor.bcd.domain.models.event.Index;

public class Stats {

    public Stat match;
    public Stat training;
    public Stat tournament;
    public ArrayList<Index> indexes = new ArrayList<>();

    public class Stat {
        public int accepted;
        public int total;
    }
}
