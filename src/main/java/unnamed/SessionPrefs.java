/*
 * Thin wrapper over one private SharedPreferences file, whose name depends on the constructor: a
 * Context opens ielts_speaking_v2 and the App opens home_invite. Every write goes through apply,
 * so it returns before the data reaches disk.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvotec.englisheveryday.App;

public final class SessionPrefs {
    public final SharedPreferences prefs;

    public SessionPrefs(Context context) {
        this.prefs = context.getSharedPreferences("ielts_speaking_v2", Context.MODE_PRIVATE);
    }

    public SessionPrefs(App app) {
        this.prefs = app.getSharedPreferences("home_invite", Context.MODE_PRIVATE);
    }

    public Integer getSessionCount() {
        // Returns null rather than 0 when session_count was never saved, so callers can tell an
        // unset count from a stored zero.
        return prefs.contains("session_count") ? prefs.getInt("session_count", 0) : null;
    }

    public void saveSession(int count, String appSession) {
        // Both keys are written in one edit, so they are saved together.
        prefs.edit().putInt("session_count", count).putString("last_app_session", appSession).apply();
    }

    public void putOrRemoveString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        // A null value deletes the key instead of storing null.
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.apply();
    }

}
