/*
 * Bundles fourteen app-wide services into one holder, so callers pass a single object instead of
 * each service. The constructor only stores its arguments, with no null checks or defaults.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public final class AppDependencies {

    /**
     * Both repositories have the type LatestValueEmitter, so swapping the first two constructor
     * arguments still compiles; only the argument order keeps them apart.
     */
    public final LatestValueEmitter primaryRepository;
    public final LatestValueEmitter secondaryRepository;
    public final CacheStore cacheStore;
    public final SyncClient syncClient;
    public final EventBus eventBus;
    public final AppClock clock;
    public final ApiGateway gateway;
    public final ConfigProvider configProvider;
    public final RequestPipeline statsReporter;
    public final AppTimer timer;
    public final InAppMessagingPrefs scheduler;
    public final AppLogger logger;
    public final NetworkMonitor networkMonitor;
    public final AnalyticsTracker analytics;

    /**
     * Every field is final, so the set of services cannot change after construction, and replacing
     * one means building a new instance with all fourteen arguments in this order.
     */
    public AppDependencies(
            LatestValueEmitter primaryRepository,
            LatestValueEmitter secondaryRepository,
            CacheStore cacheStore,
            SyncClient syncClient,
            EventBus eventBus,
            AppClock clock,
            ApiGateway gateway,
            ConfigProvider configProvider,
            RequestPipeline statsReporter,
            AppTimer timer,
            InAppMessagingPrefs scheduler,
            AppLogger logger,
            NetworkMonitor networkMonitor,
            AnalyticsTracker analytics) {
        this.primaryRepository = primaryRepository;
        this.secondaryRepository = secondaryRepository;
        this.cacheStore = cacheStore;
        this.syncClient = syncClient;
        this.eventBus = eventBus;
        this.clock = clock;
        this.gateway = gateway;
        this.configProvider = configProvider;
        this.statsReporter = statsReporter;
        this.timer = timer;
        this.scheduler = scheduler;
        this.logger = logger;
        this.networkMonitor = networkMonitor;
        this.analytics = analytics;
    }
}
