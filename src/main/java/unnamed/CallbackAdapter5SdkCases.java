package unnamed;

import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.gms.internal.ads.zzbrm;
import com.google.android.gms.internal.ads.zzdec;
import com.google.android.gms.internal.ads.zzdes;
import com.google.android.gms.internal.ads.zzdje;
import com.google.android.gms.internal.ads.zzdlk;
import com.google.android.gms.internal.ads.zzdls;
import com.google.android.gms.internal.ads.zzfnl;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzahq;
import com.google.android.gms.internal.measurement.zzahr;
import com.google.android.gms.measurement.internal.zzfy;
import java.util.List;

/** zza_5 cases 20-23, 25-28 and zza_4 cases 10, 12-18, default of {@link CallbackAdapter5}: SDK code (obfuscated internals) the shrinker merged into it. */
final class CallbackAdapter5SdkCases {
    private CallbackAdapter5SdkCases() {
    }

    static void zza5Case20(CallbackAdapter5 self, Object object) {
                {
                ((zzdes) object).n(zzfnl.d(11, null, null));
                return;
            }
    }

    static void zza5Case21(CallbackAdapter5 self, Object object) {
                {
                ((zzdec) object).zzf();
                return;
            }
    }

    static void zza5Case22(CallbackAdapter5 self, Object object) {
                {
                ((zzr) object).zzdp();
                return;
            }
    }

    static void zza5Case23(CallbackAdapter5 self, Object object) {
                {
                ((zzr) object).zzdy();
                return;
            }
    }

    static void zza5Case25(CallbackAdapter5 self, Object object) {
                {
                ((zzdje) object).m();
                return;
            }
    }

    static void zza5Case26(CallbackAdapter5 self, Object object) {
                {
                ((zzdlk) object).zzd("MalformedJson");
                return;
            }
    }

    static void zza5Case27(CallbackAdapter5 self, Object object) {
                {
                ((zzdls) object).zza();
                return;
            }
    }

    static void zza5Case28(CallbackAdapter5 self, Object object) {
                {
                ((zzbrm) object).zzc();
                return;
            }
    }

    static Object zza4Case10(CallbackAdapter5 self) {
                {
                boolean enabled = ((zzahr) zzahq.b.a.a).zza();
                return new Boolean(enabled);
            }
    }

    static Object zza4Case12(CallbackAdapter5 self) {
                {
                List definitions = zzfy.a;
                return (int) zzags.b.get().G();
            }
    }

    static Object zza4Case13(CallbackAdapter5 self) {
                {
                List definitions = zzfy.a;
                return (int) zzags.b.get().B();
            }
    }

    static Object zza4Case14(CallbackAdapter5 self) {
                {
                List definitions = zzfy.a;
                return zzags.b.get().zzO();
            }
    }

    static Object zza4Case15(CallbackAdapter5 self) {
                {
                List definitions = zzfy.a;
                return zzags.b.get().zzN();
            }
    }

    static Object zza4Case16(CallbackAdapter5 self) {
                {
                List definitions = zzfy.a;
                return zzags.b.get().l();
            }
    }

    static Object zza4Case17(CallbackAdapter5 self) {
                {
                List definitions = zzfy.a;
                return zzags.b.get().k();
            }
    }

    static Object zza4Case18(CallbackAdapter5 self) {
                {
                List definitions = zzfy.a;
                return zzags.b.get().i();
            }
    }

            // Any kind not matched above returns zzv() narrowed to int.
    static Object zza4CaseDefault(CallbackAdapter5 self) {
                {
                List definitions = zzfy.a;
                return (int) zzags.b.get().zzv();
            }
    }
}
