/*
 * Data holder for a from/to span with a reason; the JSON key "id" fills uuid.
 */
package sk.tortalor.bcd.domain.models;

import com.google.gson.annotations.SerializedName;

public class LongTermReject {

    @SerializedName("id") public String uuid;
    public String from;
    public String to;
    public String reason;
}
