/*
 * Wraps a ResourceHandle and registers a ResourceCleaner for it on a reference queue and map
 * shared by every wrapper. release clears that tracking at most once, guarded by the cleaner's
 * atomic cleared flag, then releases the wrapped handle and returns it.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class ResourceCleanupWrapper extends ForwardingResource {
    /**
     * Static, so every wrapper's cleaner shares this queue and map.
     */
    public static final ReferenceQueue referenceQueue = new ReferenceQueue<>();
    public static final ConcurrentHashMap cleanupMap = new ConcurrentHashMap<>();
    public static final Logger logger = Logger.getLogger(ResourceCleanupWrapper.class.getName());
    public final ResourceCleaner cleaner;

    public ResourceCleanupWrapper(ResourceHandle resource) {
        super(resource);
        cleaner = new ResourceCleaner(this, resource, referenceQueue, cleanupMap);
    }

    @Override
    public final ManagedResource release() {
        ResourceCleaner cleaner = this.cleaner;
        // Clear the tracking reference only once
        if (!cleaner.cleared.getAndSet(true)) {
            cleaner.clear();
        }
        // The handle is released on every call, including calls after the tracking has already
        // been cleared.
        ResourceHandle resource = this.delegate;
        resource.release();
        return resource;
    }
}
