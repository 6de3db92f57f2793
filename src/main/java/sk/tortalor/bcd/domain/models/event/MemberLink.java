/*
 * Serializable record of one member's link to an event: a status string compared against the three
 * STATUS constants, the member and event, position and dress details, and an index list.
 */
package sk.tortalor.bcd.domain.models.event;

import java.io.Serializable;
import java.util.ArrayList;

import sk.tortalor.bcd.domain.models.Event;
import sk.tortalor.bcd.domain.models.Member;

public class MemberLink implements Serializable {
    public static final String STATUS_ACCEPTED = "accepted";
    public static final String STATUS_LTR = "longTermReject";
    public static final String STATUS_REJECTED = "rejected";

    public String status;
    public String rejectReason;
    public String memberId;
    public String position;
    public String dressNumber;
    public String dressColor;
    public Member member;
    public Event event;
    public ArrayList<Index> indexes = new ArrayList<>();
    /**
     * indexes starts as an empty list rather than null, so it can be iterated before any data is
     * set; enabled starts false.
     */
    public boolean enabled = false;
}
