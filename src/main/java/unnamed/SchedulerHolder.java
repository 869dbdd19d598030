/*
 * Each instance creates a scheduled thread pool, an EnumMap keyed by AdsFormat and a lock object
 * together.
 */
package unnamed;

import io.bidmachine.AdsFormat;

import java.util.EnumMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerHolder {

    /**
     * Processors minus one, clamped to 2..4. For example, 8 cores give 4 and 2 cores give 2.
     */
    public static final int POOL_SIZE = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));

    public final ScheduledExecutorService scheduler;

    public final EnumMap adsFormatMap;

    public final Object lock;

    public SchedulerHolder() {
        ScheduledExecutorService executor = Executors.newScheduledThreadPool(POOL_SIZE);
        this.scheduler = executor;
        this.adsFormatMap = new EnumMap(AdsFormat.class);
        this.lock = new Object();
   }
}
