/*
 * Holds one team as parsed from JSON by Gson, with public fields that TeamEntityDataMapper reads
 * directly. getId and getRole resolve values the server may send under two alternative keys, so
 * callers should use them instead of the raw id, uuid and role fields.
 */
package sk.tortalor.bcd.data.entity.team;

import com.google.gson.annotations.SerializedName;

import sk.tortalor.bcd.data.entity.event.Coordinates;
import sk.tortalor.bcd.domain.models.Medium;
import sk.tortalor.bcd.domain.models.Options;

public class TeamEntity {
    public Integer id;

    public Integer uuid;

    public String name;

    public String slug;

    public String info;

    public String city;

    public String sport;

    public String web;

    public String timezone;

    public String state;

    public String phone;

    public String key;

    public Medium logo;

    public Medium titleImage;

    public int averageTrainingTime;

    public int defaultMeet;

    public int lastConfirm;

    public String defaultTrainingColor;

    public String defaultMatchColor;

    public String defaultTournamentColor;

    public String defaultWorkshopColor;

    public Boolean memberMessagesAllowed;

    public Options options;

    public String defaultPlace;

    public Coordinates defaultPlaceCoordinates;

    @SerializedName("role")
    public String userRole;

    @SerializedName("userRole")
    public String userRoleAlt;

    /**
     * Prefers id and falls back to uuid; if both are null, String.valueOf yields the text "null".
     */
    public String getId() {
        if (id != null) {
            return String.valueOf(id);
        } else {
            return String.valueOf(uuid);
        }
    }

    /**
     * Returns the value from the JSON key role when present, otherwise the one from the key
     * userRole.
     */
    public String getRole(){
        if(userRole==null){
            return userRoleAlt;
        }
        return userRole;
    }
}
