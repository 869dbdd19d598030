/*
 * Polls a player through its holder and tracks whether the playback snapshot changes. When the
 * player checks fail, update stops tracking and notifies the listener only if it was tracking.
 * Otherwise it builds a snapshot of media item, window, period, position and an adjusted buffer
 * value. An unchanged snapshot posts a message on holder.c once intervalMs has passed since the
 * last change; a changed one is recorded, resets the timer and notifies the listener with b(1) and
 * zzi(1, intervalMs).
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzea;
import com.google.android.gms.internal.ads.zzfh;
import com.google.android.gms.internal.ads.zzfi;
import com.google.android.gms.internal.ads.zzfq;

import java.util.Objects;

public final class PositionUpdater {
    /**
     * True while snapshots are being tracked; the unchanged-snapshot branch needs it, so the first
     * call after a stop always records afresh.
     */
    public boolean active;
    public Object lastMediaItem;
    public int lastPeriodIndex;
    public long lastPositionMs;
    public long lastAdjustedPositionMs;
    public long lastReportTimeMs;
    public int lastWindowIndex;
    public final zzfh playerHolder;
    public final int intervalMs;

    public PositionUpdater(zzfh holder, int intervalMs) {
        this.playerHolder = holder;
        this.intervalMs = intervalMs;
    }

    public final void update() {
        AdPlayer player = this.playerHolder.a;
        final zzea listener = this.playerHolder.e;
        // Tracking ends when any of the three checks fails.
        if (player.zzh() != 2 || !player.zzk() || player.zzi() != 0) {
            if (active) {
                listener.b(1);
            }
            active = false;
            return;
        }

        Object mediaItem;
        int windowIndex;
        int periodIndex;
        long currentPosition;
        long adjustedPosition;

        zzbf timeline = player.zzq();
        // An empty timeline gives a null media item, which still compares equal to a stored null.
        if (timeline.g()) {
            mediaItem = null;
        } else {
            int currentWindowIndex = player.getCurrentIndex();
            mediaItem = timeline.f(currentWindowIndex);
        }
        windowIndex = player.getWindowIndex();
        periodIndex = player.getPeriodIndex();
        currentPosition = player.getPosition();
        {
            // Example: position 5000, start 1000 and buffered 6000 give 4000 into the window and
            // an adjusted value of 2000; both results are clamped at 0.
            long positionInWindow = Math.max(0L, currentPosition - player.getStartPosition());
            long bufferedPosition = player.getBufferedPosition();
            adjustedPosition = Math.max(0L, bufferedPosition - positionInWindow);
        }
        if (mediaItem != null && windowIndex == -1) {
            timeline.o(mediaItem, this.playerHolder.d);
            currentPosition -= zzfq.t(0L);
            windowIndex = -1;
        }

        long currentRealtime = SystemClock.elapsedRealtime();
        if (active && Objects.equals(mediaItem, lastMediaItem) && windowIndex == lastWindowIndex && periodIndex == lastPeriodIndex
                && currentPosition == lastPositionMs && adjustedPosition == lastAdjustedPositionMs) {
            // Nothing changed since the last check: report once the interval has passed.
            if (currentRealtime - lastReportTimeMs >= intervalMs) {
                // lastReportTimeMs is not moved here, so once the interval has passed this posts
                // on every call until the snapshot changes.
                this.playerHolder.c.g(new zzfi(1, intervalMs));
            }
        } else {
            // Every snapshot field is overwritten together so the next comparison covers all of
            // them.
            active = true;
            lastReportTimeMs = currentRealtime;
            lastMediaItem = mediaItem;
            lastWindowIndex = windowIndex;
            lastPeriodIndex = periodIndex;
            lastPositionMs = currentPosition;
            lastAdjustedPositionMs = adjustedPosition;
            listener.b(1);
            listener.zzi(1, intervalMs);
        }
    }
}
