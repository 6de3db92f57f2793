package sk.tortalor.bcd.domain.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A document of a member in a team as listed for the trainer. Dates are raw "yyyy-MM-dd" strings
 * under the same snake_case keys DocumentCreation sends.
 */
public class DocumentSp implements Serializable {
    private String name;
    private String type;
    @SerializedName("date_create") private String dateCreate;
    @SerializedName("date_expire") private String dateExpire;
    private String path;
    private boolean expired;
    private Member member;
    private Team team;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getDateCreate() {
        return dateCreate;
    }

    public String getDateExpire() {
        return dateExpire;
    }

    public String getPath() {
        return path;
    }

    public boolean isExpired() {
        return expired;
    }

    public Member getMember() {
        return member;
    }

    public Team getTeam() {
        return team;
    }
}
