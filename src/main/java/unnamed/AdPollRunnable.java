/*
 * Runs one poll step for a zzfvw loader. Depending on two flags and the mode, it may call k.a().
 * It may log a "poll_ad" event when two zzfvh entries are given. It then either hands the loader
 * to its listener, schedules a LoaderPollTask, or calls v() at once, and calls f() last when
 * shouldFinish is set. Every input is fixed at construction, so each instance stands for one step.
 */
package unnamed;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzdx;
import com.google.android.gms.ads.internal.client.zzfp;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzddv;
import com.google.android.gms.internal.ads.zzfui;
import com.google.android.gms.internal.ads.zzfur;
import com.google.android.gms.internal.ads.zzfvh;
import com.google.android.gms.internal.ads.zzfvw;

import java.util.concurrent.TimeUnit;

public final class AdPollRunnable implements Runnable {
    public final zzfvw loader;
    public final int mode;
    public final zzfvh earlier;
    public final zzfvh later;
    /**
     * timestamp, pollIndex and retryCount are only forwarded to the poll_ad log call.
     */
    public final long timestamp;
    public final int pollIndex;
    public final int retryCount;
    public final boolean shouldFinish;

    public AdPollRunnable(zzfvw loader, int mode, zzfvh earlier, zzfvh later, long timestamp, int pollIndex, int retryCount, boolean shouldFinish) {
        this.loader = loader;
        this.mode = mode;
        this.earlier = earlier;
        this.later = later;
        this.timestamp = timestamp;
        this.pollIndex = pollIndex;
        this.retryCount = retryCount;
        this.shouldFinish = shouldFinish;
    }

    @Override
    public final void run() {
        zzfur tracker = this.loader.k;
        AdFlag flag = zzbjr.Q;
        // With Q off, k.a() is skipped. With Q and P both on, it runs only for mode 1. With Q on
        // and P off, it runs for every mode.
        if (((Boolean) zzba.zzc().a(flag)).booleanValue()) {
            if (((Boolean) zzba.zzc().a(zzbjr.P)).booleanValue()) {
                if (this.mode == 1) {
                    tracker.a();
                }
            } else {
                tracker.a();
            }
        }
        if (this.earlier != null && this.later != null) {
            AdFormat adFormat = AdFormat.getAdFormat(((zzfp) this.loader.e.get()).zzb);
            zzdx response = this.loader.j(this.earlier.a);
            // str stays null unless the response is a zzddv, and a null str suppresses the log
            // below.
            String str = !(response instanceof zzddv) ? null : ((zzddv) response).d;
            if (adFormat != null && str != null && this.later.b < this.earlier.b) {
                this.loader.q.g("poll_ad", "psvroc_ts", this.timestamp, this.pollIndex, this.retryCount, str, this.loader.s, this.loader.g());
            }
        }
        // When a listener exists the loader is never rescheduled here; it is passed to listener.b
        // unless Z is on.
        zzfui listener = this.loader.f;
        if (listener != null) {
            if (!((Boolean) zzba.zzc().a(zzbjr.Z)).booleanValue()) {
                listener.b(this.loader);
            }
        } else {
            // A negative i() is replaced by the configured U value. For example, i() = -1 with U =
            // 500 schedules LoaderPollTask after 500 ms, while a final delay of 0 or less calls
            // v() on this thread.
            long delay = this.loader.i();
            if (delay < 0) {
                delay = ((Long) zzba.zzc().a(zzbjr.U)).longValue();
            }
            if (delay > 0) {
                this.loader.n.schedule(new LoaderPollTask(this.loader), delay, TimeUnit.MILLISECONDS);
            } else {
                this.loader.v();
            }
        }
        // f() runs after the listener call or the scheduling, so it never comes before the next
        // poll is set up.
        if (this.shouldFinish) {
            this.loader.f();
        }
    }
}
