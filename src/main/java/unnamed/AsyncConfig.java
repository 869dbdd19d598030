/*
 * Bundles fixed settings for asynchronous work: two executors from c17.e (with false and with
 * true), a word store, a no-op handler, a shared logger, an adapter delegate built with 20, a
 * config parser, and the constants level 4, batch limit 8 and limit 20.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class AsyncConfig {

    public final ExecutorService executor = c17.e(false);
    public final AudioFormat2 format;
    public final ExecutorService secondaryExecutor = c17.e(true);
    public final WidgetWordStore wordStore = new WidgetWordStore();
    public final NoOpHandler handler;
    public final MiscHelper logger;
    public final AdapterDelegate adapterDelegate;
    public final int level = 4;
    public final int maxValue = Integer.MAX_VALUE;
    public final int batchLimit;
    public final int limit;
    public final boolean enabled;
    public final FeatureConfigParser configParser;

    /**
     * Every field takes a constant or shared default, so all instances are configured alike
     * whatever options holds.
     */
    public AsyncConfig(AppUtils3 options) {
        this.format = Defaults3.DEFAULT_FORMAT;
        this.handler = NoOpHandler.INSTANCE;
        this.logger = MiscHelper.secondaryLogger;
        this.adapterDelegate = new AdapterDelegate(20);
        this.batchLimit = 8;
        this.limit = 20;
        this.enabled = true;
        this.configParser = new FeatureConfigParser();
    }
}
