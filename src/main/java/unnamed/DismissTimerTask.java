/*
 * Timer task whose behaviour is fixed by the constructor used. Kind 0 dismisses an AlertDialog,
 * cancels the timer and calls zza on the overlay when one was given. Kind 1 reports ad signals,
 * posts an AdCallbackRunnable for the held ad to the zzs.zza handler and cancels the timer. The
 * dialog and target fields hold different types per kind, so run casts them according to kind.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;

import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.internal.ads.zzcmu;
import com.google.android.gms.internal.ads.zzemc;
import com.google.android.gms.internal.ads.zzfwu;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public final class DismissTimerTask extends TimerTask {
    public final int kind;
    public final Object target;
    public final Timer timer;
    public final Object dialog;

    public DismissTimerTask(zzemc creator, AlertDialog alertDialog, Timer timer, zzm overlay) {
        super();
        this.kind = 0;
        this.dialog = alertDialog;
        this.timer = timer;
        this.target = overlay;
    }

    public DismissTimerTask(zzfwu adLoader, AdHolder adHolder, Timer timer) {
        super();
        this.kind = 1;
        this.dialog = adHolder;
        this.timer = timer;
        // Fails at construction on a null loader, because run dereferences it for kind 1.
        Objects.requireNonNull(adLoader);
        this.target = adLoader;
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((AlertDialog) dialog).dismiss();
                // Timer.cancel discards any tasks still scheduled on this timer, so the dismissal
                // runs only once.
                timer.cancel();
                // The overlay may be null for kind 0; only the dialog dismissal is then done.
                if (((zzm) this.target) != null) {
                    ((zzm) this.target).zza();
                }
                break;
            case 1:
                AdSignals.report(((zzfwu) this.target).f.a, ((zzfwu) this.target).f.b.zzg());
                com.google.android.gms.internal.ads.n ad = ((zzcmu) ((AdHolder) this.dialog).ad).a;
                Handler handler = zzs.zza;
                Objects.requireNonNull(ad);
                handler.post(new AdCallbackRunnable(ad, 0));
                timer.cancel();
                break;
        }
    }
}
