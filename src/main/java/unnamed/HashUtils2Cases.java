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

    // from HashUtils2: SDK hash, log, cast and string helpers that nothing calls
    public static int hashInts3(int p0, int p1, int p2) {
        return zzln.zzA(p0) + p1 + p2;
    }

    public static int hashInts4(int p0, int p1, int p2, int p3) {
        return zzada.b(p0) + p1 + p2 + p3;
    }

    public static int hashIntWithTag(int p0, int p1, int p2) {
        return zzada.b(p0) + p1 + p2;
    }

    public static void logDebugMessage(int capacity, int value, String message, String tag) {
        // capacity only sizes the builder; the text can grow past it.
        zzeh.c(tag, new StringBuilder(capacity).append(message).append(value).toString());
    }

    public static void checkCast(zzfn object) {
        if (object != null) {
            throw new ClassCastException();
        }
    }

    public static void logConcat(String suffix, String prefix, String tag) {
        zzeh.c(tag, prefix.concat(String.valueOf(suffix)));
    }

    public static void appendDecrypted(String prefix, String encrypted, StringBuilder builder, String key) {
        builder.append(prefix);
        builder.append(StringFog.decrypt(encrypted, key));
    }

    public static void logWithValue(StringBuilder builder, String prefix, int number, String suffix) {
        builder.append(prefix);
        builder.append(number);
        zzeh.c(suffix, builder.toString());
    }

    public static int hashU(int p0, int p1, int p2) {
        return zzaky.u(p0) + p1 + p2;
    }
}
