/*
 * Converts a hidden-view record, an optional type string plus an optional rectangle, to and from
 * JSON. fromJson reads one object, fromJsonArray parses JSON array text and maps each element
 * through fromJson, and toJsonObject writes the same "type" and "rect" keys with left, right, top
 * and bottom inside, so its output can be read back by fromJson. Parse failures are logged and
 * return null instead of throwing.
 */
package com.jalvibex.library.webview;

import android.graphics.Rect;

import com.jalvibex.library.serialization.JsonSerializable;
import com.jalvibex.library.util.LogWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

public class HiddenViewInfo implements JsonSerializable {

    private static final String logTag = "c";

    public String type;
    public Rect rect;

    /**
     * An absent key leaves its field null. A "rect" object missing any of its four integer keys
     * makes getInt throw, so the whole record is dropped and null is returned.
     */
    public static HiddenViewInfo fromJson(JSONObject data) {
        if (data == null)
            return null;

        try {
            HiddenViewInfo result = new HiddenViewInfo();
            if (data.has("type")) {
                result.type = data.getString("type");
            }

            if (data.has("rect")) {
                result.rect = new Rect();
                JSONObject rect = data.getJSONObject("rect");
                result.rect.left = rect.getInt("left");
                result.rect.right = rect.getInt("right");
                result.rect.top = rect.getInt("top");
                result.rect.bottom = rect.getInt("bottom");
            }
            return result;
        } catch (Exception e) {
            LogWrapper.logException(logTag, "Failed to parse json for: " + data.toString(), e);
            return null;
        }
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject data = new JSONObject();
        try {
            // putOpt skips the key when type is null, so a null type comes back from fromJson as
            // null.
            data.putOpt("type", type);
            if (rect != null) {
                JSONObject rectJson = new JSONObject();
                rectJson.put("left", rect.left);
                rectJson.put("right", rect.right);
                rectJson.put("top", rect.top);
                rectJson.put("bottom", rect.bottom);

                data.put("rect", rectJson);
            }
        } catch (Exception e) {
            LogWrapper.logException(logTag, "Failed to convert to json.", e);
        }
        return data;
    }

    public static HiddenViewInfo[] fromJsonArray(String json) {
        if (json == null)
            return null;

        try {
            JSONArray array = new JSONArray(json);
            // An element that is not an object makes getJSONObject throw and discards the whole
            // array. An object that fromJson cannot parse leaves only that slot null.
            HiddenViewInfo[] result = new HiddenViewInfo[array.length()];

            for (int i = 0; i < result.length; ++i) {
                result[i] = fromJson(array.getJSONObject(i));
            }
            return result;
        } catch (Exception e) {
            LogWrapper.logException(logTag, "Failed to parse json for: " + json, e);
            return null;
        }
    }
}
