/*
 * One listener class serves three GMSG handlers, and mode picks among them. Each constructor fixes
 * the mode and gives the four Object fields their types. In mode 1, the message goes to a wrapped
 * zzbqs while a weakly held referent is still alive; otherwise c is called on the zzdwi with the
 * stored string and this listener. In mode 2, the click URL under "u" is resolved into a future,
 * and its outcome is handed to a ClickResultCallback on the zzcgv.a executor. In mode 0, the "u"
 * link is passed to the zzftx together with the weakly held source's D field.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzv;
import com.google.android.gms.internal.ads.zzbqr;
import com.google.android.gms.internal.ads.zzbqs;
import com.google.android.gms.internal.ads.zzcgv;
import com.google.android.gms.internal.ads.zzcly;
import com.google.android.gms.internal.ads.zzcuo;
import com.google.android.gms.internal.ads.zzdmj;
import com.google.android.gms.internal.ads.zzdpy;
import com.google.android.gms.internal.ads.zzdwi;
import com.google.android.gms.internal.ads.zzelr;
import com.google.android.gms.internal.ads.zzfrt;
import com.google.android.gms.internal.ads.zzftx;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.Map;

// mode picks which of three GMSG handlers this instance is; the meaning of the
// four Object fields depends on it.
public final class ClickUrlListener implements zzbqs {
    /**
     * Set only by the constructors: 2 for the zzdmj one, 1 for the WeakReference one and 0 for the
     * zzdpy one; the a method casts the fields to match.
     */
    public final int mode;
    public final Object primary, secondary, tertiary, callback;

    public ClickUrlListener(zzdmj primary, zzcuo callback, zzftx secondary, zzelr tertiary) {
        this.mode = 2;
        this.primary = primary;
        this.callback = callback;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }


    public ClickUrlListener(zzdwi tertiary, WeakReference primary, String secondary, zzbqs callback) {
        this.mode = 1;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
    }

    /**
     * The source is held only weakly, so this listener does not keep it reachable; a can find it
     * already collected.
     */
    public ClickUrlListener(zzdpy source, zzftx secondary, zzv callback, zzfrt tertiary) {
        this.mode = 0;
        this.primary = new WeakReference<>(source);
        this.secondary = secondary;
        this.callback = callback;
        this.tertiary = tertiary;
    }

    @Override
    public final void a(Object target, Map map) {
        int mode = this.mode;
        Object callback = this.callback;
        Object secondary = this.secondary;
        Object tertiary = this.tertiary;
        Object primary = this.primary;
        switch (mode) {
            case 1:
                // When the referent has been collected, the wrapped callback is never called for
                // this message.
                Object referent = ((WeakReference) primary).get();
                if (referent == null) {
                    ((zzdwi) tertiary).c((String) secondary, this);
                    break;
                } else {
                    ((zzbqs) callback).a(referent, map);
                    break;
                }
            case 2:
                zzcly view = (zzcly) target;
                zzbqr.b(map, (zzdmj) primary);
                // A missing "u" is logged and the message is dropped without starting any request.
                String url = (String) map.get("u");
                if (url == null) {
                    int ignored = com.google.android.gms.ads.internal.util.zze.zza;
                    zzo.zzi("URL missing from click GMSG.");
                    break;
                }
                ListenableFuture future = zzbqr.a(view, url);
                ClickResultCallback resultCallback = new ClickResultCallback(view, (zzcuo) callback, (zzftx) secondary, (zzelr) tertiary, 29);
                AdsExecutor executor = zzcgv.a;
                // The ListenableFuture runs this listener when the future completes, so
                // resultCallback sees the outcome on the zzcgv.a executor instead of blocking
                // here.
                future.addListener(new CallbackRunnable(0, future, resultCallback), executor);
                break;
            default:
                zzdpy source = (zzdpy) ((WeakReference) primary).get();
                String link = (String) map.get("u");
                // Returns quietly when the source was collected or the link is null or empty.
                if (source == null || TextUtils.isEmpty(link)) {
                    return;
                }
                ((zzftx) secondary).b(link, (zzv) callback, (zzfrt) tertiary, source.D);
                break;
        }
    }
}
