/*
 * Holds the state of one load: the write key and resource name passed in, the call options taken
 * from the ErrorReporter's callMethod, a released flag that starts false, and a LoaderWorker built
 * around this session. The constructor forwards postprocessManager2, localAccessCache,
 * callExecutor and postprocessManager3 to BaseLoader and keeps postprocessManager2 as loadManager
 * as well.
 */
package unnamed;

public final class AdLoadSession extends BaseLoader {
    public static final Buffer3 callbacks = new Buffer3();
    public final CacheHost cacheListener = new CacheHost(this);
    public final String cacheWriteKey;
    public final String resourceName;
    public final CallMethod callOptions;
    public boolean released = false;
    public final TaskExecutor2 loadManager;
    public final IdentityMapHolder cache;
    public final LoaderWorker callRunnable;

    public AdLoadSession(IdentityMapHolder cache, Metadata2 callExecutor, am3 preprocessManager, ErrorReporter callAdapter, Duration2 accessCache, Object payload, int slot, int flags, String cacheReadKey, String resourceName, TaskExecutor2 postprocessManager2, ErrorPolicy localAccessCache, z21 postprocessManager3) {
        super(new ProxyAdapter(13), postprocessManager2, localAccessCache, callExecutor, postprocessManager3, false);
        this.loadManager = postprocessManager2;
        this.cache = cache;
        // The value passed as cacheReadKey is what is stored as the write key.
        this.cacheWriteKey = cacheReadKey;
        this.resourceName = resourceName;
        this.callOptions = callAdapter.callMethod;
        Object workerDefaults = LoaderWorker.DEFAULTS;
        Object cacheData = cache.data;
        // The worker gets this session, so it is created last, after every other field is set.
        this.callRunnable = new LoaderWorker(this, slot, postprocessManager2, payload, preprocessManager, accessCache, callAdapter, flags);
    }
}
