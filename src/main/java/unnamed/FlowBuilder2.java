/*
 * Holds shared static state and builds RequestFlow instances.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlowBuilder2 {

    public static FlowLoader loader;

    public static WordTypeLookup sink;

    public static final AtomicBoolean initialized;

    public static volatile SharedScope scope;

    static {
        initialized = new AtomicBoolean(false);
    }

    /**
     * Each call builds a new RequestFlow with its own scope, joined from c17.a() and the default
     * CoroutineSource context, around an EntitySerializer0 for the given storage manager and the
     * modules from osf.a().
     */
    public static RequestFlow createFlow(MediaFileCacheManager storageManager) {
        EntitySerializer0 requestTransform =
                new EntitySerializer0(storageManager, 1);

        FlowScope scope = AppHelpers.newScope(ContextJoiner.join(c17.a(), CoroutineSource.DEFAULT.context()));

        LazyModules lazyModules = LazyModules.INSTANCE;
        LazyModules modules = osf.a();

        return new RequestFlow(requestTransform, scope, modules);
    }
}
