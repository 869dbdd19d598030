/*
 * Builds a space-separated text of key/value entries. A fixed part is formatted once at
 * construction. getSummary appends the entries that are in the dispatcher's shared HashSet at the
 * time of the call. The set is read under a lock on that same HashSet, once to check for emptiness
 * and again to format.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class KeyPairSummary {
    public final String summary;
    public final SdkDispatcher registry;

    public KeyPairSummary(Set set, SdkDispatcher sdkDispatcher) {
        this.summary = joinEntries(set);
        this.registry = sdkDispatcher;
    }

    /**
     * Each entry is written as key/value, with single spaces between entries, so two entries give
     * "a/1 b/2" and an empty set gives ""; the order follows the set's iteration.
     */
    public static String joinEntries(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            KeyValueEntry entry = (KeyValueEntry) it.next();
            sb.append(entry.key);
            sb.append('/');
            sb.append(entry.value);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String getSummary() {
        String str = this.summary;
        SdkDispatcher sdkDispatcher = this.registry;
        Set set;
        synchronized ((HashSet) sdkDispatcher.delegate) {
            set = Collections.unmodifiableSet((HashSet) sdkDispatcher.delegate);
        }
        // With no extra entries, only the fixed summary is returned, so no trailing space is
        // added.
        if (set.isEmpty()) {
            return str;
        }
        // A space separates the fixed part from the extra entries, and the set is fetched again
        // for formatting.
        StringBuilder builder = new StringBuilder().append(str).append(' ');
        synchronized ((HashSet) sdkDispatcher.delegate) {
            set = Collections.unmodifiableSet((HashSet) sdkDispatcher.delegate);
        }
        builder.append(joinEntries(set));
        return builder.toString();
    }
}
