/*
 * Collects AutoCloseable resources under a lock so they can be closed together later. Once the
 * closed flag is set, newly added resources are closed immediately instead of being stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    public final AppSessionManager lock = new AppSessionManager();
    public volatile boolean isClosed;
    public final LinkedHashMap keyedCloseables = new LinkedHashMap();
    public final LinkedHashSet closeables = new LinkedHashSet();

    public final void addCloseable(AutoCloseable closeable) {
        Intrinsics.checkNotNullParameter(closeable, "closeable");
        // Already closed: close the new resource right away instead of keeping it
        if (this.isClosed) {
            closeOrRethrow(closeable);
        } else {
            AppSessionManager guard = this.lock;
            synchronized(guard) {
                // Set storage keeps a resource added twice only once, in insertion order.
                this.closeables.add(closeable);
            }
        }
    }

    /**
     * Null is ignored. Any exception from close, checked or not, is wrapped in a RuntimeException
     * and thrown to the caller.
     */
    public static void closeOrRethrow(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

    }
}
