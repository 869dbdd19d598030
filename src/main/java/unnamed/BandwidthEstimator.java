/*
 * Keeps a bitrate estimate tied to the current network type and passes bandwidth samples to
 * listeners, each on its own handler. The constructor copies the tier-to-bitrate map and sets
 * currentTier and currentEstimate through bitrateForTier. Given a context, it also registers a
 * weakly held change listener with the network monitor. bitrateForTier resolves a tier with two
 * fallbacks, and notifyBandwidthSample posts one message per unreleased listener entry from a
 * copy-on-write list.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BandwidthEstimator implements BandwidthSource, TransferObserver {
    public static BandwidthEstimator instance;
    public static final FixedList BITRATES_HIGH;
    public static final FixedList BITRATES_MEDIUM_HIGH;
    public static final FixedList BITRATES_MEDIUM;
    public static final FixedList BITRATES_MEDIUM_LOW;
    public static final FixedList BITRATES_LOW;
    public static final FixedList BITRATES_LOWEST;
    public int sampleCount;
    public long bytesTransferred;
    public long sampleBytes;
    public long elapsedMs;
    public long lastBitrate;
    public long lastReportedBitrate;
    public final ImmutableMap bitrateMap;
    public final ListHelper listeners;
    public final SampleWindow sampler;
    public final TimeSource clock;
    public final boolean enabled;
    public int currentTier;
    public long currentEstimate;

    static {
        // Each table holds five long values in descending order.
        BITRATES_HIGH = ImmutableList2.of(4400000L, 3200000L, 2300000L, 1600000L, 810000L);
        BITRATES_MEDIUM_HIGH = ImmutableList2.of(1400000L, 990000L, 730000L, 510000L, 230000L);
        BITRATES_MEDIUM = ImmutableList2.of(2100000L, 1400000L, 1000000L, 890000L, 640000L);
        BITRATES_MEDIUM_LOW = ImmutableList2.of(2600000L, 1700000L, 1300000L, 1000000L, 700000L);
        BITRATES_LOW = ImmutableList2.of(5700000L, 3700000L, 2300000L, 1700000L, 990000L);
        BITRATES_LOWEST = ImmutableList2.of(2800000L, 1800000L, 1400000L, 1100000L, 870000L);
    }

    /**
     * Without a context no monitor is used: the tier is 0 and the estimate is the map's entry for
     * 0, or 1,000,000 if that entry is absent. The sampler is built from slidingWindowMaxWeight.
     */
    public BandwidthEstimator(final Context context, final Map bitrateMap, final int slidingWindowMaxWeight, final TimeSource clock, final boolean enabled) {
        this.bitrateMap = ImmutableMap.copyOf(bitrateMap);
        ListHelper listHelper = new ListHelper();
        listHelper.entries = new CopyOnWriteArrayList<>();
        this.listeners = listHelper;
        this.sampler = new SampleWindow(slidingWindowMaxWeight, 0);
        this.clock = clock;
        this.enabled = enabled;
        if (context != null) {
            NetworkMonitor monitor = NetworkMonitor.getInstance(context);
            this.currentEstimate = this.bitrateForTier(this.currentTier = monitor.getNetworkType());
            NetworkChangeListener listener = new NetworkChangeListener(this);
            CopyOnWriteArrayList monitorListeners = (CopyOnWriteArrayList) monitor.listeners;
            // Drop listeners that have already been garbage collected
            Iterator iterator = monitorListeners.iterator();
            while (iterator.hasNext()) {
                Reference reference = (WeakReference) iterator.next();
                if (reference.get() == null) {
                    // The iterator walks a snapshot of the copy-on-write list, so removing entries
                    // during the loop cannot throw ConcurrentModificationException.
                    monitorListeners.remove(reference);
                }
            }
            // The monitor's list holds the listener only weakly, so this entry alone does not keep
            // it reachable.
            monitorListeners.add(new WeakReference(listener));
            ((Handler) monitor.mainHandler).post(new DeferredCall(17, monitor, listener));
            return;
        }
        this.currentTier = 0;
        this.currentEstimate = this.bitrateForTier(0);
    }

    /**
     * Tries the tier, then tier 0, then 1,000,000; e.g. with a map of {0: 500000}, tier 3 gives
     * 500000, and an empty map gives 1000000.
     */
    public final long bitrateForTier(final int i) {
        Integer tier = i;
        ImmutableMap bitrateMap = this.bitrateMap;
        Long value = (Long) bitrateMap.get(tier);
        if (value == null) {
            value = (Long) bitrateMap.get(0);
        }
        return value == null ? 1000000L : value;
    }

    public final void notifyBandwidthSample(int elapsedMs, long bytes, long bitrateEstimate) {
        // A sample with zero time and zero bytes is dropped when its estimate equals the last
        // reported one; e.g. after reporting 800000, (0, 0, 800000) does nothing while (0, 0,
        // 900000) is sent and recorded.
        if (elapsedMs != 0 || bytes != 0L || bitrateEstimate != this.lastReportedBitrate) {
            this.lastReportedBitrate = bitrateEstimate;
            for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners.entries) {
                if (!entry.released) {
                    entry.handler.post(new ListenerNotification(elapsedMs, 0, bytes, bitrateEstimate, entry));
                }
            }
        }
    }
}
