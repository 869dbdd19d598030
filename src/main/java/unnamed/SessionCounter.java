/*
 * Gives out a session number stored in SessionPrefs that advances only when the app session string
 * changes. nextSessionNumber reads the stored count and compares appSession with the string stored
 * under last_app_session; when no count is stored, it starts at 2. instanceId is a random UUID
 * made once when the class loads, and sessionTypes lists five exercise types.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import java.util.List;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class SessionCounter {

    public static final List sessionTypes = ArraysKt.asList(new ExerciseType[]{ExerciseType.SHADOWING, ExerciseType.FREETALK, ExerciseType.VOCAB, ExerciseType.GRAMMAR, ExerciseType.CONTENT});
    public static final String instanceId;
    public final SessionPrefs store;

    static {
        sessionTypes.size();
        String s = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
        instanceId = s;
    }

    public SessionCounter(SessionPrefs store) {
        this.store = store;
    }

    public final int nextSessionNumber(String appSession) {
        Intrinsics.checkNotNullParameter(appSession, "appSession");
        SessionPrefs store = this.store;
        Integer count = store.getSessionCount();
        // No count is stored yet, so 2 is saved with this session and returned.
        if (count == null) {
            store.saveSession(2, appSession);
            return 2;
        }
        // same app session as last time: the number does not advance
        if (Intrinsics.areEqual(store.prefs.getString("last_app_session", null), appSession)) {
            return count;
        }
        // New app session: e.g. with a stored count of 5, last session A and a call with B, it
        // saves 6 with B and returns 6.
        store.saveSession(count.intValue() + 1, appSession);
        return count.intValue() + 1;
    }

    public final Integer getSessionNumber() {
        return store.getSessionCount();
    }
}
