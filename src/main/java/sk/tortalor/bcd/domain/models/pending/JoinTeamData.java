/*
 * Pending.Data payload for a join request, with the TYPE constant "join"; the JSON key "team"
 * fills the club field, and the owning Pending is passed to the superclass constructor.
 */
package sk.tortalor.bcd.domain.models.pending;

import com.google.gson.annotations.SerializedName;

import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Pending;
import sk.tortalor.bcd.domain.models.Team;

public class JoinTeamData extends Pending.Data {

    public static final String TYPE = "join";

    @SerializedName("team")
    public Team club;
    public Member member;

    public JoinTeamData(Pending pending) {
        super(pending);
    }
}
