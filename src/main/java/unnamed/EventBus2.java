/*
 * Keeps listeners in a HashMap that maps a class key to a ConcurrentHashMap of
 * listener-to-executor entries. It also holds a queue and a shared a5e dispatcher.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class EventBus2 implements Listenable, ija {
    public final HashMap listeners;
    public ArrayDeque queue;
    public final a5e dispatcher;

    public EventBus2() {
        a5e defaultDispatcher = a5e.INSTANCE;
        HashMap hashMap = new HashMap();
        this.listeners = hashMap;
        this.queue = new ArrayDeque();
        this.dispatcher = defaultDispatcher;
    }

    public final void addListener(Executor executor, Listener2 listener) {
        synchronized (this) {
            // Calling getClass throws on a null executor before any map is touched.
            executor.getClass();
            // Every listener is filed under the xd2.class key. The inner map is created on first
            // use, and this synchronized block keeps that first put from racing.
            Object obj = this.listeners.get(xd2.class);
            if (obj != null) {
                ((ConcurrentHashMap) obj).put(listener, executor);
            } else {
                ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
                concurrentHashMap.put(listener, executor);
                this.listeners.put(xd2.class, concurrentHashMap);
            }
        }
    }
}
