/*
 * Runs one of two jobs on the owner's app, chosen by kind. Kind 0 hands durationMs to the
 * session-timeout preference and logs "Session timeout duration set". Every other kind does a
 * front-end data reset in a fixed order. It logs the reset, cancels the engagement tracker's
 * delayed upload and restarts its clock. It then records durationMs as the reset time and clears
 * the stored id, timestamps and stored value/time/extra preferences. Last, it calls the service
 * steps and stores the captured inactive flag in the owner's field u.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzhe;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzoc;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsResetTask implements Runnable {
    public final long durationMs;
    public final zzlj owner;
    public final int kind;

    /**
     * Kind 1 stores the owner without the null check that every other kind applies. In run(), kind
     * 0 is the only separate case, so kind 1 and any other nonzero kind take the reset branch.
     */
    public AnalyticsResetTask(zzlj owner, long durationMs, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.durationMs = durationMs;
                this.owner = owner;
                return;
            default:
                this.durationMs = durationMs;
                Objects.requireNonNull(owner);
                this.owner = owner;
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                zzlj analytics = this.owner;
                zzic app = (zzic) analytics.b;
                AnalyticsPrefs prefs = app.e;
                zzic.g(prefs);
                zzhe sessionTimeout = prefs.sessionTimeout;
                sessionTimeout.b(this.durationMs);
                zzgu logger = app.f;
                zzic.k(logger);
                logger.p.b(this.durationMs, "Session timeout duration set");
                return;
            }
            default: {
                zzlj analytics = this.owner;
                analytics.r0();
                analytics.s0();
                zzic app = (zzic) analytics.b;
                zzgu logger = app.f;
                zzic.k(logger);
                logger.p.a("Resetting analytics data (FE)");
                zzoc engagement = app.h;
                zzic.j(engagement);
                engagement.r0();
                EngagementTracker tracker = engagement.i;
                ((DelayedUploadTask) tracker.uploadTask).cancel();
                // Start and last time get the same elapsedRealtime reading, so the tracker
                // restarts with no elapsed time.
                tracker.lastTime = tracker.startTime = ((zzic) ((zzoc) tracker.owner).b).k.elapsedRealtime();
                app.q().w0();
                // Captured before any preference is reset. The same value later goes to
                // updateEnabled and into analytics.u.
                boolean inactive = !app.a();
                AnalyticsPrefs prefs = app.e;
                zzic.g(prefs);
                prefs.resetTime.b(this.durationMs);
                zzic prefsApp = (zzic) prefs.b;
                AnalyticsPrefs currentPrefs = prefsApp.e;
                zzic.g(currentPrefs);
                // TextUtils.isEmpty treats null as empty, so the id is cleared only when it holds
                // text.
                if (!TextUtils.isEmpty(currentPrefs.storedId.a())) {
                    prefs.storedId.b(null);
                }
                prefs.firstTimestamp.b(0L);
                prefs.secondTimestamp.b(0L);
                if (!prefsApp.d.F0()) {
                    prefs.updateEnabled(inactive);
                }
                prefs.storedValue.b(null);
                prefs.storedTime.b(0L);
                prefs.storedExtra.b(null);
                zznl service = app.o();
                service.r0();
                service.s0();
                // appInfo is taken before D0 and the v0 call and is then handed to the kind-0
                // ServiceTask.
                zzr appInfo = service.H0(false);
                service.D0();
                ((zzic) service.b).m().v0();
                service.F0(new ServiceTask(service, appInfo, 0));
                zzic.j(engagement);
                engagement.h.a();
                analytics.u = inactive;
                app.o().v0(new AtomicReference());
                return;
            }
        }
    }
}
