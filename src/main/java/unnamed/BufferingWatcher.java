/*
 * Polls a player through its host and times how long the zzi() value stays unchanged while the
 * checked conditions hold, so update has to be called repeatedly.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.zzea;
import com.google.android.gms.internal.ads.zzfh;
import com.google.android.gms.internal.ads.zzfi;

public final class BufferingWatcher {
    public final zzfh playerHost;
    public final int threshold;

    public boolean active;
    public long startTime;
    public int lastState;

    public BufferingWatcher(zzfh playerHost, int threshold) {
        this.playerHost = playerHost;
        this.threshold = threshold;
    }

    public final void update() {
        zzfh playerHostLocal = this.playerHost;

        AdPlayer player = playerHostLocal.a;
        zzea sink = playerHostLocal.e;
        int state = player.zzi();

        // Timing runs only while zzk() is true, zzh() is neither 1 nor 4 and the state is neither
        // 0 nor 1; otherwise an active run is closed through sink.b(4) and cleared.
        if (player.zzk() && player.zzh() != 1 && player.zzh() != 4 && state != 0 && state != 1) {
            long now = SystemClock.elapsedRealtime();
            if (this.active && this.lastState == state) {
                // startTime is not moved after posting, so each later call with the same state
                // posts again; threshold is compared in milliseconds, the unit of elapsedRealtime.
                if (now - this.startTime >= this.threshold) {
                    playerHostLocal.c.g(new zzfi(4, this.threshold));
                }
            } else {
                this.active = true;
                this.startTime = now;
                this.lastState = state;
                sink.b(4);
                sink.zzi(4, this.threshold);
            }
        } else {
            if (this.active) {
                sink.b(4);
            }
            this.active = false;
        }
    }
}
