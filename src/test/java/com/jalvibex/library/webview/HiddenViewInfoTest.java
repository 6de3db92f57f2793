/*
 * Robolectric tests of HiddenViewInfo's JSON reading and writing. A type and a Rect written with
 * toJsonObject must read back unchanged through fromJsonArray. Null input, unparseable text and an
 * object without all four rect edges give null. An array that holds a non-object element fails as
 * a whole, while an object element whose fields cannot be read becomes a null entry in a
 * still-returned array.
 */
package com.jalvibex.library.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Rect;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The library does not use the app, so the tests run without the app's Application.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HiddenViewInfoTest {

    @Test
    public void regionRoundTripsThroughJson() {
        HiddenViewInfo info = new HiddenViewInfo();
        info.type = "input";
        info.rect = new Rect(1, 2, 3, 4);

        // The object is wrapped in a one-element array and turned into text, so the test covers
        // both toJsonObject and the string form that fromJsonArray parses.
        HiddenViewInfo[] read = HiddenViewInfo.fromJsonArray(new JSONArray().put(info.toJsonObject()).toString());

        assertEquals(1, read.length);
        assertEquals("input", read[0].type);
        assertEquals(new Rect(1, 2, 3, 4), read[0].rect);
    }

    @Test
    public void badInputGivesNull() throws Exception {
        assertNull(HiddenViewInfo.fromJson(null));
        // The rect holds left, right and top but no bottom, and that alone is enough for fromJson
        // to give null.
        assertNull(HiddenViewInfo.fromJson(new JSONObject("{\"rect\":{\"left\":1,\"right\":2,\"top\":3}}")));
        assertNull(HiddenViewInfo.fromJsonArray(null));
        assertNull(HiddenViewInfo.fromJsonArray("not json"));
        // An element that is not an object fails the whole array.
        assertNull(HiddenViewInfo.fromJsonArray("[{\"type\":\"a\"}, 5]"));
    }

    @Test
    public void anUnparseableElementBecomesANullEntryAndMissingKeysStayNull() {
        // The first element's left is a string, not a number. The second has only a type. The
        // third is empty.
        HiddenViewInfo[] read = HiddenViewInfo.fromJsonArray("[{\"rect\":{\"left\":\"x\"}}, {\"type\":\"div\"}, {}]");

        assertEquals(3, read.length);
        assertNull(read[0]);
        assertEquals("div", read[1].type);
        assertNull(read[1].rect);
        assertNull(read[2].type);
        // An object with both fields null writes as {}, so toJsonObject leaves out null fields
        // instead of writing them as JSON null.
        assertEquals("{}", read[2].toJsonObject().toString());
    }
}
