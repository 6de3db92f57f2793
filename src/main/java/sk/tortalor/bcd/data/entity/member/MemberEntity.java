/*
 * Gson-mapped member record. JSON "teams" fills clubs, and getId exposes the integer id as a
 * string.
 */
package sk.tortalor.bcd.data.entity.member;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import sk.tortalor.bcd.data.entity.event.EventEntity;
import sk.tortalor.bcd.data.entity.team.TeamEntity;
import sk.tortalor.bcd.domain.models.Medium;

public class MemberEntity {
    public int id;
    @SerializedName("name")
    public String name;
    public String phone;
    public String dateOfBirth;
    public Medium avatar;
    public String status;
    @SerializedName("teams")
    public List<TeamEntity> clubs;
    public List<EventEntity> events;

    /**
     * Example: id 42 returns "42". An id missing from the JSON stays 0 and returns "0".
     */
    public String getId() {
        return String.valueOf(id);
    }
}
