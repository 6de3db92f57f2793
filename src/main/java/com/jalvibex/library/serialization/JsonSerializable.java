/*
 * Contract for objects that can produce their own JSON object form.
 */
package com.jalvibex.library.serialization;

import org.json.JSONObject;

public interface JsonSerializable {

    JSONObject toJsonObject();
}
