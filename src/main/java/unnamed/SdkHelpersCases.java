/*
 * Static helpers that each forward their arguments to a single third-party SDK call. Some convert
 * a duration into milliseconds or fetch a setting. The others build a string from a prefix or
 * builder plus a message and pass it to an SDK call together with a tag. The methods share no
 * state and need no call order.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.util.Pair;

import com.applovin.impl.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/** Static members of {@link SdkHelpers} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class SdkHelpersCases
{
    public static com.applovin.impl.c5 toTimedValue(String value, long durationMs, TimeUnit timeUnit) {
        // toMillis reads durationMs in the given unit, so 2 with TimeUnit.SECONDS gives 2000
        // milliseconds.
        return com.applovin.impl.c5.a(value, timeUnit.toMillis(durationMs));
    }

    public static com.mbridge.msdk.setting.g getSettingOf(com.mbridge.msdk.setting.i provider) {
        return provider.f(com.mbridge.msdk.foundation.controller.c.n().b());
    }

    public static String concatWithObject(com.inmobi.media.d70 obj, String required, String prefix) {
        // Throws NullPointerException when required is null; its value is otherwise unused.
        required.getClass();
        // append(Object) goes through String.valueOf, so a null obj yields the prefix followed by
        // "null".
        return new StringBuilder(prefix).append(obj).toString();
    }

    public static void logException(Exception e, StringBuilder sb, String tag) {
        // The caller's builder is changed in place and keeps the message afterwards; a null
        // message appends "null".
        sb.append(e.getMessage());
        com.mbridge.msdk.foundation.tools.q0.b(tag, sb.toString());
    }

    public static void logExceptionWithCause(Exception e, StringBuilder sb, String tag, Exception cause) {
        sb.append(e.getMessage());
        // Like logException, except that cause is handed on as an extra argument.
        com.mbridge.msdk.foundation.tools.q0.b(tag, sb.toString(), cause);
    }

    public static void sendFormattedMessage(String prefix, com.inmobi.media.r3 obj, com.inmobi.media.bm sender, String tag) {
        sender.c(tag, new StringBuilder(prefix).append(obj).toString());
    }

    public static void logFormatted(String prefix, String message, com.applovin.impl.sdk.p logger, String tag) {
        logger.a(tag, new StringBuilder(prefix).append(message).toString());
    }

    public static void logBuilderMessage(StringBuilder sb, String message, com.applovin.impl.sdk.p logger, String tag) {
        // The message stays appended to the caller's builder, so reusing sb repeats earlier text.
        sb.append(message);
        logger.a(tag, sb.toString());
    }
}
