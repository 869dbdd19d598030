/*
 * Packs one of several small deferred actions into a single Runnable: kind picks the action,
 * target is cast to the type that action expects, and flag carries its boolean argument. Kinds 0
 * to 5 each have a case and any other kind falls to the default. The FrameLayout constructor
 * leaves flag false, and the zzlj constructor fixes kind to 5 and rejects a null target.
 */
package unnamed;

import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.zzbze;
import com.google.android.gms.internal.ads.zzdqz;
import com.google.android.gms.internal.ads.zzdtb;
import com.google.android.gms.internal.ads.zzeg;
import com.google.android.gms.internal.ads.zzfq;
import com.google.android.gms.internal.ads.zzsc;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;

import io.bidmachine.media3.ui.AspectRatioFrameLayout;

import java.util.Objects;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public boolean flag;

    public TaskRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    public TaskRunnable(FrameLayout target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaskRunnable(zzlj target, boolean flag) {
        this.kind = 5;
        this.flag = flag;
        // requireNonNull fails here, at construction, rather than later at the cast in run.
        Objects.requireNonNull(target);
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 clear flag and then call getClass() on the cast layout, which
                // throws a NullPointerException if target is null.
                flag = false;
                AspectRatioFrameLayout layout = (AspectRatioFrameLayout) target;
                int resizeMode = AspectRatioFrameLayout.d;
                layout.getClass();
                break;
            }
            case 1: {
                flag = false;
                com.google.android.exoplayer2.ui.AspectRatioFrameLayout layout = (com.google.android.exoplayer2.ui.AspectRatioFrameLayout) target;
                int resizeMode = com.google.android.exoplayer2.ui.AspectRatioFrameLayout.d;
                layout.getClass();
                break;
            }
            case 2: {
                BrowserCallback holder = (BrowserCallback) target;
                // With flag set and a non-empty search text, the clear button is shown
                // (View.VISIBLE is 0) and the refresh button removed (View.GONE is 8); otherwise
                // both stay as they are.
                if (flag && ((TranslateBrowserActivity) holder.host).searchInput.getText().toString().length() > 0) {
                    ((TranslateBrowserActivity) holder.host).clearButton.setVisibility(0);
                    ((TranslateBrowserActivity) holder.host).refreshButton.setVisibility(8);
                }
                break;
            }
            case 3:
                ((zzbze) target).g(flag);
                break;
            case 4: {
                zzdqz view = (zzdqz) target;
                boolean flag = this.flag;
                zzdtb tracker = view.w;
                // Without a tracker in w, only a message is logged; otherwise flag is passed to
                // n.j together with values read from the tracker.
                if (tracker == null) {
                    int logLevel = com.google.android.gms.ads.internal.util.zze.zza;
                    zzo.zzd("Ad should be associated with an ad view before calling recordCustomClickGesture()");
                } else {
                    view.n.j(null, tracker.A1(), view.w.zzh(), view.w.zzi(), flag, view.k(), 0);
                }
                break;
            }
            case 5: {
                zzlj measurement = (zzlj) target;
                zzic config = (zzic) measurement.b;
                boolean before = config.a();
                // A null y counts as false when reading the previous setting, and setting the same
                // value again is logged rather than skipped.
                boolean previous = config.y != null && config.y;
                boolean current = flag;
                config.y = current;
                if (previous == current) {
                    zzgu logger = config.f;
                    zzic.k(logger);
                    logger.q.b(current, "Default data collection state already set to");
                }
                if (config.a() == before || config.a() != (config.y != null && config.y.booleanValue())) {
                    zzgu logger = config.f;
                    zzic.k(logger);
                    logger.n.c(current, before, "Default data collection is different than actual status");
                }
                measurement.J0();
                break;
            }
            default: {
                zzsc holder = (zzsc) target;
                boolean flag = this.flag;
                holder.getClass();
                String tag = zzfq.a;
                qeh player = holder.b.a;
                // P and the event queue are touched only when the value changes; an unchanged
                // value returns without queuing anything.
                if (player.P != flag) {
                    player.P = flag;
                    zzeg events = player.m;
                    events.c(23, new lah(flag));
                    events.d();
                    break;
                } else return;
            }
        }
    }
}
