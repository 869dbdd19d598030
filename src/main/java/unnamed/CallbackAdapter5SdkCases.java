/*
 * Static helpers for CallbackAdapter5. Each zza5CaseN casts its argument to one type and makes a
 * single call on it. Each zza4CaseN returns a value read through static holders, boxed as an
 * Object. zza_5 and zza_4 switch on `self.kind`: zza_5 returns at once for kinds 20 to 23 and 25
 * to 28 and treats every other argument as video lifecycle callbacks, while zza_4 returns null for
 * every kind. zza turns a Binder into an interface object, and b, i and zzw always throw.
 */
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
import android.os.IBinder;
import android.os.IInterface;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.internal.ads.zzaia;
import com.google.android.gms.internal.ads.zzbfl;
import com.google.android.gms.internal.ads.zzbfm;
import com.google.android.gms.internal.ads.zzbfn;

/** zza_5 cases 20-23, 25-28 and zza_4 cases 10, 12-18, default of {@link CallbackAdapter5}: SDK code (obfuscated internals) the shrinker merged into it; then the methods themselves (zza_5, zza_4, zza, zzw, a, b, g, i) of the Mobile Ads SDK interfaces (obfuscated: zzagr, zzq, zzqp, zzdjz), which the class no longer implements. */
final class CallbackAdapter5SdkCases {
    /**
     * The private constructor stops instantiation; every helper receives the adapter as an
     * explicit `self`.
     */
    private CallbackAdapter5SdkCases() {
    }

    /**
     * The argument must be a zzdes; it gets the value built by zzfnl.d(11, null, null), and self
     * is never read.
     */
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

    /**
     * Kinds 22 and 23 both expect a zzr argument but call different methods on it, so they can't
     * share a branch.
     */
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

    /**
     * Passes the fixed string "MalformedJson" to zzd on the zzdlk argument.
     */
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
                // Walks the static chain zzahq.b.a.a and casts the end of it to zzahr before
                // reading its boolean.
                boolean enabled = ((zzahr) zzahq.b.a.a).zza();
                // new Boolean builds a fresh box on each call, so an identity comparison with
                // Boolean.TRUE is false even when the value is true; compare with equals.
                return new Boolean(enabled);
            }
    }

    static Object zza4Case12(CallbackAdapter5 self) {
                {
                // Reading the static field zzfy.a makes the JVM initialize class zzfy, if it isn't
                // already, before zzags.b.get() is consulted.
                List definitions = zzfy.a;
                // The (int) cast means the returned Object is an Integer; if G() gives a wider
                // type, only its low 32 bits survive.
                return (int) zzags.b.get().G();
            }
    }

    static Object zza4Case13(CallbackAdapter5 self) {
                {
                List definitions = zzfy.a;
                return (int) zzags.b.get().B();
            }
    }

    /**
     * Unlike cases 12, 13 and the default, this result is boxed as whatever type zzO() returns,
     * with no narrowing.
     */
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

    static Object zza4CaseDefault(CallbackAdapter5 self) {
                {
                List definitions = zzfy.a;
                return (int) zzags.b.get().zzv();
            }
    }

    /**
     * Each kind casts the argument to a different type, so the argument must match the kind. Kinds
     * not listed use the default branch.
     * Kinds 20-23 and 25-28 (SDK code, moved to CallbackAdapter5SdkCases) do nothing.
     */
    static void zza_5(CallbackAdapter5 self, Object object) {
        // The listed kinds return without touching the argument. Any other kind, 24 included,
        // casts it to VideoController.VideoLifecycleCallbacks, so a mismatched argument throws
        // ClassCastException and a null one throws NullPointerException.
        switch (self.kind) {
            case 20:
            case 21:
            case 22:
            case 23:
            case 25:
            case 26:
            case 27:
            case 28:
                return;
            default: {
                ((VideoController.VideoLifecycleCallbacks) object).onVideoStart();
                return;
            }
        }
    }

    /**
     * Kinds 10, 12-18 and default (SDK code, moved to CallbackAdapter5SdkCases) return null.
     */
    static Object zza_4(CallbackAdapter5 self) {
        // Every kind takes the default branch, so callers always get null.
        switch (self.kind) {
            default:
                return null;
        }
    }

    static zzaia b(CallbackAdapter5 self, int n6, int n7) {
        // Always throws, whatever the arguments.
        throw new UnsupportedOperationException();
    }

    /**
     * Does nothing; g below is the same.
     */
    static void a(CallbackAdapter5 self) {
    }

    static void g(CallbackAdapter5 self) {
    }

    static void i(CallbackAdapter5 self, com.google.android.gms.internal.ads.zzahr zzahr2) {
        // Always throws UnsupportedOperationException; zzw below does the same.
        throw new UnsupportedOperationException();
    }

    static void zzw(CallbackAdapter5 self) {
        throw new UnsupportedOperationException();
    }

    static Object zza(CallbackAdapter5 self, Object object) {
        IBinder binder = (IBinder) object;
        // Reading zzbfm.a initializes class zzbfm before the binder is examined.
        int ignored = zzbfm.a;
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns the in-process object when the binder is local and its
        // descriptor matches; for a remote binder it gives null.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
        // A local object is reused only if it is a zzbfn; any other result, null included, falls
        // through to a zzbfl proxy that wraps the binder under the same descriptor.
        if (localInterface instanceof zzbfn) {
            return (zzbfn) localInterface;
        }
        return new zzbfl(binder, "com.google.android.gms.ads.clearcut.IClearcut");
    }
}
