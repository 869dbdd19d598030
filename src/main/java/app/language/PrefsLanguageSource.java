/*
 * Supplies the language through the same PREFS_OS_LANGUAGE lookup that LanguageManager uses to
 * choose this source, with "en" as the last argument here.
 */
package app.language;

import com.onesignal.Q0_2;

public class PrefsLanguageSource implements LanguageSource {

    private final Q0_2 prefs;

    public PrefsLanguageSource(Q0_2 prefs) {
        this.prefs = prefs;
    }

    @Override
    public String getLanguage() {
        return prefs.d(prefs.i(), "PREFS_OS_LANGUAGE", "en");
    }

}
