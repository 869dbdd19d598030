package unnamed;

import kotlin.ranges.RangesKt;
import timber.log.Timber;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Build;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import org.json.JSONArray;
import org.json.JSONObject;
import unnamed.AdsConfig.AppOpenConfig;
import unnamed.AdsConfig.PlacementConfig;

public abstract class AppUtils4 {
	public static final Object placeholder = null;
	public static final int defaultFlags;
	public static final int flagNone = 0;
	public static final int flagEmpty = 0;
	public static final int flagDefault = 0;
	public static final int flagUnset = 0;
	public static final Sentinel sentinel;
	public static final boolean[] flagArray;

	static {
		defaultFlags = 0;
		sentinel = new Sentinel();
		flagArray = new boolean[3];
	}

	/**
	 * The statement is closed exactly once: with the thrown error after a failure, which is then
	 * rethrown, or with null after success.
	 */
	public static final void executeSql(SQLiteConnection db, String sql) {
		SQLiteStatement statement = db.prepare(sql);
		try {
			statement.step();
		} catch (Throwable e) {
			try {
				throw e;
			} finally {
				kotlin.jdk7.AutoCloseableKt.closeFinally(statement, e);
			}
		}
		kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
	}
	/**
	 * Returns null for blank input or any parse failure. A single-entry cache keyed by the exact
	 * JSON string keeps the last result, null included, so the same bad JSON is parsed and logged
	 * only once. Blank input leaves the cache untouched.
	 */
	public static AdsConfig parseAdsConfig(String jsonStr) {
		if (StringsKt.isBlank(jsonStr)) { return null; }
		// Reuse the previous result when the same JSON is passed again
		if (jsonStr.equals(AdsConfig.lastJson)) { return AdsConfig.lastConfig; }
		AdsConfig result = null;
		try {
			// Any exception in this block, such as a non-numeric value read with getInt, drops the
			// whole config rather than one field.
			JSONObject root = new JSONObject(jsonStr);
			// LinkedHashMap keeps the JSON key order of placements and ad units.
			Map<String, PlacementConfig> placements = new LinkedHashMap<>();
			JSONObject placementsObj = root.optJSONObject("placements");
			if (placementsObj != null) {
				for (java.util.Iterator<String> it = placementsObj.keys(); it.hasNext(); ) {
					String pName = it.next();
					JSONObject pObj = placementsObj.optJSONObject(pName);
					// Non-object placement values are skipped. Because appOpen is itself an object
					// under "placements", it is also stored here as an ordinary PlacementConfig.
					if (pObj == null) { continue; }
					// missing key -> empty list
					JSONArray showOnArray = (JSONArray) pObj.opt("show_on_counts");
					List<Integer> showOnCounts;
					if (showOnArray != null) {
						showOnCounts = new ArrayList<>(showOnArray.length());
						for (int i = 0; i < showOnArray.length(); i++) { showOnCounts.add(Integer.valueOf(showOnArray.getInt(i))); }
					} else {
						showOnCounts = CollectionsKt.emptyList();
					}
					boolean enabled = pObj.has("enabled") ? pObj.getBoolean("enabled") : true; // missing -> default
					// An explicit JSON null and a missing key both give null here; the other
					// optional fields check only for a missing key.
					Integer fixedAfterItem = pObj.isNull("fixed_after_item") ? null : Integer.valueOf(pObj.getInt("fixed_after_item")); // missing or null -> null
					placements.put(pName, new PlacementConfig(enabled, showOnCounts, fixedAfterItem));
				}
			}
			Map<String, String> adUnits = new LinkedHashMap<>();
			JSONObject adUnitsObj = root.optJSONObject("ad_units");
			if (adUnitsObj != null) {
				for (java.util.Iterator<String> it = adUnitsObj.keys(); it.hasNext(); ) {
					String k = it.next();
					Object v = adUnitsObj.opt(k);
					String jsString = v instanceof String ? (String) v : null;
					if (jsString != null) { adUnits.put(k, jsString); }  // non-string entries are skipped
				}
			}
			AppOpenConfig appOpen = null;
			JSONObject placementsRoot = root.optJSONObject("placements");
			if (placementsRoot != null) {
				JSONObject aoObj = placementsRoot.optJSONObject("appOpen");
				if (aoObj != null) {
					boolean aoEnabled = aoObj.has("enabled") ? aoObj.getBoolean("enabled") : true;
					// Missing appOpen keys default to 3 home opens, 2 per session, 5 per day, a
					// 3600 s cooldown and enabled.
					int minHomeOpens = aoObj.has("min_home_opens") ? aoObj.getInt("min_home_opens") : 3;
					int maxPerSession = aoObj.has("max_per_session") ? aoObj.getInt("max_per_session") : 2;
					int maxPerDay = aoObj.has("max_per_day") ? aoObj.getInt("max_per_day") : 5;
					int cooldownSec = aoObj.has("cooldown_sec") ? aoObj.getInt("cooldown_sec") : 3600;
					appOpen = new AppOpenConfig(minHomeOpens, maxPerSession, maxPerDay, cooldownSec, aoEnabled);
				} // missing appOpen key -> null
			}
			// Missing top-level keys default to a 90 s fullscreen cooldown, the master switch on,
			// 6 interstitials per day and a 180 s interstitial cooldown.
			int fullscreenCooldown = root.has("fullscreen_cooldown_sec") ? root.getInt("fullscreen_cooldown_sec") : 90; // missing -> default
			boolean masterEnabled = root.has("master_enabled") ? root.getBoolean("master_enabled") : true; // missing -> default
			int interMaxPerDay = root.has("interstitial_max_per_day") ? root.getInt("interstitial_max_per_day") : 6; // missing -> default
			int interCooldownSec = root.has("interstitial_cooldown_sec") ? root.getInt("interstitial_cooldown_sec") : 180; // missing -> default
			Integer nativeDefaultPerItems = root.has("native_default_per_items") ? Integer.valueOf(root.getInt("native_default_per_items")) : null; // missing -> null
			Boolean skipFirstSession = root.has("skip_first_session") ? Boolean.valueOf(root.getBoolean("skip_first_session")) : null; // missing -> null

			ArrayList<Double> newUserRatios = parseRatioList(root.opt("new_user_ad_ratio_by_day"));
			Integer nativePoolTarget = root.has("native_pool_target") ? Integer.valueOf(root.getInt("native_pool_target")) : null; // missing -> null
			Integer nativeTtl = root.has("native_ad_ttl_min") ? Integer.valueOf(root.getInt("native_ad_ttl_min")) : null; // missing -> null
			Integer nativePrefetch = root.has("native_prefetch_rows") ? Integer.valueOf(root.getInt("native_prefetch_rows")) : null; // missing -> null
			result = new AdsConfig(masterEnabled, interMaxPerDay, interCooldownSec, adUnits, fullscreenCooldown, appOpen, placements, nativeDefaultPerItems, skipFirstSession, newUserRatios, nativePoolTarget, nativeTtl, nativePrefetch);
		} catch (Exception e) {
			Timber.Forest tree = Timber.Forest;
			tree.tag("AdsGate");
			tree.e(e, "ads_serving_config hong JSON — lui ve key roi cu");
		}
		// Remember the outcome for this JSON, including a failed parse as null
		AdsConfig.lastJson = jsonStr;
		AdsConfig.lastConfig = result;
		return result;
	}
	public static StatusBarNotification[] getActiveNotifications2(Context context) {
		StatusBarNotification[] nullReturnValues = {};
		// Any failure, including a missing service, yields an empty array instead of an exception.
		try {
			return getNotificationManager(context).getActiveNotifications();
		} catch (Throwable t) {
			return nullReturnValues;
		}
	}
	public static NotificationManager getNotificationManager(Context context) {
		return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}
	public static ArrayList<Double> parseRatioList(Object el) {
		// Missing or null -> null; an array keeps its numeric items; anything else is read as a comma-separated string
		if (el == null || el == JSONObject.NULL) { return null; }
		ArrayList<Double> out;
		if (el instanceof JSONArray) {
			out = new ArrayList<Double>();
			JSONArray arr = (JSONArray) el;
			for (int i = 0; i < arr.length(); i++) {
				double number = arr.optDouble(i);
				Double dd = Double.isNaN(number) ? null : Double.valueOf(number);
				if (dd != null) { out.add(dd); } // non-numeric items are skipped
			}
		} else {
			String s = el instanceof JSONObject ? null : el.toString();
			// Example: "0.5, 1 ,x" gives [0.5, 1.0]; an empty result becomes null.
			Iterable<String> parts = StringsKt.split(s != null ? s : "", new String[] { "," }, false, 0);
			out = new ArrayList<Double>();
			for (String p : parts) {
				String t = StringsKt.trim(p).toString();
				Double d = StringsKt.toDoubleOrNull(t);
				if (d != null) { out.add(d); } // unparsable parts are skipped
			}
		}
		return out.isEmpty() ? null : out;
	}
	/**
	 * Plus and minus 4611686018427387903 stand for infinite millisecond durations. An infinite
	 * operand absorbs a finite one, equal infinities stay as they are, and opposite infinities
	 * give 9223372036854759646, which callers must check for.
	 */
	public static final long addDurationsSafe(long left, long right) {
		if (left == 4611686018427387903L || left == -4611686018427387903L) {
			if (right != 4611686018427387903L && right != -4611686018427387903L) {
				return left;
			} else if (-4611686018427387903L < right && right < 4611686018427387903L) {
				return left;
			} else if ((right ^ left) >= 0L) {
				return left;
			} else {
				return 9223372036854759646L;
			}
		} else {
			if (right == 4611686018427387903L || right == -4611686018427387903L) {
				return right;
			} else {
				// A finite sum that reaches a bound is clamped and so reads as infinite, e.g.
				// 4611686018427387900 + 10.
				long result = left + right;
				// left and right are in the inclusive range [MIN_VALUE/4, MAX_VALUE/4]
				// and so the result fits in the inclusive range [MIN_VALUE/2, MAX_VALUE/2].
				return RangesKt.coerceIn(
						result, -4611686018427387903L, 4611686018427387903L);
			}
		}
	}
	// registerReceiverCompat: nothing calls it; moved to AppUtils4Cases.
	/**
	 * Bounds are not checked here; both ranges must lie inside their arrays. A count of zero or
	 * less returns true.
	 */
	public static final boolean rangeEquals(byte[] segmentA, int segmentPosA, byte[] segmentB,
			int segmentPosB, int bytes) {
		for (int i = 0; i < bytes; i++) {
			if (segmentA[i + segmentPosA] != segmentB[i + segmentPosB]) return false;
		}
		return true;
	}
	public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
		// Or-ing offset and byteCount is negative if either one is. Testing size - offset avoids
		// the overflow offset + byteCount could hit. Example: size 10, offset 8 and byteCount 3
		// throws.
		if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
			throw new ArrayIndexOutOfBoundsException(CommonUtils2.appendLong(byteCount, " byteCount=", new StringBuilder("size=").append(size).append(" offset=").append(offset)));
		}
	}
	public static int checkPermissionCompat(Context context, String permission) {
		if (permission == null) {
			throw new NullPointerException("permission must be non-null");
		}
		// Before API 33 notifications are not a runtime permission, so the notification switch
		// decides.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals("android.permission.POST_NOTIFICATIONS",
				permission)) {
			return new NotificationHelper(context).manager.areNotificationsEnabled() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
		} else {
			return context.checkPermission(permission, Process.myPid(), Process.myUid());
		}
	}
	public static void logDebug(Object o, String tag, String format) {
		String fullTag = "TRuntime." + tag;
		// isLoggable is checked first so the format work is skipped when debug logging is off. On
		// Android 7.x and earlier it throws for tags over 23 characters, which leaves 14 for
		// tag after the prefix.
		if (Log.isLoggable(fullTag, Log.DEBUG)) {
			Log.d(fullTag, String.format(format, o));
		}
	}
	/**
	 * Example: 0x11223344 becomes 0x44332211. The unsigned shift keeps the top byte from spreading
	 * its sign bit.
	 */
	public static final int swapEndian(int i) {
		return ((0x000000FF & i) << 24)
				| ((0xFF000000 & i) >>> 24)
				| ((0x0000FF00 & i) << 8)
				| ((0x00FF0000 & i) >>> 8);
	}
	// Packs a millisecond value, marked by the low bit being set
	public static final long encodeWithFlag(long value) {
		// Example: 5 ms encodes as 11, while toEncodedLong turns 5 ns into 10. The shift drops the
		// top bit, so inputs must stay within plus or minus Long.MAX_VALUE / 2.
		return (value << 1) + 1L;
	}
	// Packs a nanosecond value, marked by the low bit being clear
	public static final long toEncodedLong(long rawValue) {
		return rawValue << 1;
	}
	public static void logError(String tag, String message, Exception e) {
		String fullTag = "TRuntime." + tag;
		if (Log.isLoggable(fullTag, Log.ERROR)) {
			Log.e(fullTag, message, e);
		}
	}
	public static final boolean hasFlag(int value, int flag) {
		// Every bit of flag must be set, so a flag of 0 is always true.
		return (value & flag) == flag;
	}
	public static final void throwSqlError(int intResultCode, String nullableErrorMessage) {
		String errorCode = "Error code: " + intResultCode;
		String errorMessage = nullableErrorMessage != null ? errorCode + ", message: " + nullableErrorMessage : errorCode;
		throw new SQLException(errorMessage);
	}
	// durationOfLong (a copy of kotlin.time's Long.toDuration; its callers use DurationKt.toDuration): AppUtils4SdkCases.
	public void syncNoop(int i) {
		synchronized (this) {
			return;
		}
	}
}
