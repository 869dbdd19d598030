/*
 * Static helpers that each take a CallbackDispatcher7 as the first argument. Several return a
 * fixed result or do nothing. Two of them branch on self.kind: zza_4 reads one value from a static
 * holder for that kind, and zza_5 casts a listener to the type that kind expects and fires one
 * callback on it. Method c builds a result only when the requested class is exactly zzbm.
 */
package unnamed;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.gms.ads.rewarded.OnAdMetadataChangedListener;
import com.google.android.gms.internal.ads.zzagp;
import com.google.android.gms.internal.ads.zzahq;
import com.google.android.gms.internal.ads.zzahr;
import com.google.android.gms.internal.ads.zzcyy;
import com.google.android.gms.internal.ads.zzdec;
import com.google.android.gms.internal.ads.zzdiz;
import com.google.android.gms.internal.ads.zzdlo;
import com.google.android.gms.internal.ads.zzdmj;
import com.google.android.gms.internal.firebase_auth_api.zzbm;
import com.google.android.gms.internal.firebase_auth_api.zzbx;
import com.google.android.gms.internal.firebase_auth_api.zzdh;
import com.google.android.gms.internal.firebase_auth_api.zzdj;
import com.google.android.gms.internal.firebase_auth_api.zzii;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzahb;
import com.google.android.gms.internal.measurement.zzahc;
import com.google.android.gms.internal.measurement.zzaic;
import com.google.android.gms.measurement.internal.zzfy;
import java.security.GeneralSecurityException;
import java.util.List;

/** Methods of the Mobile Ads, measurement and Play services SDK interfaces (obfuscated: zal, zzchc, zzbc, zzbz, zzhed, zzdjz, zzbq, and three under names no file of the tree declares) that the shrinker merged into {@link CallbackDispatcher7}; those SDKs are not served, so the class no longer implements them. */
final class CallbackDispatcher7SdkCases {
    private CallbackDispatcher7SdkCases() {
    }

    /**
     * This method does nothing.
     */
    static void zza(CallbackDispatcher7 self) {

    }

    static void a(CallbackDispatcher7 self, long value) {

    }

    static long b(CallbackDispatcher7 self, zzagp zzagp) {
        // Always returns -1, whatever argument is passed.
        return -1L;
    }

    /**
     * The throwable is ignored and nothing is recorded.
     */
    static void zza(CallbackDispatcher7 self, Throwable error) {

    }

    /**
     * Each call returns a new zzahq built from Long.MIN_VALUE + 1 and 0, and self is never read.
     */
    static zzahr zzc(CallbackDispatcher7 self) {
        return new zzahq(-9223372036854775807L, 0L);
    }

    static Object zza_4(CallbackDispatcher7 self) {
        // The default branch covers kind 11 and any kind not listed. Cases 9, 10, 14, 15, 16 and
        // 17 each read one value, and the results for default and 15 are cast to int.
        switch (self.kind) {
            case 10:
                List list = zzfy.a;
                return zzags.b.get().zze();
            default:
                List list6 = zzfy.a;
                return (int) zzaic.b.get().zzd();
            case 9:
                // Case 9 reads its flag through a chain of fields instead of calling get(), then
                // boxes it so the method can return Object.
                final boolean enabled = ((zzahc) zzahb.b.a.a).zza();
                return (Object) new Boolean(enabled);
            case 14:
                List list2 = zzfy.a;
                return zzags.b.get().zzC();
            case 15:
                List list3 = zzfy.a;
                return (int) zzags.b.get().t();
            case 16:
                List list4 = zzfy.a;
                return zzags.b.get().v();
            case 17:
                List list5 = zzfy.a;
                return zzags.b.get().zzi();
        }
    }

    /**
     * Kinds 19 to 24, 26 and 27 have their own cases. Kind 25 and any unlisted kind fall to the
     * default, which calls onVideoEnd. A listener of the wrong type for its kind throws
     * ClassCastException at the cast.
     */
    static void zza_5(CallbackDispatcher7 self, final Object listener) {
        switch (self.kind) {
            default:
                ((VideoController.VideoLifecycleCallbacks) listener).onVideoEnd();
                break;
            case 19:
                ((com.google.android.gms.ads.internal.client.zza) listener).onAdClicked();
                break;
            case 20:
                ((zzdec) listener).H();
                break;
            case 21:
                ((OnAdMetadataChangedListener) listener).onAdMetadataChanged();
                break;
            // Kinds 22 and 23 both expect a zzr but call different methods on it.
            case 22:
                ((zzr) listener).zzdW();
                break;
            case 23:
                ((zzr) listener).zzh();
                break;
            case 24:
                ((zzdiz) listener).zza();
                break;
            case 26:
                ((zzdlo) listener).zzg();
                break;
            case 27:
                ((zzdmj) listener).b0();
                break;
        }
    }

    /**
     * self.kind is not consulted, so every call casts the target to zzcyy and calls zzm.
     */
    static void zzb(CallbackDispatcher7 self, final Object target) {
        ((zzcyy) target).zzm();
    }

    /**
     * The check compares class identity, so a subclass, any other class or a null class is
     * rejected with GeneralSecurityException before any work is done.
     */
    static Object c(CallbackDispatcher7 self, final zzbx zzbx, final Class clazz) throws GeneralSecurityException {
        if (clazz != zzbm.class) {
            throw new GeneralSecurityException("AeadConfigurationV1 can only create AEADs");
        }
        CallbackDispatcher7 instance = zzdh.a;
        // The result of zzii.a, built from the given zzbx and a new zzdj, is cast to zzbm.class
        // through clazz, so the caller receives it typed as requested.
        return clazz.cast(zzii.a(zzbx, new zzdj()));
    }
}
