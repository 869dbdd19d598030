/*
 * Tracks whether a player's position has changed since the previous update call. Each call takes a
 * snapshot of the period uid, window index, ad index and content position, and drops the pending
 * snapshot if the player is not ready. A changed snapshot is stored with the current time, then
 * b(2) and zzi(2, reportIntervalMs) are called on the host's e. An unchanged snapshot that is at
 * least reportIntervalMs old instead makes the host's c receive a new zzfi.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzea;
import com.google.android.gms.internal.ads.zzfh;
import com.google.android.gms.internal.ads.zzfi;
import com.google.android.gms.internal.ads.zzfq;

import java.util.Objects;

public final class PlayerPositionTracker {
    public final zzfh host;
    public Object lastPeriodUid;
    public long lastPositionMs;
    public int lastWindowIndex;
    public int lastPeriodIndex;
    public boolean pending;
    public final int reportIntervalMs;
    public long lastUpdateTimeMs;

    public PlayerPositionTracker(zzfh zzfhVar, int i) {
        this.host = zzfhVar;
        this.reportIntervalMs = i;
    }

    public final void update() {
        Object periodUid;
        zzfh zzfhVar = this.host;
        PlaybackPlayer player = zzfhVar.a;
        zzea eventSink = zzfhVar.e;
        if (!player.isReady()) {
            // b(2) is called only if a snapshot was pending, so a run of not-ready calls triggers
            // it once.
            if (this.pending) {
                eventSink.b(2);
            }
            this.pending = false;
            return;
        }
        zzbf timeline = player.zzq();
        // When timeline.g() is true, no period uid is taken and the uid stays null.
        if (timeline.g()) {
            periodUid = null;
        } else {
            periodUid = timeline.f(player.getCurrentPeriodIndex());
        }
        int currentWindowIndex = player.getCurrentWindowIndex();
        int currentAdIndex = player.getCurrentAdIndex();
        long contentPositionMs = player.getContentPositionMs();
        // With a period but a window index of -1, the content position is reduced by zzfq.t(0L).
        if (periodUid != null && currentWindowIndex == -1) {
            timeline.o(periodUid, zzfhVar.d);
            currentWindowIndex = -1;
            contentPositionMs -= zzfq.t(0L);
        }
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        int i = this.reportIntervalMs;
        // Suppose reportIntervalMs is 1000 and the snapshot is stored at 5000 ms. A same snapshot
        // at 5400 does nothing, and at 6000 it posts the zzfi. lastUpdateTimeMs is not reset on
        // this path, so every later unchanged call posts again.
        if (this.pending && Objects.equals(periodUid, this.lastPeriodUid) && currentWindowIndex == this.lastWindowIndex && currentAdIndex == this.lastPeriodIndex && contentPositionMs == this.lastPositionMs) {
            if (jElapsedRealtime - this.lastUpdateTimeMs >= i) {
                zzfhVar.c.g(new zzfi(2, i));
                return;
            }
            return;
        }
        // Any difference, or no pending snapshot, stores the new values and restarts the interval
        // from now.
        this.pending = true;
        this.lastUpdateTimeMs = jElapsedRealtime;
        this.lastPeriodUid = periodUid;
        this.lastWindowIndex = currentWindowIndex;
        this.lastPeriodIndex = currentAdIndex;
        this.lastPositionMs = contentPositionMs;
        eventSink.b(2);
        eventSink.zzi(2, i);
    }
}
