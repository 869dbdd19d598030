package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import io.reactivex.rxjava3.core.Single;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.um.ahm.kgy;
import com.google.firebase.perf.util.Timer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;

/** Static members of {@link Helpers} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class HelpersCases
{
	public static void recordResponseCompleted(Timer timer, RequestMetricBuilder builder, RequestMetricBuilder errorBuilder) {
		// Records the completion time from the timer before the error builder is logged.
		builder.setResponseCompletedMicros(timer.a());
		RequestMetricsLogger.logError(errorBuilder);
	}

	public static NodeReference childReference(String str, String str2, String str3) {
		return ReferenceRoot.getInstance().reference(str).child(str2).child(str3);
	}

	public static kgy createWithString(String str) {
		kgy instance = new kgy();
		instance.ahm(str);
		return instance;
	}

	/**
	 * Throws only when i is zero. The message names parameter str, and the stack trace is trimmed
	 * of Intrinsics frames.
	 */
	public static void requireNonNullParameter(int i, String str) {
		if (i == 0) {
			NullPointerException exception = new NullPointerException(Intrinsics.createParameterIsNullExceptionMessage(str));
			Intrinsics.sanitizeStackTrace(exception, Intrinsics.class.getName());
			throw exception;
		}
	}
}
