package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbfh;
import com.google.android.gms.internal.consent_sdk.zzpv;
import com.google.android.gms.internal.play_billing.zzep;
import com.ironsource.adqualitysdk.sdk.i.u3d9;
import com.ironsource.sdk.utils.Logger;

/** Static members of {@link CommonUtils2} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use), or library internals (a binder wrapper read, ad and billing SDK helpers). Kept as they stood; left out of the build. */
final class CommonUtils2Cases
{
    public static void reportMessage(String str, com.inmobi.media.r3 r3Var, com.inmobi.media.bm bmVar, String str2) {
        // str2 is passed first. The message is str followed by the string form of r3Var.
        bmVar.a(str2, new StringBuilder(str).append(r3Var).toString());
    }

    public static IObjectWrapper readWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.q(parcel.readStrongBinder());
        // The parcel is recycled after the read, so callers must not use it afterwards.
        parcel.recycle();
        return wrapper;
    }

    public static IObjectWrapper readWrapperAndRecycle(Parcel parcel, Parcel parcel2) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.q(parcel.readStrongBinder());
        // The binder is read from the first parcel only. The second parcel is passed on after the
        // read.
        zzbfh.f(parcel2);
        return wrapper;
    }

    public static String concatStrings(String str, String str2, String str3) {
        return u3d9.ﾒ(str, str2, new StringBuilder(), str3);
    }

    public static void logInfo(String str, String str2, String str3, String str4) {
        // str4 goes first to Logger.i. The message is str, str2 and str3 joined.
        Logger.i(str4, new StringBuilder(str).append(str2).append(str3).toString());
    }

    public static int combineHashCodes(int i, int i2, int i3) {
        // The int sum wraps silently on overflow.
        return zzep.b(i) + i2 + i3;
    }

    public static int combineChecksums(int i, int i2, int i3) {
        return zzpv.c(i) + i2 + i3;
    }
}
