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
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class CommonUtils2Cases
{
    public static void reportMessage(String str, com.inmobi.media.r3 r3Var, com.inmobi.media.bm bmVar, String str2) {
        // str2 is passed first. The message is str followed by the string form of r3Var.
        bmVar.a(str2, new StringBuilder(str).append(r3Var).toString());
    }
}
