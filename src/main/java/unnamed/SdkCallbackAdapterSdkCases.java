/*
 * Static helpers that act for a SdkCallbackAdapter passed as self, most of them choosing their
 * work by self.eventType. Event kinds pick which callback to invoke on a listener or which stored
 * value to read and box. A pair of methods converts between Object and JSONObject by casting. A
 * class-binding check always answers false, and its companion lookup always throws. The last
 * method finds a wrapper for a primitive class in a shared registry and applies it to a keyset.
 */
package unnamed;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.gms.internal.ads.zzbrm;
import com.google.android.gms.internal.ads.zzdec;
import com.google.android.gms.internal.ads.zzdew;
import com.google.android.gms.internal.ads.zzdgy;
import com.google.android.gms.internal.ads.zzdjt;
import com.google.android.gms.internal.ads.zzdlk;
import com.google.android.gms.internal.ads.zzdma;
import com.google.android.gms.internal.firebase_auth_api.zzbx;
import com.google.android.gms.internal.firebase_auth_api.zzpg;
import com.google.android.gms.internal.firebase_auth_api.zzqb;
import com.google.android.gms.internal.firebase_auth_api.zzqe;
import com.google.android.gms.internal.firebase_auth_api.zzqi;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzagy;
import com.google.android.gms.internal.measurement.zzagz;
import com.google.android.gms.internal.measurement.zzahe;
import com.google.android.gms.internal.measurement.zzahf;
import com.google.android.gms.measurement.internal.zzfy;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

/** Methods of the Mobile Ads, measurement and Tink SDK interfaces (obfuscated: zzakc, zzbvg, zzbq, zzdjz, and two under names no file of the tree declares) that the shrinker merged into {@link SdkCallbackAdapter}; those SDKs are not served, so the class no longer implements them. */
final class SdkCallbackAdapterSdkCases {
    /**
     * Private and empty, so the class only groups static methods and is never instantiated.
     */
    private SdkCallbackAdapterSdkCases() {
    }

    /**
     * Hands back the same instance; zzb below reverses it by casting, which throws
     * ClassCastException for anything that is not a JSONObject.
     */
    static Object a(SdkCallbackAdapter self, JSONObject object) {
      return object;
   }

    static JSONObject zzb(SdkCallbackAdapter self, Object object) {
      return (JSONObject) object;
   }

    /**
     * The listener's runtime type must match what its kind casts to, otherwise a
     * ClassCastException escapes to the caller.
     */
    static void zza_5(SdkCallbackAdapter self, Object listener) {
      // Kinds 20 to 28 each call one callback method (22 and 23 call different methods on the same
      // type). Every other kind ends up calling onVideoPause.
      switch (self.eventType) {
         case 20:
            ((zzdew) listener).P();
            return;
         case 21:
            ((zzdec) listener).N();
            return;
         case 22:
            ((zzr) listener).zzdq();
            return;
         case 23:
            ((zzr) listener).zzdz();
            return;
         case 24:
            ((zzdgy) listener).v();
            return;
         case 25:
            ((zzdjt) listener).zzo();
            return;
         case 26:
            ((zzdlk) listener).zze();
            return;
         case 27:
            ((zzdma) listener).zzi();
            return;
         case 28:
            ((zzbrm) listener).zza();
            return;
         // Reached for kinds below 20 or above 28, so for example kind 5 treats the listener as a
         // video lifecycle callback.
         default:
            ((VideoController.VideoLifecycleCallbacks) listener).onVideoPause();
            return;
      }
   }

    /**
     * Callers get a boxed value whose type differs by kind (Boolean for 9, Integer for 13 and 15),
     * so they must cast to what their kind returns.
     */
    static Object zza_4(SdkCallbackAdapter self) {
      // Kinds 9 to 17 each read one value. Any other kind falls through to e(). Cases 13 and 15
      // narrow the result to int before boxing.
      switch (self.eventType) {
         case 9: {
            boolean enabled = ((zzagz) zzagy.b.a.a).zza();
            return new Boolean(enabled);
         }
         case 10: {
            List flagList = zzfy.a;
            return zzags.b.get().zzb();
         }
         case 11: {
            List flagList = zzfy.a;
            return ((zzahf) zzahe.b.a.a).zzb();
         }
         case 13: {
            List flagList = zzfy.a;
            return (int) zzags.b.get().J();
         }
         case 14: {
            List flagList = zzfy.a;
            return zzags.b.get().zzP();
         }
         case 15: {
            List flagList = zzfy.a;
            return (int) zzags.b.get().g();
         }
         case 16: {
            List flagList = zzfy.a;
            return zzags.b.get().zzT();
         }
         case 17: {
            List flagList = zzfy.a;
            return zzags.b.get().C();
         }
         // Kind 12 has no case of its own and lands here with the other unlisted kinds.
         default: {
            List flagList = zzfy.a;
            return zzags.b.get().e();
         }
      }
   }

    /**
     * Always false for every type, which matches zzc throwing whenever it is reached.
     */
    static boolean zzb(SdkCallbackAdapter self, Class type) {
      return false;
   }

    static ClassBinding zzc(SdkCallbackAdapter self, Class type) {
      throw new IllegalStateException("This should never be called.");
   }

    /**
     * Looks the wrapper up by the requested primitive class and lets it build the result from the
     * keyset and a context.
     */
    static Object c(SdkCallbackAdapter self, zzbx keyset, Class primitiveClass) throws GeneralSecurityException {
      zzqb wrapperRegistry = (zzqb) zzpg.b.a.get();
      HashMap wrappers = wrapperRegistry.b;
      // Checked before get so an unknown class fails with a checked GeneralSecurityException
      // naming it, rather than a null wrapper failing later.
      if (!wrappers.containsKey(primitiveClass)) {
         throw new GeneralSecurityException("No wrapper found for ".concat(String.valueOf(primitiveClass)));
      }
      zzqi wrapper = (zzqi) wrappers.get(primitiveClass);
      // A new context per call carries the registry and the chosen wrapper, so calls share no
      // context state.
      zzqe wrapperContext = new zzqe();
      wrapperContext.a = wrapperRegistry;
      wrapperContext.b = wrapper;
      return wrapper.a(keyset, wrapperContext);
   }
}
