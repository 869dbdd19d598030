/*
 * Wraps a Throwable as a completion result and stores a handled flag as an int, 1 or 0, so the
 * shared static updater can change it atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletedExceptionally {

    /**
     * The updater finds the field by its exact name, so renaming _handled$volatile makes class
     * initialization fail.
     */
    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "_handled$volatile");
    private volatile int _handled$volatile;

    public final Throwable throwable;

    public CompletedExceptionally(boolean handled, Throwable th) {
        this.throwable = th;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append('[');
        sb.append(this.throwable);
        sb.append(']');
        return sb.toString();
    }
}
