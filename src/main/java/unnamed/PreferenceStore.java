/*
 * Wraps one private SharedPreferences file, chosen by kind when the object is built, as a string
 * key-value store. Reads return null for absent keys, and a null value on write removes the key. A
 * value written as null therefore reads back the same as one never set. Writes build one editor
 * and call apply, so memory updates at once and disk is written later.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvotec.englisheveryday.App;

public final class PreferenceStore {
    public final SharedPreferences prefs;

    /**
     * Kind 1 selects "versioned_flow", kind 2 "ielts_speaking" (the speaking abandon queue), kind 3
     * "tutor_voice" (VoiceRepository's persona, roster and explain-sync keys); every other value
     * selects "mission".
     */
    public PreferenceStore(App app, int kind) {
        switch (kind) {
            case 1:
                this.prefs = app.getSharedPreferences("versioned_flow", Context.MODE_PRIVATE);
                return;
            case 2:
                this.prefs = app.getSharedPreferences("ielts_speaking", Context.MODE_PRIVATE);
                return;
            case 3:
                this.prefs = app.getSharedPreferences("tutor_voice", Context.MODE_PRIVATE);
                return;
            default:
                this.prefs = app.getSharedPreferences("mission", Context.MODE_PRIVATE);
                return;
        }
    }

    public String getString(String key) {
        // Returns null when the key is absent.
        return prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        // apply does not report failure. Callers that need the write to be on disk cannot learn it
        // from here.
        editor.apply();
    }

    /** Writes every entry in one apply; a null value removes its key. */
    public void putAll(java.util.Map<String, String> values) {
        SharedPreferences.Editor editor = prefs.edit();
        // An empty map still applies an editor that makes no change.
        for (java.util.Map.Entry<String, String> entry : values.entrySet()) {
            if (entry.getValue() == null) {
                editor.remove(entry.getKey());
            } else {
                editor.putString(entry.getKey(), entry.getValue());
            }
        }
        editor.apply();
    }
}
