package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.coroutines.Continuation;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import com.facebook.AccessToken;
import com.evvotec.englisheveryday.App;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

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
	 * Masking after the shift removes sign extension, so (byte) -1 yields the digits for 15 and
	 * 15; the result is always two characters.
	 */
	public static final String byteToHex(byte b) {
		int firstDigit = (b >> 4) & 15;
		char firstHexChar = JsonSupport.HEX_DIGITS[firstDigit];
		char secondHexChar = JsonSupport.HEX_DIGITS[b & 15];
		return new String(new char[]{firstHexChar, secondHexChar});
	}
	public static final void serializeObject(SerializerConfig config, JsonAdapter adapter, ValueSerializer serializer, Object obj) {
		NodeKind objectKind = NodeKind.OBJ;
		Slot[] slots = new Slot[NodeKind.ALL_KINDS.size()];
		ValueWriter writer;
		if (config.settings.trackReferences) {
			writer = new ContextValueWriter(adapter, config);
		} else {
			writer = new ValueWriter(adapter);
		}
		new SerializeRun(writer, config, objectKind, slots).run(serializer, obj);
	}
	/**
	 * Zero needs its own return because the loop below would skip all eight digits. Example: 0x1F0
	 * gives the digits 0,0,0,0,0,1,15,0, so i ends at 5 and three characters are returned.
	 * Negative numbers keep all eight digits.
	 */
	public static final String intToHex(int number) {
		char d0 = '0';
		if (number == 0) {
			return String.valueOf(d0);
		}
		char h0 = JsonSupport.HEX_DIGITS[(number >> 28) & 15];
		char h1 = JsonSupport.HEX_DIGITS[(number >> 24) & 15];
		char h2 = JsonSupport.HEX_DIGITS[(number >> 20) & 15];
		char h3 = JsonSupport.HEX_DIGITS[(number >> 16) & 15];
		char h4 = JsonSupport.HEX_DIGITS[(number >> 12) & 15];
		char h5 = JsonSupport.HEX_DIGITS[(number >> 8) & 15];
		char h6 = JsonSupport.HEX_DIGITS[(number >> 4) & 15];
		char h7 = JsonSupport.HEX_DIGITS[number & 15];
		char[] chars = { h0, h1, h2, h3, h4, h5, h6, h7 };
		int i = 0;
		// Skip leading zero digits
		while (i < 8 && chars[i] == d0) {
			i++;
		}
		return StringReplacer.fromChars(chars, i, 8);
	}
	/**
	 * Works only when the context holds CallerKeys.KEY. The walk stops at a CoroutineRoot, probe
	 * included, at the end of the chain, or at the first ProbeFrame among the callers; the value
	 * is recorded on that frame, which is returned, or null.
	 */
	public static final ProbeFrame probeCallerFrame(Continuation probe, CoroutineCtx context, Object value) {
		ProbeFrame recordOnly = null;
		if (probe instanceof StackFrame && context.get(CallerKeys.KEY) != null) {
			StackFrame frame = (StackFrame) probe;
			while (true) {
				if (frame instanceof CoroutineRoot) break;  // found root marker
				frame = frame.getCallerFrame();
				if (frame == null) break;
				if (frame instanceof ProbeFrame) {
					recordOnly = (ProbeFrame) frame;
					break;
				}
			}
			if (recordOnly != null) {
				recordOnly.recordCoroutineValue(context, value);
			}
		}
		return recordOnly;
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
				FileUtils.closeFinally(statement, e);
			}
		}
		FileUtils.closeFinally(statement, null);
	}
	public static final CoroutineCtx mergeContexts(CoroutineCtx receiver, CoroutineCtx other, boolean mergeInjectors) {
		boolean receiverHasInjector = ((Boolean) receiver.fold(false, new FoldFunction(3))).booleanValue();
		boolean otherHasInjector = ((Boolean) other.fold(false, new FoldFunction(3))).booleanValue();
		// When neither fold returns true the contexts are joined with plain plus; otherwise the
		// receiver is always refolded, and other only if its own fold returned true.
		if (!receiverHasInjector && !otherHasInjector) {
			return receiver.plus(other);
		}
		FoldFunction receiverFolder = new FoldFunction(4);
		EmptyContext empty = EmptyContext.INSTANCE;
		CoroutineCtx foldedReceiver = (CoroutineCtx) receiver.fold(empty, receiverFolder);
		return foldedReceiver.plus((CoroutineCtx) (otherHasInjector ? other.fold(empty, new FoldFunction(5)) : other));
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
			JsonMap root = JsonSupport.parse(jsonStr).asMap();
			// LinkedHashMap keeps the JSON key order of placements and ad units.
			Map<String, Placement> placements = new LinkedHashMap<>();
			JsonMap placementsObj = root.getObject("placements");
			if (placementsObj != null) {
				for (Map.Entry<String, JsonValue> entry : placementsObj.content.entrySet()) {
					String pName = entry.getKey();
					JsonValue pElem = entry.getValue();
					JsonMap pObj = (pElem instanceof JsonMap) ? (JsonMap) pElem : null;
					// Non-object placement values are skipped. Because appOpen is itself an object
					// under "placements", it is also stored here as an ordinary Placement.
					if (pObj == null) { continue; }
					// missing key -> empty list
					JsonList showOnArray = (JsonList) pObj.content.get("show_on_counts");
					List<Integer> showOnCounts;
					if (showOnArray != null) {
						int size = CollectionsKt.collectionSizeOrDefault(showOnArray, 10);
						showOnCounts = new ArrayList<>(size);
						for (JsonValue e : showOnArray.items) { showOnCounts.add(Integer.valueOf(e.getInt())); }
					} else {
						showOnCounts = EmptyItemList.INSTANCE;
					}
					JsonValue pEnEl = pObj.getNode("enabled"); boolean enabled = pEnEl != null ? pEnEl.getBoolean() : true; // missing -> default
					// An explicit JSON null and a missing key both give null here; the other
					// optional fields check only for a missing key.
					JsonValue p4El = pObj.getNode("fixed_after_item"); Integer fixedAfterItem = p4El != null ? (p4El instanceof JsonNullValue ? (JsonValue) null : p4El) != null ? Integer.valueOf(p4El.getInt()) : null : null; // missing or null -> null
					placements.put(pName, new Placement(enabled, showOnCounts, fixedAfterItem));
				}
			}
			Map<String, String> adUnits = new LinkedHashMap<>();
			JsonMap adUnitsObj = root.getObject("ad_units");
			if (adUnitsObj != null) {
				for (Map.Entry<String, JsonValue> entry : adUnitsObj.content.entrySet()) {
					String k = entry.getKey();
					JsonValue v = entry.getValue();
					Object content;
					try {
						content = v.getContent();
					} catch (Throwable e) {
						content = Results.createFailure(e);
					}
					if (content instanceof ResultFailure) {
						content = null;
					}
					String jsString = (String) content;
					if (jsString != null) { adUnits.put(k, jsString); }  // non-string entries are skipped
				}
			}
			AppOpenConfig appOpen = null;
			JsonMap placementsRoot = root.getObject("placements");
			if (placementsRoot != null) {
				JsonMap aoObj = placementsRoot.getObject("appOpen");
				if (aoObj != null) {
					JsonValue aoEnEl = aoObj.getNode("enabled"); boolean aoEnabled = aoEnEl != null ? aoEnEl.getBoolean() : true;
					// Missing appOpen keys default to 3 home opens, 2 per session, 5 per day, a
					// 3600 s cooldown and enabled.
					JsonValue aoHoEl = aoObj.getNode("min_home_opens"); int minHomeOpens = aoHoEl != null ? aoHoEl.getInt() : 3;
					JsonValue aoSessEl = aoObj.getNode("max_per_session"); int maxPerSession = aoSessEl != null ? aoSessEl.getInt() : 2;
					JsonValue aoDayEl = aoObj.getNode("max_per_day"); int maxPerDay = aoDayEl != null ? aoDayEl.getInt() : 5;
					JsonValue aoCdEl = aoObj.getNode("cooldown_sec"); int cooldownSec = aoCdEl != null ? aoCdEl.getInt() : 3600;
					appOpen = new AppOpenConfig(minHomeOpens, maxPerSession, maxPerDay, cooldownSec, aoEnabled);
				} // missing appOpen key -> null
			}
			// Missing top-level keys default to a 90 s fullscreen cooldown, the master switch on,
			// 6 interstitials per day and a 180 s interstitial cooldown.
			JsonValue cdEl = root.getNode("fullscreen_cooldown_sec"); int fullscreenCooldown = cdEl != null ? cdEl.getInt() : 90; // missing -> default
			JsonValue meEl = root.getNode("master_enabled"); boolean masterEnabled = meEl != null ? meEl.getBoolean() : true; // missing -> default
			JsonValue imdEl = root.getNode("interstitial_max_per_day"); int interMaxPerDay = imdEl != null ? imdEl.getInt() : 6; // missing -> default
			JsonValue icsEl = root.getNode("interstitial_cooldown_sec"); int interCooldownSec = icsEl != null ? icsEl.getInt() : 180; // missing -> default
			JsonValue ndpiEl = root.getNode("native_default_per_items"); Integer nativeDefaultPerItems = ndpiEl != null ? Integer.valueOf(ndpiEl.getInt()) : null; // missing -> null
			JsonValue sfsEl = root.getNode("skip_first_session"); Boolean skipFirstSession = sfsEl != null ? Boolean.valueOf(sfsEl.getBoolean()) : null; // missing -> null

			ArrayList<Double> newUserRatios = parseRatioList(root.getNode("new_user_ad_ratio_by_day"));
			JsonValue nptEl = root.getNode("native_pool_target"); Integer nativePoolTarget = nptEl != null ? Integer.valueOf(nptEl.getInt()) : null; // missing -> null
			JsonValue natEl = root.getNode("native_ad_ttl_min"); Integer nativeTtl = natEl != null ? Integer.valueOf(natEl.getInt()) : null; // missing -> null
			JsonValue nprEl = root.getNode("native_prefetch_rows"); Integer nativePrefetch = nprEl != null ? Integer.valueOf(nprEl.getInt()) : null; // missing -> null
			result = new AdsConfig(masterEnabled, interMaxPerDay, interCooldownSec, adUnits, fullscreenCooldown, appOpen, placements, nativeDefaultPerItems, skipFirstSession, newUserRatios, nativePoolTarget, nativeTtl, nativePrefetch);
		} catch (Exception e) {
			LogTree tree = Logs.tree;
			tree.tag("AdsGate");
			tree.error("ads_serving_config hong JSON — lui ve key roi cu", e);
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
	/**
	 * Entries are cached per Resources and theme pair, then per id, and are reused only while the
	 * configuration and theme hash still match; a stale entry is removed and rebuilt.
	 */
	public static ColorStateList getCachedColorStateList(int id, Context ctx) {
		final Resources resources = ctx.getResources();
		final Resources.Theme theme = ctx.getTheme();
		ResourceKey key = new ResourceKey(resources, theme);
		ColorStateList colorStateList = null;
		synchronized (FontLoader.LOCK) {
			SparseArray<CacheEntry> cached = FontLoader.CACHE.get(key);
			if (cached != null && cached.size() > 0) {
				CacheEntry entry = cached.get(id);
				if (entry != null) {
					// Only reuse an entry made for the same configuration and theme
					if (entry.configuration.equals(resources.getConfiguration())
							&& (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
						colorStateList = entry.value;
					} else {
						cached.remove(id);
					}
				}
			}
		}
		// The lookup and the store take the lock separately, so two threads can inflate the same
		// id; the later append replaces the earlier entry.
		if (colorStateList != null) {
			return colorStateList;
		}
		final ThreadLocal<TypedValue> TYPED_VALUE_CACHE = FontLoader.TYPED_VALUE_CACHE;
		// One TypedValue per thread is reused across calls and is filled by getValue before it is
		// read.
		TypedValue value = TYPED_VALUE_CACHE.get();
		if (value == null) {
			value = new TypedValue();
			TYPED_VALUE_CACHE.set(value);
		}
		resources.getValue(id, value, true);
		// Plain color values are left to the framework; anything else is inflated from XML
		boolean isColorInt = value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
		ColorStateList stateList = null;
		if (!isColorInt) {
			XmlResourceParser parser = resources.getXml(id);
			try {
				stateList = ColorStateListLoader.inflate(resources, parser, theme);
			} catch (Exception e) {
				Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
			}
		}
		if (stateList != null) {
			synchronized (FontLoader.LOCK) {
				WeakHashMap<ResourceKey, SparseArray<CacheEntry>> tmpCache = FontLoader.CACHE;
				SparseArray<CacheEntry> entries = tmpCache.get(key);
				if (entries == null) {
					entries = new SparseArray<>();
					tmpCache.put(key, entries);
				}
				entries.append(id, new CacheEntry(stateList, key.resources.getConfiguration(), theme));
			}
			return stateList;
		}
		// Plain colors and failed inflations are never cached; each call resolves them through
		// Resources again.
		return resources.getColorStateList(id, theme);
	}
	public static Integer findNotificationId(Database sqLiteDatabase, String groupId,
			boolean isGroupSummary) {
		// For a group summary, groupId is ignored and only ungrouped rows match. Only rows not
		// dismissed, not opened and not summaries count; the newest by created_time wins, or null
		// when there is none.
		Cursor cursor = sqLiteDatabase.query("notification", null,
				(isGroupSummary ? "group_id IS NULL" : "group_id = ?")
						.concat(" AND dismissed = 0 AND opened = 0 AND is_summary = 0"),
				isGroupSummary ? null : new String[] { groupId },
				"created_time DESC", "1");
		if (!cursor.moveToFirst()) {
			cursor.close();
			return null;
		}
		Integer paramInt =
				cursor.getInt(cursor.getColumnIndex("android_notification_id"));
		cursor.close();
		return paramInt;
	}
	public static NotificationManager getNotificationManager(Context context) {
		return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}
	public static final boolean isMigrationPending() {
		boolean fireStoreEnabled = App.instance.isFireStoreEnabled();
		boolean loggedIn = UserSession.isLoggedIn();
		// A missing "isMigrate" flag reads as false, so a logged-in user without the flag counts
		// as pending.
		boolean migrated = ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isMigrate", false);
		return fireStoreEnabled && loggedIn && !migrated;
	}
	public static final CoroutineCtx newScopeContext(CoroutineScopeOwner owner, CoroutineCtx context) {
		CoroutineCtx result = mergeContexts(owner.getCoroutineContext(), context, true);
		AudioFormat2 defaultDispatcher = Defaults3.DEFAULT_FORMAT;
		// Add the default dispatcher when the merged context has none
		if (result != defaultDispatcher && result.get(WordTypeLookup.KEY) == null) {
			return result.plus(defaultDispatcher);
		}
		return result;
	}
	// Parses an ISO-8601 style duration such as "PT1H30M" or "-P2DT0.5S" into a packed duration
	public static long parseDuration(String value) {
		if (value.length() == 0) {
			throw new IllegalArgumentException("The string is empty");
		}
		char first = value.charAt(0);
		int index;
		int negative;
		// A leading '-' sets negative to 1 and a leading '+' is skipped; either way index ends on
		// the required 'P'.
		if (first != '+') {
			if (first != '-') {
				index = 0;
			} else {
				index = 1;
			}
			negative = index;
		} else {
			negative = 0;
			index = 1;
		}
		if (value.length() <= index) {
			throw new IllegalArgumentException("No components");
		}
		if (value.charAt(index) != 'P') {
			throw new IllegalArgumentException("");
		}
		int pos = index + 1;
		if (pos == value.length()) {
			throw new IllegalArgumentException("");
		}
		int inTimePart = 0;
		TimeUnit2 previousUnit = null;
		long wholeMillis = 0L;
		long fractionNanos = 0L;
		while (pos < value.length()) {
			char componentStart = value.charAt(pos);
			// 'T' may appear only once and must be followed by at least one component, so "PT" and
			// "P1DTT1H" are rejected.
			if (componentStart == 'T') {
				if (inTimePart == 0) {
					pos++;
					if (pos != value.length()) {
						inTimePart = 1;
						continue;
					}
				}
				throw new IllegalArgumentException("");
			}
			NumberLimits limits = ParseLimits.forLong();
			int cursor;
			int sign;
			if (NumberLimits.allowsSign(limits)) {
				char signChar = value.charAt(pos);
				if (signChar == '+') {
					cursor = pos + 1;
					sign = 1;
				} else if (signChar == '-') {
					cursor = pos + 1;
					sign = -1;
				} else {
					cursor = pos;
					sign = 1;
				}
			} else {
				cursor = pos;
				sign = 1;
			}
			// Skip leading zeros
			for (; cursor < value.length() && value.charAt(cursor) == '0'; cursor++) {}
			long number = 0L;
			while (true) {
				readNumber: {
					if (cursor < value.length()) {
						int digit = value.charAt(cursor);
						if ('0' <= digit && digit <= '9') {
							digit -= '0';
							// The value is compared against the limits before number * 10 + digit
							// is computed, so the multiply never leaves the allowed range.
							if (number <= NumberLimits.maxQuotient(limits)
									&& (number != NumberLimits.maxQuotient(limits) || digit <= NumberLimits.maxLastDigit(limits))) {
								// number * 10 + digit
								number = (number << 3) + (number << 1) + digit;
								cursor++;
								continue;
							}
							// Too many digits: skip the rest and use the overflow value
							for (; cursor < value.length(); cursor++) {
								char c = value.charAt(cursor);
								if ('0' > c || c > '9') {
									break;
								}
							}
							// A component needs at least one digit after its optional sign and
							// must be followed by a unit letter, so "P-D" and a trailing "P5" both
							// fail.
							if (cursor == value.length() || cursor == pos + (componentStart != '+' && componentStart != '-' ? 0 : 1)) {
								throw new IllegalArgumentException("");
							}
							// Overlong digit runs are consumed whole and replaced by the overflow
							// value of the limits.
							number = NumberLimits.overflowValue(limits);
							break readNumber;
						}
					}
					if (cursor == value.length() || cursor == pos + (componentStart != '+' && componentStart != '-' ? 0 : 1)) {
						throw new IllegalArgumentException("");
					}
				}
				// Example for "0.5S": micros is 500000 after padding, nanos is 0, scaled is
				// 5.0e14, and 5.0e14 * 1e-6 gives 500000000 ns. Digits after the fifteenth are
				// dropped. A fraction is accepted only right before 'S'.
				if (value.charAt(cursor) == '.') {
					// Fraction: up to 6 digits of microseconds, then up to 9 more digits below that
					int fractionStart = cursor + 1;
					cursor += 7;
					int microsEnd = Math.min(cursor, value.length());
					int microsCursor = fractionStart;
					int micros = 0;
					for (; microsCursor < microsEnd; microsCursor++) {
						int digit = value.charAt(microsCursor);
						if ('0' > digit || digit > '9') {
							break;
						}
						digit -= '0';
						micros = digit + ((micros << 3) + (micros << 1));
					}
					int missingMicros = 6 - (microsCursor - fractionStart);
					for (int k = 0; k < missingMicros; k++) {
						micros = (micros << 1) + (micros << 3);
					}
					int nanosEnd = Math.min(microsCursor + 9, value.length());
					cursor = microsCursor;
					int nanos = 0;
					for (; cursor < nanosEnd; cursor++) {
						int digit = value.charAt(cursor);
						if ('0' > digit || digit > '9') {
							break;
						}
						digit -= '0';
						nanos = digit + ((nanos << 3) + (nanos << 1));
					}
					int missingNanos = 9 - (cursor - microsCursor);
					for (int k = 0; k < missingNanos; k++) {
						nanos = (nanos << 1) + (nanos << 3);
					}
					for (; cursor < value.length(); cursor++) {
						char c = value.charAt(cursor);
						if ('0' > c || c > '9') {
							break;
						}
					}
					if (cursor == fractionStart || cursor == value.length() || value.charAt(cursor) != 'S') {
						throw new IllegalArgumentException("");
					}
					// The fraction takes its component's own sign, so "PT-0.5S" gives a negative
					// fraction before any leading minus is applied.
					long fractionSign = sign;
					TimeUnit2 fractionUnit = TimeUnit2.SECONDS;
					double scaled = (long) micros * 1000000000 + nanos;
					double factor;
					// fractionUnit is always SECONDS here, so only the 1e-06 factor is used.
					switch (fractionUnit) {
						case MICROSECONDS:
							factor = 1e-12;
							break;
						case NANOSECONDS:
							factor = 1e-15;
							break;
						case MILLISECONDS:
							factor = 1e-09;
							break;
						case SECONDS:
							factor = 1e-06;
							break;
						case MINUTES:
							factor = 6e-05;
							break;
						case HOURS:
							factor = 0.0036;
							break;
						case DAYS:
							factor = 0.0864;
							break;
						default:
							throw new IllegalStateException("Unknown unit: " + fractionUnit);
					}
					fractionNanos = Rounding.roundToLong(scaled * factor) * fractionSign;
				}
				char unitChar = value.charAt(cursor);
				TimeUnit2 unit;
				if (unitChar == 'D') {
					unit = TimeUnit2.DAYS;
				} else if (unitChar == 'H') {
					unit = TimeUnit2.HOURS;
				} else if (unitChar == 'M') {
					unit = TimeUnit2.MINUTES;
				} else if (unitChar == 'S') {
					unit = TimeUnit2.SECONDS;
				} else {
					unit = null;
				}
				if (unit == null) {
					throw new IllegalArgumentException("Unknown duration unit short name: " + value.charAt(cursor));
				}
				// Units must strictly shrink from left to right, so a repeat such as "PT1M1M" or a
				// reversal such as "PT1M1H" is rejected.
				if (previousUnit != null && previousUnit.compareTo(unit) <= 0) {
					throw new IllegalArgumentException("Unexpected order of duration components");
				}
				// D is allowed only before 'T', and H, M and S only after it, so "P1H" and "PT1D"
				// both fail.
				if (unit == TimeUnit2.DAYS) {
					if (inTimePart != 0) {
						throw new IllegalArgumentException("");
					}
					wholeMillis = AppUtils6.toSaturatedMillis(number, unit) * sign;
				} else {
					if (inTimePart == 0) {
						throw new IllegalArgumentException("");
					}
					wholeMillis = addDurationsSafe(wholeMillis, AppUtils6.toSaturatedMillis(number, unit) * sign);
					// This is the value addDurationsSafe returns for opposite infinite durations,
					// which have no sum.
					if (wholeMillis == 9223372036854759646L) {
						throw new IllegalArgumentException("");
					}
				}
				pos = cursor + 1;
				previousUnit = unit;
				break;
			}
		}
		long result = Durations.plus(durationOfLong(wholeMillis, TimeUnit2.MILLISECONDS), durationOfLong(fractionNanos, TimeUnit2.NANOSECONDS));
		// A zero result is not negated, so "-PT0S" returns the same value as "PT0S".
		return negative != 0 && !Durations.isEqual(result, Durations.ZERO) ? Durations.negate(result) : result;
	}
	public static ArrayList<Double> parseRatioList(JsonValue el) {
		// Missing or null -> null; an array keeps its numeric items; anything else is read as a comma-separated string
		if (el == null || (el instanceof JsonNullValue)) { return null; }
		ArrayList<Double> out;
		if (el instanceof JsonList) {
			out = new ArrayList<Double>();
			for (JsonValue it : el.asList().items) {
				Object number;
				try {
					number = it.getDouble();
				} catch (Throwable e) {
					number = Results.createFailure(e);
				}
				if (number instanceof ResultFailure) {
					number = null;
				}
				Double dd = (Double) number;
				if (dd != null) { out.add(dd); } // non-numeric items are skipped
			}
		} else {
			Object content;
			try {
				content = el.getContent();
			} catch (Throwable e) {
				content = Results.createFailure(e);
			}
			String s = (String) (content instanceof ResultFailure ? null : content);
			// Example: "0.5, 1 ,x" gives [0.5, 1.0]; an empty result becomes null.
			Iterable<String> parts = StringsKt.split(s != null ? s : "", new String[] { "," }, false, 0);
			out = new ArrayList<Double>();
			for (String p : parts) {
				String t = StringsKt.trim(p).toString();
				Double d = DecimalParser.parse(t);
				if (d != null) { out.add(d); } // unparsable parts are skipped
			}
		}
		return out.isEmpty() ? null : out;
	}
	public static Object readFieldValue(com.explorestack.protobuf.h readerBuffer, FieldKind schemaType,
			int repeatedPackedTag) {
		// The switch is on FieldKind ordinals, so reordering that enum's constants changes which
		// reader runs. Groups (9), messages (10) and enums (13) are rejected.
		return switch (schemaType.ordinal()) {
		case 0 -> readerBuffer.n();
		case 1 -> readerBuffer.r();
		case 2 -> readerBuffer.u();
		case 3 -> readerBuffer.H();
		case 4 -> readerBuffer.t();
		case 5 -> readerBuffer.q();
		case 6 -> readerBuffer.p();
		case 7 -> readerBuffer.l();
		// repeatedPackedTag picks the reader: 1 and 2 each have their own, and any other value
		// shares the case 11 reader.
		case 8 -> repeatedPackedTag != 1 ? repeatedPackedTag != 2 ? readerBuffer.m() : readerBuffer.E() : readerBuffer.D();
		case 9 -> throw new IllegalArgumentException("readPrimitiveField() cannot handle nested groups.");
		case 10 -> throw new IllegalArgumentException("readPrimitiveField() cannot handle embedded messages.");
		case 11 -> readerBuffer.m();
		case 12 -> readerBuffer.G();
		case 13 -> throw new IllegalArgumentException("readPrimitiveField() cannot handle enums.");
		case 14 -> readerBuffer.z();
		case 15 -> readerBuffer.A();
		case 16 -> readerBuffer.B();
		case 17 -> readerBuffer.C();
		default ->
				throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
		};
	}
	/**
	 * Capacity 0 is rendezvous, Integer.MAX_VALUE unlimited, -1 conflated and -2 the default
	 * buffer size. With a policy other than SUSPEND, both 0 and -2 become a one-element buffer
	 * with that policy; unlimited ignores the policy.
	 */
	public static StoreActor createChannel(int capacity, int requestedOverflow,
			OverflowPolicy defaultOverflow) {
		OverflowPolicy resolvedOverflow;
		if ((requestedOverflow & 2) != 0) {
			// Bit 2 of the mask means no overflow policy was given
			resolvedOverflow = OverflowPolicy.SUSPEND;
		} else {
			resolvedOverflow = defaultOverflow;
		}
		switch (capacity) {
			case 0:  // rendezvous
				if (resolvedOverflow == OverflowPolicy.SUSPEND) {
					return new StoreActor(0);
				} else {
					return new OverflowChannel(1, resolvedOverflow);
				}
			case Integer.MAX_VALUE:  // unlimited
				return new StoreActor(Integer.MAX_VALUE);
			case -1:  // conflated
				if (resolvedOverflow != OverflowPolicy.SUSPEND) {
					throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
				} else {
					// Conflated channel: one element with DROP_OLDEST
					return new OverflowChannel(1, OverflowPolicy.DROP_OLDEST);
				}
			case -2:  // buffered with the default capacity
				if (resolvedOverflow == OverflowPolicy.SUSPEND) {
					return new StoreActor(ChannelDefaults.CAPACITY);
				} else {
					return new OverflowChannel(1, resolvedOverflow);
				}
			default:
				if (resolvedOverflow == OverflowPolicy.SUSPEND) {
					return new StoreActor(capacity);
				} else {
					return new OverflowChannel(capacity, resolvedOverflow);
				}
		}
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
				return MathUtils.clamp(
						result, -4611686018427387903L, 4611686018427387903L);
			}
		}
	}
	public static void registerReceiverCompat(Context context, BroadcastReceiver receiver,
			IntentFilter intentFilter) {
		if (Build.VERSION.SDK_INT >= 33) {
			MenuItemResolver.registerReceiver(context, receiver, intentFilter);
		} else {
			ActivityPermissions.registerReceiver(context, receiver, intentFilter);
		}
	}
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
	public static Executor wrapExecutor(Executor executor, ErrorSink errorHandler) {
		// The inline executor is returned as is; any other executor gets a new wrapper on each
		// call.
		return executor == InlineExecutor.INSTANCE ? executor : new SafeExecutor2(executor, errorHandler, 0);
	}
	public static com.facebook.d0 buildAppIndexRequest(String treeJSON,
			AccessToken accessToken, String appId) {
		// Locale.US keeps the path format independent of the device locale.
		String requestPath = String.format(Locale.US, "%s/app_indexing", appId);
		com.facebook.d0 request = com.facebook.b.x(accessToken, requestPath, null, null);
		Bundle requestParameters = request.d;
		if (requestParameters == null) {
			requestParameters = new Bundle();
		}
		requestParameters.putString("tree", treeJSON);
		Context context = com.facebook.v.a();
		String packageName = context.getPackageName();
		String packageVersion;
		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
			packageVersion = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// An unknown package sends an empty app_version instead of failing the request.
			packageVersion = "";
		}
		requestParameters.putString("app_version", packageVersion);
		requestParameters.putString("platform", "android");
		requestParameters.putString("request_type", "app_indexing");
		requestParameters.putString("device_session_id", DeviceIdentity2.getAnonymousId());
		request.d = requestParameters;
		RequestCallback callback = new RequestCallback(1);
		request.j(callback);
		return request;
	}
	/**
	 * Index 0 is horizontal and 1 vertical, and -1 marks an axis as unresolved. An axis is fixed
	 * only when the parent's behavior is not 2 and the widget's is 4. Example: parent width 100,
	 * left margin 10 and right margin 20 give x 10 and width 70.
	 */
	public static void resolveDimensions(ChannelPair layout, EquationSystem ls, LayoutWidget widget) {
		widget.horizontalResolution = -1;
		widget.verticalResolution = -1;
		if (layout.dimensionBehaviors[0] != 2 && widget.dimensionBehaviors[0] == 4) {
			final WidgetAnchor left = widget.left;
			final WidgetAnchor right = widget.right;
			int resolvedLeft = left.margin;
			int resolvedRight = layout.getWidth() - right.margin;
			left.solverVariable = ls.createVariable(left);
			right.solverVariable = ls.createVariable(right);
			ls.addEquality(left.solverVariable, resolvedLeft);
			ls.addEquality(right.solverVariable, resolvedRight);
			widget.horizontalResolution = 2;
			widget.x = resolvedLeft;
			widget.width = resolvedRight - resolvedLeft;
			int difference = widget.width;
			if (difference < widget.minWidth) {
				widget.width = widget.minWidth;
			}
		}
		if (layout.dimensionBehaviors[1] != 2 && widget.dimensionBehaviors[1] == 4) {
			final WidgetAnchor top = widget.top;
			final WidgetAnchor bottom = widget.bottom;
			int resolvedTop = top.margin;
			int resolvedBottom = layout.getHeight() - bottom.margin;
			top.solverVariable = ls.createVariable(top);
			bottom.solverVariable = ls.createVariable(bottom);
			ls.addEquality(top.solverVariable, resolvedTop);
			ls.addEquality(bottom.solverVariable, resolvedBottom);
			// The baseline is pinned too when the widget has one or has visibility 8.
			if (widget.baselineDistance > 0 || widget.visibility == 8) {
				final WidgetAnchor baseline = widget.baseline;
				baseline.solverVariable = ls.createVariable(baseline);
				ls.addEquality(baseline.solverVariable, resolvedTop + widget.baselineDistance);
			}
			widget.verticalResolution = 2;
			widget.y = resolvedTop;
			widget.height = resolvedBottom - resolvedTop;
			int difference = widget.height;
			if (difference < widget.minHeight) {
				widget.height = widget.minHeight;
			}
		}
	}
	public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
		// Or-ing offset and byteCount is negative if either one is. Testing size - offset avoids
		// the overflow offset + byteCount could hit. Example: size 10, offset 8 and byteCount 3
		// throws.
		if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
			throw new ArrayIndexOutOfBoundsException(CommonUtils2.appendLong(byteCount, " byteCount=", StringUtils3.startBuilder(size, "size=", " offset=").append(offset)));
		}
	}
	public static int checkPermissionCompat(Context context, String permission) {
		if (permission == null) {
			throw new NullPointerException("permission must be non-null");
		}
		// Before API 33 notifications are not a runtime permission, so the notification switch
		// decides; 0 and -1 match the PackageManager granted and denied codes.
		if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS",
				permission)) {
			return new NotificationHelper(context).manager.areNotificationsEnabled() ? 0 : -1;
		} else {
			return context.checkPermission(permission, Process.myPid(), Process.myUid());
		}
	}
	public static void logDebug(Object o, String mdtnTag, String mdtnFormatStr) {
		String mdtnTag2 = "TRuntime." + mdtnTag;
		// isLoggable is checked first so the format work is skipped when debug logging is off. On
		// Android 7.x and earlier it throws for tags over 23 characters, which leaves 14 for
		// mdtnTag after the prefix.
		if (Log.isLoggable(mdtnTag2, Log.DEBUG)) {
			Log.d(mdtnTag2, String.format(mdtnFormatStr, o));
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
	public static void logError(String mdtnTag, String mdtnMessage, Exception e) {
		String mdtnTag2 = "TRuntime." + mdtnTag;
		if (Log.isLoggable(mdtnTag2, Log.ERROR)) {
			Log.e(mdtnTag2, mdtnMessage, e);
		}
	}
	public static final NamedObject newNamedObject(String name) {
		return new NamedObject(name);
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
	public static final long durationOfInt(int duration, TimeUnit2 unit) {
		// Example: the largest int, 2147483647 seconds, is about 2.1e18 ns, well inside the 4.6e18
		// ns range.
		if (unit.compareTo(TimeUnit2.SECONDS) <= 0) {
			// the conversion can not overflow
			return toEncodedLong(AppUtils6.convertTimeUnit(duration, unit, TimeUnit2.NANOSECONDS));
		} else {
			return durationOfLong(duration, unit);
		}
	}
	/**
	 * Values within plus or minus 4611686018426999999 ns are stored as nanoseconds with the low
	 * bit clear; larger ones are stored as milliseconds with the low bit set. Example: 3 seconds
	 * becomes 3000000000 ns, encoded as 6000000000.
	 */
	public static final long durationOfLong(long value, TimeUnit2 unit) {
		TimeUnit2 timeUnit = TimeUnit2.NANOSECONDS;
		long maxNsInUnit = AppUtils6.convertTimeUnit(4611686018426999999L, timeUnit, unit);
		if (-maxNsInUnit <= value && value <= maxNsInUnit) {
			return toEncodedLong(AppUtils6.convertTimeUnit(value, unit, timeUnit));
		} else {
			TimeUnit2 timeUnit2 = TimeUnit2.MILLISECONDS;
			if (unit.compareTo(timeUnit2) >= 0) {
				final long sign = Long.signum(value);
				// Long.MIN_VALUE is raised to -Long.MAX_VALUE first because Math.abs of it stays
				// negative.
				return encodeWithFlag(AppUtils6.toSaturatedMillis(Math.abs(value < -9223372036854775807L ? -9223372036854775807L : value), unit) * sign);
			} else {
				// too large for nanoseconds, so store as milliseconds
				long converted = AppUtils6.rescaleTimeUnit(value, unit, timeUnit2);
				return encodeWithFlag(MathUtils.clamp(converted, -4611686018427387903L, 4611686018427387903L));
			}
		}
	}
	/**
	 * Only a FileRef under DOCUMENTS with exactly one name gives a path, and a QueryRef gives its
	 * root path if it has one; any other subclass throws.
	 */
	public ContentPath getFileReference() {
		if (this instanceof FileRef) {
			FileHandle fileRef = ((FileRef) this).reference;
			if (AgeLabel.getKind(fileRef) == StorageKind.DOCUMENTS) {
				String[] paths = AgeLabel.getNames(fileRef);
				if (paths != null && paths.length == 1) {
					return ContentPath.of(paths[0]);
				}
			}
			return null;
		} else if (this instanceof QueryRef) {
			QueryState queryRef = ((QueryRef) this).reference;
			return queryRef.hasRootPath() ? queryRef.rootPath : null;
		} else {
			throw new NoWhenBranchMatchedException();
		}
	}
	public void syncNoop(int i) {
		synchronized (this) {
			return;
		}
	}
	/**
	 * Returns the canonical id of this reference; for a query it is built once from
	 * path, collection group, filters, ordering, limit and bounds, then cached.
	 */
	public String getCanonicalId2() {
		if (this instanceof FileRef) {
			return ((FileRef) this).reference.canonicalId();
		}
		if (this instanceof QueryRef) {
			QueryState fileReference = ((QueryRef) this).reference;
			String groupKey = fileReference.groupKey;
			long limit = fileReference.limit;
			Bound upperBound = fileReference.upperBound;
			var lowerBound = fileReference.lowerBound;
			String canonicalId = fileReference.canonicalId;
			if (canonicalId == null) {
				StringBuilder sb = new StringBuilder();
				sb.append(fileReference.rootPath.canonicalString());
				if (groupKey != null) {
					sb.append("|cg:").append(groupKey);
				}
				// The "|f:" and "|ob:" markers are written even when empty; a limit of -1 is left
				// out.
				sb.append("|f:");
				for (AdSourceConfig filter : fileReference.filters) {
					sb.append(filter.getName());
				}
				sb.append("|ob:");
				for (OrderTerm orderBy : fileReference.orderBy) {
					sb.append(orderBy.path.canonicalString()).append(StringUtils3.hasFlag(orderBy.ascending, 1) ? "asc" : "desc");
				}
				if (limit != -1L) {
					sb.append("|l:").append(limit);
				}
				if (lowerBound != null) {
					sb.append("|lb:").append(lowerBound.isBefore() ? "b:" : "a:").append(lowerBound.positionString());
				}
				if (upperBound != null) {
					// The upper bound writes "b:" when isBefore() is false, the reverse of the
					// lower bound.
					sb.append("|ub:").append(!upperBound.isBefore() ? "b:" : "a:").append(upperBound.positionString());
				}

				canonicalId = sb.toString();
				// The id is built once and stored on the QueryState, so later changes to its
				// fields do not update it.
				fileReference.canonicalId = canonicalId;
			}

			return canonicalId;
		}
		throw new NoWhenBranchMatchedException();
	}
}
