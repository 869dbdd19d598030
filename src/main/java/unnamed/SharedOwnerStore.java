/*
 * Keeps a list of LocalNotificationItem entries in SharedPreferences as one Gson JSON string under
 * "entries". loadEntries returns a new empty list when the key is missing, when the JSON parses to
 * null, or when parsing throws JsonParseException. saveEntries replaces the whole string and
 * writes it with apply.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** The local-notification report's preferences: the owner id ("owner") and the shown entries as a JSON list. */
public final class SharedOwnerStore {
    public final SharedPreferences prefs;

    public SharedOwnerStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public final List loadEntries() {
        String json = prefs.getString("entries", null);
        if (json == null) {
            return new ArrayList();
        }
        try {
            List entries = new Gson().fromJson(json, new TypeToken<List<LocalNotificationItem>>() {}.getType());
            return entries == null ? new ArrayList() : entries;
        } catch (JsonParseException e) {
            return new ArrayList();
        }
    }

    public final void saveEntries(List entries) {
        prefs.edit().putString("entries", new Gson().toJson(entries)).apply();
    }
}
