/*
 * Pending.Data payload for a team invitation, with the TYPE constant "invite"; the JSON key "team"
 * fills club, member is a People rather than a Member, and the owning Pending is passed to the
 * superclass constructor.
 */
package sk.tortalor.bcd.domain.models.pending;

import com.google.gson.annotations.SerializedName;

import sk.tortalor.bcd.domain.models.Pending;
import sk.tortalor.bcd.domain.models.People;
import sk.tortalor.bcd.domain.models.Team;

public class TeamInvitationData extends Pending.Data {

    public static final String TYPE = "invite";

    @SerializedName("team")
    public Team club;
    public People member;
    public String type;

    public TeamInvitationData(Pending pending) {
        super(pending);
    }
}
