// Stand-in for the Prefs library (es.dmoral:prefs, not served here): a small key/value store over the
// app's default SharedPreferences, with the members the app calls (with, read, write, clear).
package es.dmoral.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Prefs {

    private final SharedPreferences preferences;

    private Prefs(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static Prefs with(Context context) {
        return new Prefs(context);
    }

    /** A missing key reads as "" (so a stored-token check sees no token). */
    public String read(String key) {
        return preferences.getString(key, "");
    }

    public void write(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
