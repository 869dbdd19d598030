/*
 * Hands out one ReentrantLock per name, shared by every NamedLock built with that name, plus a
 * ConfigSelector for that name only when traced is true.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public final ConfigSelector trace;
    public final ReentrantLock lock;

    public static final TaggedObject MAP_GUARD = new TaggedObject(7, false);
    // One shared lock per name, created on first use.
    public static final LinkedHashMap LOCKS = new LinkedHashMap<>();

    public NamedLock(String name, boolean traced) {
        ReentrantLock reentrantLock;
        // Lookup and insert happen under MAP_GUARD, so two threads asking for a new name get the
        // same lock; entries are never removed.
        synchronized (MAP_GUARD) {
            LinkedHashMap linkedHashMap = NamedLock.LOCKS;
            Object existing = linkedHashMap.get(name);
            if (existing == null) {
                existing = new ReentrantLock();
                linkedHashMap.put(name, existing);
            }
            reentrantLock = (ReentrantLock) existing;
        }
        this.lock = reentrantLock;
        this.trace = traced ? new ConfigSelector(name) : null;
    }
}
