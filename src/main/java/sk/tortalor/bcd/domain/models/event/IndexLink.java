/*
 * Gson model for a nested JSON object whose "memberIndexes" object holds an "indexes" array;
 * getIndexes reaches through the inner holder to return that array.
 */
package sk.tortalor.bcd.domain.models.event;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class IndexLink implements Serializable {
    @SerializedName("memberIndexes")
    private IndexLinkInner memberIndexes;

    /**
     * If the JSON has no memberIndexes object, the field stays null and this call throws
     * NullPointerException.
     */
    public ArrayList<Index> getIndexes() {
        return memberIndexes.indexes;
    }

    private static class IndexLinkInner {
        @SerializedName("indexes")
        private ArrayList<Index> indexes;
    }
}
