/*
 * Keeps sync status as RxJava BehaviorSubjects, so a new subscriber first gets the latest value
 * and then each change. The getters read the current value with a fallback. The add methods grow
 * an id set by emitting a new set built with SetsKt.plus, leaving the set already emitted as it
 * was.
 */
package unnamed;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.Collections;
import java.util.Set;
import kotlin.collections.SetsKt;

/** Holds observable sync state values. */
public final class SyncStateHolder {
    /**
     * Starts true, so isIdle reports false until false is emitted.
     */
    public final BehaviorSubject<Boolean> running = BehaviorSubject.createDefault(true);
    public final BehaviorSubject<Boolean> packSyncing = BehaviorSubject.createDefault(false);
    public final BehaviorSubject<Set<String>> wordIds = BehaviorSubject.createDefault(Collections.<String>emptySet());

    public final BehaviorSubject<Set<String>> packIds = BehaviorSubject.createDefault(Collections.<String>emptySet());

    public final BehaviorSubject<Boolean> folderSyncing = BehaviorSubject.createDefault(false);

    public final BehaviorSubject<Set<String>> folderIds = BehaviorSubject.createDefault(Collections.<String>emptySet());

    public final BehaviorSubject<Integer> drainedCount = BehaviorSubject.createDefault(0);

    public final BehaviorSubject<Boolean> pulling = BehaviorSubject.createDefault(false);


    /**
     * getValue gives null when the subject holds no value, as after it terminates; the 0 fallback
     * covers that.
     */
    public final int getDrainedCount() { Integer v = drainedCount.getValue(); return v != null ? v : 0; }

    /** Idle while the sync coordinator is not running (running false or unset). */
    public final boolean isIdle() { return !Boolean.TRUE.equals(running.getValue()); }

    public final boolean isPulling() { Boolean v = pulling.getValue(); return v != null ? v : false; }

    /**
     * Emits the current set plus id only when id is absent, so a duplicate causes no emission:
     * with {a}, adding b emits {a, b}, and adding a again emits nothing.
     */
    public final void addPackId(String id) {
        BehaviorSubject flow = packIds;
        final Set curr = (Set) flow.getValue();
        Set current = (curr != null ? curr
                : Collections.emptySet());
        if (!current.contains(id)) flow.onNext(SetsKt.plus(current, id));
    }

    /**
     * Same rule as addPackId, applied to folderIds.
     */
    public final void addFolderId(String id) {
        BehaviorSubject flow = folderIds;
        final Set curr = (Set) flow.getValue();
        Set current = (curr != null ? curr
                : Collections.emptySet());
        if (!current.contains(id)) flow.onNext(SetsKt.plus(current, id));
    }

    public final void addWordId(String id) {
        BehaviorSubject flow = wordIds;
        final Set curr = (Set) flow.getValue();
        Set current = (curr != null ? curr
                : Collections.emptySet());
        if (!current.contains(id)) flow.onNext(SetsKt.plus(current, id));
    }
}
