/*
 * Tracks which specs are active in this process and whether their flow finished, using preferences
 * reached through a lazily built service. activeSpecNames is a shared, synchronized,
 * insertion-ordered set of spec ids, and validityCheck is a replaceable function that judges a
 * spec by its remote key.
 */
package unnamed;

import com.evvotec.englisheveryday.App;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class SpecRegistry {
    public static volatile MultiTypeHandler cachedService;
    public static final Set activeSpecNames;
    public static volatile SyncTaskFunction validityCheck;

    static {
        Set set = Collections.synchronizedSet(new LinkedHashSet());
        Intrinsics.checkNotNullExpressionValue(set, "synchronizedSet(...)");
        activeSpecNames = set;
        validityCheck = new SyncTaskFunction(13);
    }

    public static MultiTypeHandler getService() {
        MultiTypeHandler multiTypeHandler;
        MultiTypeHandler multiTypeHandler2;
        multiTypeHandler = cachedService;
        // While App.instance is null this returns null and caches nothing, so a later call tries
        // again; once built, the handler is reused.
        if (multiTypeHandler == null) {
            App app = App.instance;
            if (app != null) {
                MultiTypeHandler multiTypeHandler3 = new MultiTypeHandler(new PreferenceStore(app, 1));
                cachedService = multiTypeHandler3;
                multiTypeHandler2 = multiTypeHandler3;
            } else {
                multiTypeHandler2 = null;
            }
            multiTypeHandler = multiTypeHandler2;
        }
        return multiTypeHandler;
    }

    /** True once the flow's finished mark is stored or it started in this process. */
    public static boolean wasSeen(SpecSpec spec) {
        MultiTypeHandler service = getService();
        // The in-memory set is checked first, so a spec started in this process needs no
        // preference read; a missing preference counts as false.
        return activeSpecNames.contains(spec.id)
                || (service != null && ((PreferenceStore) service.first).prefs.getBoolean("finished_" + spec.id, false));
    }

    public static boolean isSpecValid(SpecSpec spec) {
        Intrinsics.checkNotNullParameter(spec, "spec");
        // The result is cast and unboxed, so the function must return a non-null Boolean.
        return (Boolean) validityCheck.invoke(spec.remoteKey);
    }

    // True when at least one active name differs from the spec's name.
    public static boolean containsSpec(SpecSpec spec) {
        boolean z;
        Intrinsics.checkNotNullParameter(spec, "spec");
        Set set = activeSpecNames;
        // Iterating a synchronizedSet requires holding its lock. Example: active {"a"} with spec
        // id "a" gives false, {"a","b"} gives true, and an empty set gives false.
        synchronized (set) {
            z = false;
            if (!set.isEmpty()) {
                Iterator it = set.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (!Intrinsics.areEqual((String) it.next(), spec.id)) {
                        z = true;
                        break;
                    }
                }
            }
        }
        return z;
    }
}
