/*
 * Serializable thread summary whose JSON key "id" fills uuid. The two constants name string values
 * for the type field.
 */
package sk.tortalor.bcd.domain.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageThread implements Serializable {

    public static final String TYPE_USER = "user";
    public static final String TYPE_MEMBER = "member";

    @SerializedName("id") public String uuid;
    public String name;
    public Medium avatar;
    public String type;
    public String date;
}
