/*
 * Decides per data key whether a synced value replaces the local one. Only the nine listed keys
 * qualify, and only while the app preferences enable the backend database. For example, select
 * with "streak" returns localValue while that flag is off.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import java.util.Set;

public final class SyncKeyFilter {

    public final Set<String> keys = ArraysKt.toSet(new String[]{
            "streak",
            "vocab_folders",
            "vocab_words",
            "word_review",
            "search_history",
            "learn_settings",
            "highlights",
            "dictionary_prefs",
            "review_notification"
    });

    public static boolean isSyncEnabled() {
        // The preference is read on every call, so a change takes effect on the next lookup.
        return AppPreferences.getInstance().isBackendDbEnabled();
    }

    public final boolean isKeyAllowed(String key) {
        return isSyncEnabled() && keys.contains(key);
    }

    public final Object select(Object localValue, Object syncValue, String key) {
        return isKeyAllowed(key) ? syncValue : localValue;
    }
}
