/*
 * Tracks a view model's AutoCloseable resources in a CloseableRegistry, either under a string key
 * or unkeyed, and closes them when the model is cleared. Keyed entries are read and written under
 * the registry's lock. clear$lifecycle_viewmodel marks the registry closed, closes the keyed
 * entries and then the unkeyed ones, and finally calls onCleared for subclasses. Once the registry
 * is closed, a keyed add closes its new item at once instead of storing it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.util.Collection;
import java.util.Iterator;

public abstract class CloseableViewModel {

    @NonNull
    private final CloseableRegistry impl = new CloseableRegistry();

    public final void addCloseable(String key, @NonNull AutoCloseable closeable) {
        CloseableRegistry impl = this.impl;
        if (impl != null) {
            // After clearing, the item is closed right away and never stored, so getCloseable will
            // not return it.
            if (impl.isClosed) {
                CloseableRegistry.closeOrRethrow(closeable);
                return;
            }
            AutoCloseable previous;
            // put returns the entry that held this key before, or null if there was none.
            synchronized (impl.lock) {
                previous = (AutoCloseable) impl.keyedCloseables.put(key, closeable);
            }
            // A closeable replaced under the same key is closed.
            CloseableRegistry.closeOrRethrow(previous);
        }
    }

    public void addCloseable(@NonNull AutoCloseable closeable) {
        CloseableRegistry impl = this.impl;
        if (impl != null) {
            impl.addCloseable(closeable);
        }
    }

    public void addCloseable(@NonNull Closeable closeable) {
        CloseableRegistry impl = this.impl;
        if (impl != null) {
            impl.addCloseable(closeable);
        }
    }

    public final void clear$lifecycle_viewmodel() {
        CloseableRegistry impl = this.impl;
        // The isClosed guard lets the closing run only once. onCleared sits outside the guard and
        // runs on every call.
        if (impl != null && !impl.isClosed) {
            // The flag is set before the lock is taken, so a keyed add that comes in during the
            // closing closes its item rather than storing it.
            impl.isClosed = true;
            synchronized (impl.lock) {
                // Keyed entries are closed but the map is not emptied, so getCloseable still
                // returns them after clearing. Only the unkeyed list is cleared.
                for (AutoCloseable closeable : (Collection<AutoCloseable>) impl.keyedCloseables.values()) {
                    CloseableRegistry.closeOrRethrow(closeable);
                }
                Iterator iterator = impl.closeables.iterator();
                while (iterator.hasNext()) {
                    CloseableRegistry.closeOrRethrow((AutoCloseable) iterator.next());
                }
                impl.closeables.clear();
            }
        }
        onCleared();
    }

    @SuppressWarnings({"TypeParameterUnusedInFormals", "unchecked"})
    @Nullable
    public final <T extends AutoCloseable> T getCloseable(String key) {
        CloseableRegistry impl = this.impl;
        if (impl != null) {
            AutoCloseable closeable;
            synchronized (impl.lock) {
                closeable = (AutoCloseable) impl.keyedCloseables.get(key);
            }
            // The cast is unchecked. A caller that asks for the wrong type gets a
            // ClassCastException where it uses the value, not here.
            return (T) closeable;
        }
        return null;
    }

    public void onCleared() {
    }
}
