/*
 * Plain data holder whose JSON key "id" is read into uuid through Gson.
 */
package sk.tortalor.bcd.domain.models;

import com.google.gson.annotations.SerializedName;

public class Attachment {

    public String name;
    public String rawName;
    @SerializedName("id") public String uuid;
    public String type;
    public String url;
}
