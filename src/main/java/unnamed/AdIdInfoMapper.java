/*
 * Turns the outcome of an advertising id lookup into a zzfev result, reading the Context and
 * settings from the shared source object. Kind 0 ignores its input and returns no info, the
 * Android id and an empty zzgey. Any other kind takes an AdvertisingIdClient.Info, may request a
 * signal for its id, and returns the info together with that signal.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzfeu;
import com.google.android.gms.internal.ads.zzfev;
import com.google.android.gms.internal.ads.zzgey;
import com.google.android.gms.internal.ads.zzgfc;
import com.google.android.gms.internal.ads.zzgvq;

import java.io.IOException;
import java.util.Objects;

public final class AdIdInfoMapper implements zzgvq {
    public final int switchId;
    public final zzfeu source;

    /**
     * switchId 0 selects the branch that ignores the input; any other value expects an
     * AdvertisingIdClient.Info.
     */
    public AdIdInfoMapper(final zzfeu source, final int switchId) {
        this.switchId = switchId;
        this.source = source;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.switchId) {
            case 0: {
                // Fallback when the advertising id lookup failed: report the Android id instead
                final zzfeu source = this.source;
                zzay.zza();
                final ContentResolver contentResolver = source.a.getContentResolver();
                // A null content resolver gives a null id rather than an exception.
                final String androidId = contentResolver == null ? null : Settings.Secure.getString(contentResolver, "android_id");
                return new zzfev(null, androidId, new zzgey());
            }
            default: {
                final zzfeu source2 = this.source;
                final AdvertisingIdClient.Info info = (AdvertisingIdClient.Info)o;
                zzgey signal = new zzgey();
                fetch: {
                    // source2.d picks which of two boolean flags allows the fetch; when that flag
                    // is false, the block is left and the info is returned with an empty signal.
                    if (!source2.d) {
                        final AdsFlag adsFlag = zzbjr.n4;
                        if (!(Boolean) zzba.zzc().a(adsFlag)) {
                            break fetch;
                        }
                    }
                    else {
                        final AdsFlag adsFlag = zzbjr.o4;
                        if (!(Boolean) zzba.zzc().a(adsFlag)) {
                            break fetch;
                        }
                    }
                    Exception error;
                    try {
                        final Context a = source2.a;
                        final IdInfoClient client = zzgfc.f(a);
                        // A null info or id throws NullPointerException, which is not caught here
                        // and leaves apply; only IOException and IllegalArgumentException become
                        // an empty signal.
                        Objects.requireNonNull(info);
                        final String id = info.getId();
                        Objects.requireNonNull(id);
                        final String packageName = a.getPackageName();
                        final AdsFlag adsFlag2 = zzbjr.t4;
                        // The long passed as the third argument of requestSignal comes from a
                        // flag.
                        final long longValue = (Long) zzba.zzc().a(adsFlag2);
                        final boolean e = source2.e;
                        // The request runs while holding the zzgfc class lock, so concurrent calls
                        // run one at a time.
                        synchronized (zzgfc.class) {
                            signal = client.requestSignal(id, packageName, longValue, e);
                            break fetch;
                        }
                    }
                    catch (final IOException ex) {
                        error = ex;
                    }
                    catch (final IllegalArgumentException ex) {
                        error = ex;
                    }
                    // The error is reported under this tag and replaced by an empty signal, so the
                    // caller still gets a result carrying the info.
                    zzt.zzh().d("AdIdInfoSignalSource.getPaidV1", error);
                    signal = new zzgey();
                }
                return new zzfev(info, null, signal);
            }
        }
    }
}
