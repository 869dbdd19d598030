/*
 * Keeps a list of transfer listeners and reports the lifecycle of one transfer to them:
 * transferStarted stores the spec and opens a measuring window, bytesTransferred adds to a running
 * byte count, and transferEnded turns that count into a bitrate sample and clears the spec. Every
 * listener is cast to TransferStats, and all updates to it happen while holding that listener's
 * monitor. A transfer counts only when the source is a network source and the spec's flags lack
 * bit 8. The calls must come in the order started, bytes, ended, because the spec is read from the
 * field that transferStarted sets.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Objects;

public abstract class AbstractTransferSource implements DataSource {
    public final boolean isNetwork;

    /**
     * Listeners in the order they were added; listenerCount mirrors its size and bounds every
     * notification loop.
     */
    public final ArrayList listeners;
    public int listenerCount;
    public DataSpec2 dataSpec;

    public AbstractTransferSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
        this.listeners = new ArrayList<>(1);
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        Objects.requireNonNull(listener);
        // A listener that is already present is not added again, so it is notified once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            listenerCount++;
        }
    }

    public final void bytesTransferred(int bytesTransferred) {
        DataSpec2 spec = dataSpec;
        int sdkInt = DeviceInfo.sdkInt;

        for (int i = 0; i < listenerCount; i++) {
            // Each listener must be a TransferStats, or this cast throws.
            TransferStats stats = (TransferStats) ((TransferListener) listeners.get(i));

            synchronized (stats) {
                Object sharedLock = TransferStats.sharedLock;
                // Only network transfers whose spec lacks flag 8 are measured.
                boolean include;
                if (isNetwork && (spec.flags & 8) != 8) {
                    include = true;
                } else {
                    include = false;
                }

                if (include) {
                    // Bytes are only accumulated here; they become a bitrate sample in
                    // transferEnded.
                    stats.pendingBytes += (long) bytesTransferred;
                }
            }
        }
    }

    public final void transferEnded() {
        DataSpec2 spec = dataSpec;
        int sdkInt = DeviceInfo.sdkInt;

        for (int i = 0; i < listenerCount; i++) {
            TransferStats stats = (TransferStats) ((TransferListener) listeners.get(i));

            synchronized (stats) {
                Object sharedLock = TransferStats.sharedLock;
                boolean include;
                if (isNetwork && (spec.flags & 8) != 8) {
                    include = true;
                } else {
                    include = false;
                }

                if (include) {
                    // An end without a matching counted start fails this state check.
                    CommonUtils.checkStateNoMessage(stats.openCount > 0);

                    stats.clock.getClass();
                    long nowMs = SystemClock.elapsedRealtime();
                    int intervalMs = (int) (nowMs - stats.lastTimestamp);

                    stats.elapsedMs += (long) intervalMs;
                    long pendingBytes = stats.pendingBytes;
                    stats.totalBytes += pendingBytes;
                    if (intervalMs > 0) {
                        // The sample is weighted by the square root of the byte count and measured
                        // in bits per second. For example, 125000 bytes over 500 ms gives a weight
                        // of 353 and a rate of 125000*8000/500 = 2,000,000.
                        stats.estimator.addSample((int) Math.sqrt(pendingBytes), (pendingBytes * 8000.0F) / intervalMs);
                        // The published bitrate stays unchanged until at least 2000 ms or 524288
                        // bytes have been observed in total.
                        if (stats.elapsedMs >= 2000L || stats.totalBytes >= 524288L) {
                            stats.bitrate = (long) stats.estimator.getBitrate();
                        }

                        stats.notifyBandwidth(intervalMs, stats.pendingBytes, stats.bitrate);
                        stats.lastTimestamp = nowMs;
                        // When the interval is 0 ms, this reset is skipped, so the bytes carry
                        // over into the next sample.
                        stats.pendingBytes = 0L;
                    }

                    // Decremented even when no sample was taken, so that it balances the increment
                    // in transferStarted.
                    stats.openCount--;
                }
            }
        }

        // Cleared after every listener is notified; a later bytesTransferred from a network source
        // then fails until the next transferStarted.
        dataSpec = null;
    }

    public final void onTransferInitializing() {
        for (int i = 0; i < listenerCount; i++) {
            ((TransferListener) listeners.get(i)).getClass();
        }
    }

    public final void transferStarted(DataSpec2 spec) {
        this.dataSpec = spec;

        for (int i = 0; i < this.listenerCount; i++) {
            TransferStats stats = (TransferStats) ((TransferListener) listeners.get(i));

            synchronized (stats) {
                Object sharedLock = TransferStats.sharedLock;
                boolean include;
                if (isNetwork && (spec.flags & 8) != 8) {
                    include = true;
                } else {
                    include = false;
                }

                if (include) {
                    // Only the first of overlapping open transfers stamps the window start; nested
                    // starts just raise the count.
                    if (stats.openCount == 0) {
                        stats.clock.getClass();
                        stats.lastTimestamp = SystemClock.elapsedRealtime();
                    }
                    stats.openCount++;
                }
            }
        }
    }
}
