/*
 * Suspend lambda that merges values from a PrefsSource into existing preferences. invoke builds a
 * fresh instance holding the source and the current prefs, then runs invokeSuspend on it right
 * away. invokeSuspend collects the names of keys already present and copies only source entries
 * with other names. Each copied value is stored under a key chosen by its type. The result is a
 * new MutablePrefs built from the merged map.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MigratePrefsLambda extends SuspendLambda2 implements kotlin.jvm.functions.Function3 {
    public PrefsSource values;
    public MutablePrefs state;

    public MigratePrefsLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        PrefsSource source = (PrefsSource) first;
        MutablePrefs prefs = (MutablePrefs) second;
        Continuation continuation = (Continuation) third;
        // A new instance per call keeps the values and state fields of separate calls apart.
        MigratePrefsLambda lambda = new MigratePrefsLambda(3, continuation);
        lambda.values = source;
        lambda.state = prefs;
        return lambda.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, before any preferences are read.
        AppUtils5.throwIfFailure(result);
        PrefsSource source = this.values;
        MutablePrefs resumeState = this.state;
        Iterable keys = resumeState.asMap().keySet();
        // Capacity is the key count when keys is a collection, else 10.
        ArrayList migratedNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));

        for (PrefKey key : (Iterable<PrefKey>) keys) {
            migratedNames.add(key.name);
        }

        LinkedHashMap allValues = source.getAll();
        LinkedHashMap pending = new LinkedHashMap();

        // Only entries that are not in the preferences yet get migrated.
        for (Map.Entry entry : (Set<Map.Entry>) allValues.entrySet()) {
            // Example: existing keys {"a"} and source {"a": 1, "b": true} give pending {"b":
            // true}, so the stored value of "a" is kept.
            if (!migratedNames.contains((String) entry.getKey())) {
                pending.put(entry.getKey(), entry.getValue());
            }
        }

        // The merge works on a copy of the existing map built with the flag false, so resumeState
        // itself is not changed.
        MutablePrefs newState = new MutablePrefs(MapsKt.toMutableMap(resumeState.asMap()), false);

        for (Map.Entry entry : (Set<Map.Entry>) pending.entrySet()) {
            String name = (String) entry.getKey();
            Object value = entry.getValue();
            // Boolean, Float, Integer, Long and String values go under a plain PrefKey with the
            // entry's name, a Set goes under stringSetKey, and values of any other type are not
            // migrated.
            if (value instanceof Boolean) {
                Intrinsics.checkNotNullParameter(name, "name");
                newState.set(new PrefKey(name), value);
            } else if (value instanceof Float) {
                Intrinsics.checkNotNullParameter(name, "name");
                newState.set(new PrefKey(name), value);
            } else if (value instanceof Integer) {
                Intrinsics.checkNotNullParameter(name, "name");
                newState.set(new PrefKey(name), value);
            } else if (value instanceof Long) {
                Intrinsics.checkNotNullParameter(name, "name");
                newState.set(new PrefKey(name), value);
            } else if (value instanceof String) {
                Intrinsics.checkNotNullParameter(name, "name");
                newState.set(new PrefKey(name), value);
            } else if (value instanceof Set) {
                newState.set(AppUtils4.stringSetKey(name), (Set) value);
            }
        }

        // The merged map is copied once more into the returned MutablePrefs, this time with the
        // flag true.
        return new MutablePrefs(MapsKt.toMutableMap(newState.asMap()), true);
    }
}
