package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzear;
import com.google.android.gms.internal.ads.zzeh;
import com.google.android.gms.internal.firebase_auth_api.zzaky;
import com.google.android.gms.internal.measurement.zzada;
import com.google.android.gms.internal.measurement.zzaef;
import com.google.android.gms.internal.play_billing.zzfn;
import com.google.android.recaptcha.internal.zzln;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/** Static members of {@link HashUtils2} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class HashUtils2Cases
{
    public static zzaef doubleSize(zzaef res) {
        return res.zzg(res.size() * 2);
    }

    public static void recordTime(String name, zzear recorder) {
        recorder.c(zzt.zzk().currentTimeMillis(), name);
    }
}
