/*
 * Keeps a bandwidth estimate and starts it from a default bitrate for the current network type.
 * That default comes from a per-network map, which falls back to key 0 and then to 1,000,000.
 * Given a Context, the constructor reads the type from NetworkTypeMonitor and registers a weakly
 * held listener with it; without one, network type 0 is assumed. maybeNotifyBandwidthSample posts
 * each new estimate to every unreleased HandlerTarget held in `percentile`, skipping an empty
 * repeat of the last estimate.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BandwidthEstimator2 implements BandwidthSource, TransferObserver {
    /**
     * Each ladder holds five bitrates in descending order, for example 4,300,000 down to 860,000.
     */
    public static final ImmutableArrayList bitrateLadderA;
    public static final ImmutableArrayList bitrateLadderB;
    public static final ImmutableArrayList bitrateLadderC;
    public static final ImmutableArrayList bitrateLadderD;
    public static final ImmutableArrayList bitrateLadderE;
    public static final ImmutableArrayList bitrateLadderF;
    public static BandwidthEstimator2 instance;
    public final ImmutableMap2 bitrateMap;
    public final boolean cachePerNetwork;
    public final Clock2 clock;
    public long currentBitrate;
    public int networkType;
    public final ProxyHolder percentile;
    public final SampleWindow weightedAverage;
    public int sampleCount;
    public long totalBytes;
    public long totalTimeMs;
    public long bytesSinceLast;
    /**
     * Despite the name, this stores the last estimate passed to maybeNotifyBandwidthSample, which
     * is compared against to drop repeats.
     */
    public long lastElapsedMs;
    public long timeSinceLast;

    static {
        bitrateLadderA = ImmutableList2.of(4300000L, 3200000L, 2400000L, 1700000L, 860000L);
        bitrateLadderB = ImmutableList2.of(1500000L, 980000L, 750000L, 520000L, 290000L);
        bitrateLadderC = ImmutableList2.of(2000000L, 1300000L, 1000000L, 860000L, 610000L);
        bitrateLadderD = ImmutableList2.of(2500000L, 1700000L, 1200000L, 970000L, 680000L);
        bitrateLadderE = ImmutableList2.of(4700000L, 2800000L, 2100000L, 1700000L, 980000L);
        bitrateLadderF = ImmutableList2.of(2700000L, 2000000L, 1600000L, 1300000L, 1000000L);
    }

    /**
     * maxWeight sizes the SampleWindow. A null context skips network monitoring entirely and
     * leaves the type at 0.
     */
    public BandwidthEstimator2(Context context, Map map, int maxWeight, Clock2 clock, boolean cachePerNetwork) {
        this.bitrateMap = ImmutableMap2.copyOf(map);
        this.percentile = new ProxyHolder(14);
        this.weightedAverage = new SampleWindow(maxWeight, 1);
        this.clock = clock;
        this.cachePerNetwork = cachePerNetwork;
        if (context != null) {
            NetworkTypeMonitor instance = NetworkTypeMonitor.getInstance(context);
            int type = instance.getNetworkType();
            this.networkType = type;
            this.currentBitrate = getDefaultBitrate(type);
            NetworkTypeListener listener = new NetworkTypeListener(this);
            CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) instance.listeners;
            // Drop listeners whose referents were already collected
            Iterator iterator = listeners.iterator();
            // Clears entries whose referents were collected. Removing while iterating is allowed
            // because a CopyOnWriteArrayList iterator walks a snapshot.
            while (iterator.hasNext()) {
                Reference reference = (WeakReference) iterator.next();
                if (reference.get() == null) {
                    listeners.remove(reference);
                }
            }
            // The monitor holds the listener only through a weak reference, so this registration
            // alone does not keep it alive.
            listeners.add(new WeakReference(listener));
            ((Handler) instance.handler).post(new EventDispatcher4(19, instance, listener));
            return;
        }
        this.networkType = 0;
        this.currentBitrate = getDefaultBitrate(0);
    }

    /**
     * Example: for type 5 with no entry, key 0 is tried; if that is also absent, the result is
     * 1,000,000.
     */
    public final long getDefaultBitrate(int networkType) {
        Integer key = networkType;
        ImmutableMap2 bitrateMap = this.bitrateMap;
        Long l = (Long) bitrateMap.get(key);
        if (l == null) {
            l = (Long) bitrateMap.get(0);
        }
        return l == null ? 1000000L : l;
    }

    public final void maybeNotifyBandwidthSample(int elapsedMs, long bytes, long estimate) {
        // An update with zero elapsed time, zero bytes and the same estimate as last time carries
        // nothing new, so no event is posted.
        if (elapsedMs == 0 && bytes == 0 && estimate == this.lastElapsedMs) {
            return;
        }
        // Recorded before posting, so a repeat call with zero time and bytes is dropped next time.
        this.lastElapsedMs = estimate;
        for (HandlerTarget target : (CopyOnWriteArrayList<HandlerTarget>) this.percentile.items) {
            // Released targets stay in the list but receive no more events.
            if (!target.released) {
                target.handler.post(new ListenerEventRunnable(elapsedMs, 2, bytes, estimate, target));
            }
        }
    }
}
