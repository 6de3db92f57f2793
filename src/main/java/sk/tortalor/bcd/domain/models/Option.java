/*
 * Pairs a boolean flag with a type string, set only through the constructor. Gson writes both
 * private fields under their own names.
 */
package sk.tortalor.bcd.domain.models;

import com.google.gson.annotations.SerializedName;

public class Option {
    @SerializedName("type")
    private String type;
    @SerializedName("option")
    private boolean option;

    public Option(String type, boolean option) {
        this.type = type;
        this.option = option;
    }
}
