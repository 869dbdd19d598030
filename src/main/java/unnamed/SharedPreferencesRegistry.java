/*
 * Registers a PreferenceChangeListener on a SharedPreferences file at most once per key, keeping
 * each listener in a map under that key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.internal.ads.zzcew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class SharedPreferencesRegistry {
    /**
     * Keeping each listener here holds a strong reference to it, which SharedPreferences does not
     * do for registered listeners.
     */
    public final HashMap listeners = new HashMap();
    public final ArrayList pendingKeys = new ArrayList();
    public final Context context;
    public final zzcew settings;

    public SharedPreferencesRegistry(Context context, zzcew settings) {
        this.context = context;
        this.settings = settings;
    }

    /**
     * Synchronized so two threads registering the same key cannot both pass the containsKey check.
     */
    public final synchronized void register(String key) {
        HashMap hashMap = listeners;
        if (!hashMap.containsKey(key)) {
            // The key "__default__" selects the app's default preferences; any other key opens the
            // file of that name in private mode (0).
            SharedPreferences prefs = Objects.equals(key, "__default__") ? PreferenceManager.getDefaultSharedPreferences(this.context) : this.context.getSharedPreferences(key, 0);
            PreferenceChangeListener listener = new PreferenceChangeListener(this, key);
            hashMap.put(key, listener);
            prefs.registerOnSharedPreferenceChangeListener(listener);
        }
    }
}
