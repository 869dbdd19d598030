package unnamed;

import android.content.SharedPreferences;

/**
 * Writes values into one SharedPreferences file (the quiz result screen uses it for the AI-tutor
 * practice counters in "ai_tutor_vocab_practice"). Arguments come value first, then key.
 */
public final class PrefsWriter {
    public final SharedPreferences prefs;

    public PrefsWriter(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public final void putInt(int value, String key) {
        prefs.edit().putInt(key, value).apply();
    }
}
