/*
 * Decides once, in the constructor, where the language comes from, and makes the latest instance
 * reachable through a static accessor.
 */
package app.language;

import com.onesignal.Q0_2;

public class LanguageManager {

    private LanguageSource source;

    /**
     * Set by the latest constructor call; it is null until one has run.
     */
    private static LanguageManager instance;

    public LanguageManager(Q0_2 prefs) {
        instance = this;
        // The source is fixed here: PrefsLanguageSource when prefs.d returns non-null for
        // PREFS_OS_LANGUAGE with null as its last argument, DefaultLanguageSource otherwise. Later
        // changes do not switch it.
        if (prefs.d(prefs.i(), "PREFS_OS_LANGUAGE", null) != null) {
            source = new PrefsLanguageSource(prefs);
        } else {
            source = new DefaultLanguageSource();
        }
    }

    public static LanguageManager getInstance() {
        return instance;
    }

    public String getLanguage() {
        return source.getLanguage();
    }
}
