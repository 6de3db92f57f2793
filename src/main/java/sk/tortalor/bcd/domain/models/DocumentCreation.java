/*
 * Serializable data holder whose Gson annotations map snake_case JSON keys such as date_expire and
 * member_id onto camelCase fields. Dates stay as raw strings.
 */
package sk.tortalor.bcd.domain.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DocumentCreation implements Serializable {
    @SerializedName("id") public String id;
    @SerializedName("name") public String name;
    @SerializedName("type") public String type;
    @SerializedName("date_expire") public String dateExpire;
    @SerializedName("date_create") public String dateCreate;
    @SerializedName("member_id") public String memberId;
    @SerializedName("team_id") public String teamId;
}
