/*
 * Called repeatedly to detect, using elapsed real time, whether a playing player sits at or past a
 * known duration. The first update that sees this records the period uid, ad indices and time,
 * then calls handler.b(3) and handler.zzi(3, thresholdMs). A later update on the same item, after
 * at least thresholdMs, passes a new zzfi(3, thresholdMs) to owner.c.g. In any other state it
 * calls handler.b(3) and clears tracking, and while playing with a known duration it passes zzi
 * the remaining time scaled by speed.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.zzbd;
import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzea;
import com.google.android.gms.internal.ads.zzfh;
import com.google.android.gms.internal.ads.zzfi;
import com.google.android.gms.internal.ads.zzfq;

import java.util.Objects;

public final class PlaybackPositionTracker {
    public Object periodUid;
    public int periodIndex;
    public int itemIndex;
    public boolean tracking;
    public long lastCheckTimeMs;
    public final zzfh owner;
    public final int thresholdMs;

    public PlaybackPositionTracker(zzfh owner, int thresholdMs) {
        this.owner = owner;
        this.thresholdMs = thresholdMs;
    }

    public final void update() {
        zzfh owner = this.owner;
        AdsPlayer player = owner.a;
        zzbd period = owner.d;
        zzea handler = owner.e;
        zzbf timeline = player.zzq();
        // When timeline.g() is true, no uid is read and the period branch below is skipped.
        Object uid = timeline.g() ? null : timeline.f(player.getCurrentPeriodIndex());
        int adGroupIndex = player.getCurrentAdGroupIndex();
        int adIndex = player.getCurrentAdIndexInAdGroup();
        long position = player.getCurrentPosition();
        // -9223372036854775807L marks an unset time.
        long duration = adGroupIndex != -1 ? player.getDuration() : -9223372036854775807L;
        // Outside an ad, duration comes from period.d after timeline.o(uid, period), and position
        // is reduced by zzfq.t(0L).
        if (uid != null && adGroupIndex == -1) {
            timeline.o(uid, period);
            position -= zzfq.t(0L);
            duration = zzfq.t(period.d);
            adGroupIndex = -1;
        }
        boolean playing = player.isPlaying();
        if (playing && duration != -9223372036854775807L && position >= duration) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // A match needs the same uid and both indices, so moving to another period or ad
            // restarts the timing.
            if (this.tracking && Objects.equals(uid, this.periodUid) && adGroupIndex == this.periodIndex && adIndex == this.itemIndex) {
                int i = this.thresholdMs;
                if (elapsedRealtime - this.lastCheckTimeMs >= i) {
                    owner.c.g(new zzfi(3, i));
                }
            } else {
                this.tracking = true;
                this.lastCheckTimeMs = elapsedRealtime;
                this.periodUid = uid;
                this.periodIndex = adGroupIndex;
                this.itemIndex = adIndex;
                handler.b(3);
                handler.zzi(3, this.thresholdMs);
            }
        } else {
            handler.b(3);
            if (playing && duration != -9223372036854775807L) {
                player.verifyApplicationThread();
                // For example, duration 10000, position 4000 and speed 2.0 give ceil(3000.0) =
                // 3000.
                handler.zzi(3, (int) Math.ceil((duration - position) / player.playbackInfo.playbackParameters.speed));
            }
            this.tracking = false;
        }
    }
}
