/*
 * Persists a list of pending consume entries in SharedPreferences as one comma-separated string
 * under "pending_consumes". savePendingConsumes writes the string and getPendingConsumes splits it
 * back into a list.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PendingConsumeStore {
    public final SharedPreferences prefs;

    public PendingConsumeStore(final SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public final List getPendingConsumes() {
        final SharedPreferences prefs = this.prefs;
        ArrayList pending = null;
        final String string = prefs.getString("pending_consumes", (String)null);
        if (string != null) {
            // Parts that StringsKt.isBlank rejects are dropped. A missing key returns CollectionsKt.emptyList() rather than null.
            final Iterable parts = StringsKt.split(string, new char[] { ',' }, false, 0);
            pending = new ArrayList<>();
            for (final Object part : parts) {
                if (!StringsKt.isBlank((String)part)) {
                    pending.add(part);
                }
            }
        }
        if (pending == null) {
            return CollectionsKt.emptyList();
        }
        return pending;
    }

    public final void savePendingConsumes(final List list) {
        final SharedPreferences.Editor edit = this.prefs.edit();
        // A limit of -1 means no truncation, so the "..." marker never appears. An empty list
        // stores "", which reads back as an empty list.
        edit.putString("pending_consumes", CollectionsKt.joinToString(list, ",", "", "", -1, "...", null));
        // apply writes to disk in the background, but reads through the same preferences see the
        // new value at once.
        edit.apply();
    }
}
