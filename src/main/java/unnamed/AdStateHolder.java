/*
 * Tracks an ad's lifecycle as independent atomic flags and sends integer event codes to registered
 * listeners when a flag actually changes. The load, mute, start and show transitions use
 * compareAndSet, so only the caller that wins a change triggers its notification. The codes used
 * here are 1 load start, 2 load success, 3 load failure, 5 start, 7 show, 10 mute, 11 unmute and
 * 16 destroy. destroy resets every flag except destroyed, notifies listeners, then drops them all,
 * and after that addListener ignores new listeners.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdStateHolder {
    public final TrackOutputHolder log;
    public final AtomicBoolean loading;
    public final AtomicBoolean loaded;
    public final AtomicBoolean destroyed;
    public final AtomicBoolean loadCompleted;
    public final AtomicBoolean expired;
    public final AtomicBoolean started;
    public final AtomicBoolean shown;
    public final AtomicBoolean startedLaunch;
    public final AtomicBoolean paused;
    public final AtomicBoolean closed;
    public final AtomicBoolean failed;
    public final AtomicBoolean rewardEligible;
    public final AtomicBoolean muted;
    public final AtomicBoolean rewardNoted;
    public final AtomicBoolean clicked;
    /**
     * Insertion order is kept, so listeners are notified in the order they were added, with the
     * constructor's default listener first.
     */
    public final LinkedHashSet listeners;

    public final void notifyListeners(int event) {
        // Callbacks run while the set's monitor is held, and the iterator is fail-fast, so a
        // listener that adds a new listener or clears the set from inside onStateChanged gets a
        // ConcurrentModificationException.
        synchronized (this.listeners) {
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
               AdStateListener listener = (AdStateListener) iterator.next();
               listener.onStateChanged(this, event);
            }
        }
    }

    public final void addListener(AdStateListener listener) {
        if (!this.destroyed.get()) {
            synchronized (this.listeners) {
                this.listeners.add(listener);
            }
        }
    }

    public final boolean requestLoad() {
        // Only the first caller that finds loading false wins. Later calls return false without
        // notifying until finishLoad clears the flag.
        boolean acquired = this.loading.compareAndSet(false, true);
        if (acquired) {
            this.notifyListeners(1);
        }
        return acquired;
    }

    public final boolean finishLoad(boolean success) {
        this.loading.set(false);
        this.loaded.set(success);
        // Fires at most once per holder. loadCompleted stays claimed after the first call, and
        // once destroyed is set the event is suppressed, although loading and loaded are still
        // updated.
        boolean transitioned = this.loadCompleted.compareAndSet(false, true) && !this.destroyed.get();
        if (transitioned) {
            this.notifyListeners(success ? 2 : 3);
        }
        return transitioned;
    }

    public final boolean updateMuted(boolean desired) {
        // Succeeds only when the flag currently differs from desired. For example, an unmuted
        // holder given updateMuted(true) fires 10, and a second updateMuted(true) returns false
        // silently.
        boolean transitioned = this.muted.compareAndSet(!desired, desired);
        if (transitioned) {
            this.notifyListeners(desired ? 10 : 11);
        }
        return transitioned;
    }

    public final boolean isReady() {
        return this.loaded.get() && !this.destroyed.get();
    }

    public final void destroy() {
        this.destroyed.set(true);
        this.loaded.set(false);
        this.loading.set(false);
        this.expired.set(false);
        this.started.set(false);
        this.loadCompleted.set(false);
        this.startedLaunch.set(false);
        this.shown.set(false);
        this.paused.set(false);
        this.closed.set(false);
        this.failed.set(false);
        this.muted.set(false);
        this.rewardEligible.set(false);
        this.rewardNoted.set(false);
        this.clicked.set(false);
        // Listeners receive 16 before the set is cleared; clearing first would leave nobody to
        // notify.
        this.notifyListeners(16);
        synchronized (this.listeners) {
            this.listeners.clear();
        }
    }

    public final boolean tryStart() {
        boolean transitioned = this.started.compareAndSet(false, true);
        if (transitioned) {
            this.notifyListeners(5);
        }
        return transitioned;
    }

    public final boolean tryShow() {
        boolean transitioned = this.shown.compareAndSet(false, true);
        if (transitioned) {
            this.notifyListeners(7);
        }
        return transitioned;
    }

    public AdStateHolder(String parent) {
        this.log = new TrackOutputHolder("AdStateImpl (" + parent + ')');
        this.loaded = new AtomicBoolean(false);
        this.loading = new AtomicBoolean(false);
        this.expired = new AtomicBoolean(false);
        this.started = new AtomicBoolean(false);
        this.destroyed = new AtomicBoolean(false);
        this.loadCompleted = new AtomicBoolean(false);
        this.startedLaunch = new AtomicBoolean(false);
        this.shown = new AtomicBoolean(false);
        this.paused = new AtomicBoolean(false);
        this.closed = new AtomicBoolean(false);
        this.failed = new AtomicBoolean(false);
        this.muted = new AtomicBoolean(false);
        this.rewardEligible = new AtomicBoolean(false);
        this.rewardNoted = new AtomicBoolean(false);
        this.clicked = new AtomicBoolean(false);
        this.listeners = new LinkedHashSet<>();
        // Runs last because addListener reads destroyed and the listener set, so both must already
        // exist.
        this.addListener(new DefaultAdStateListener(this));
    }
}
