package util;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listeners to notify, each held once. Iterating walks a snapshot, so a listener may add or remove
 * listeners, itself included, while it is being notified.
 */
public class ObserverList<E> implements Iterable<E> {
    private final List<E> observers = new CopyOnWriteArrayList<>();

    public boolean add(E observer) {
        if (observer == null || observers.contains(observer)) {
            return false;
        }
        return observers.add(observer);
    }

    public boolean remove(E observer) {
        return observers.remove(observer);
    }

    public void clear() {
        observers.clear();
    }

    @Override
    public Iterator<E> iterator() {
        return observers.iterator();
    }
}
