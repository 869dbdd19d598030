package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbfh;
import com.google.android.gms.internal.consent_sdk.zzpv;
import com.google.android.gms.internal.play_billing.zzep;
import com.ironsource.adqualitysdk.sdk.i.u3d9;
import com.ironsource.sdk.utils.Logger;

public abstract class CommonUtils2 {
    public static IObjectWrapper readWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.q(parcel.readStrongBinder());
        // The parcel is recycled after the read, so callers must not use it afterwards.
        parcel.recycle();
        return wrapper;
    }

    /**
     * Modifies sb and returns its full content. For example, sb "x", str "=" and j 5 give "x=5".
     */
    public static String appendLong(long j, String str, StringBuilder sb) {
        sb.append(str);
        sb.append(j);
        return sb.toString();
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

    public static Bundle createBundle(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString(str, str2);
        return bundle;
    }

    /**
     * The result is str, then j, then str2 appended to whatever sb already holds.
     */
    public static String appendWrapped(StringBuilder sb, String str, long j, String str2) {
        sb.append(str);
        sb.append(j);
        sb.append(str2);
        return sb.toString();
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to CommonUtils2Cases.

    public static void logInfo(String str, String str2, String str3, String str4) {
        // str4 goes first to Logger.i. The message is str, str2 and str3 joined.
        Logger.i(str4, new StringBuilder(str).append(str2).append(str3).toString());
    }

    public static int divideAndAdd(int i, int i2, int i3) {
        // Integer division truncates toward zero. For example, (7, 2, 1) gives 3 + 3 + 1 = 7. A
        // zero i2 throws ArithmeticException.
        int i4 = i / i2;
        return i4 + i4 + i3;
    }

    public static int combineHashCodes(int i, int i2, int i3) {
        // The int sum wraps silently on overflow.
        return zzep.b(i) + i2 + i3;
    }

    public static int combineChecksums(int i, int i2, int i3) {
        return zzpv.c(i) + i2 + i3;
    }
}
