package unnamed;

import kotlin.text.StringsKt;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.evvotec.englisheveryday.data_refactor.sync.dto.StreakDayDto;
import com.evvotec.englisheveryday.data_refactor.sync.dto.StreakSyncPushDto;
import com.evvotec.englisheveryday.entities.streak.StreakInfo;
import com.evvotec.englisheveryday.entities.streak.StreakPerDayInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Converts streak data into sync DTOs.
 */
public abstract class StreakMapper {

	// Parses JSON numbers as Long where possible instead of Double.
	public static final Gson gsonLong = new GsonBuilder()
			.setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
			.create();
	/**
	 * gson only serializes; gsonLong reads the JSON back so whole numbers come out as Long.
	 */
	public static final Gson gson = new Gson();

	/**
	 * Builds the DTO for one weekday. When dateTime ("yyyyMMdd") is set, its Calendar day of week
	 * (1=Sunday..7=Saturday) must equal dayKey, otherwise null is returned.
	 */
	public static StreakDayDto toStreakDay(StreakPerDayInfo in, String dayKey) {
		if (in == null) return null;
		String yyyymmdd = in.getDateTime();
		String d = yyyymmdd;
		// A null or empty date skips the weekday check, and an empty one still reaches the DTO.
		if (d == null || d.length() == 0) {
			// No date: nothing to check against dayKey
		} else {
			// Check that the weekday of the date matches dayKey
			String currentWeekdayKey = null;
			// Any length other than 8 leaves the weekday null, so the day is dropped below.
			if (yyyymmdd.length() == 8) {
				try {
					java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US);
					java.util.Calendar cal = java.util.Calendar.getInstance();
					java.util.Date date = sdf.parse(yyyymmdd);
					if (date != null) {
						cal.setTime(date);
						int weekday = cal.get(java.util.Calendar.DAY_OF_WEEK);
						currentWeekdayKey = String.valueOf(weekday);
					}
				} catch (Exception ignored) {
					currentWeekdayKey = null;
				}
			}
			// A parse failure or weekday mismatch returns null, and toStreakDayMap then omits that
			// key.
			if (!(currentWeekdayKey != null && currentWeekdayKey.equals(dayKey))) {
				return null;
			}
		}
		return new StreakDayDto(
			in.getSeconds(),
			yyyymmdd != null ? StringsKt.toIntOrNull(yyyymmdd) : null,
			in.getTargetSec()
		);
	}

	/**
	 * Builds the streak sync payload as a map, leaving out entries whose value is null.
	 */
	public static Map toStreakDayMap(StreakInfo s, String deviceId) {
		// Insertion order keeps keys "1" to "7" ascending; days that map to null are absent.
		Map<String, StreakDayDto> dailyWeekly = new LinkedHashMap<>();
		StreakDayDto cn = toStreakDay(s.getCn(), "1");
		if (cn != null) dailyWeekly.put("1", cn);
		StreakDayDto t2 = toStreakDay(s.getT2(), "2");
		if (t2 != null) dailyWeekly.put("2", t2);
		StreakDayDto t3 = toStreakDay(s.getT3(), "3");
		if (t3 != null) dailyWeekly.put("3", t3);
		StreakDayDto t4 = toStreakDay(s.getT4(), "4");
		if (t4 != null) dailyWeekly.put("4", t4);
		StreakDayDto t5 = toStreakDay(s.getT5(), "5");
		if (t5 != null) dailyWeekly.put("5", t5);
		StreakDayDto t6 = toStreakDay(s.getT6(), "6");
		if (t6 != null) dailyWeekly.put("6", t6);
		StreakDayDto t7 = toStreakDay(s.getT7(), "7");
		if (t7 != null) dailyWeekly.put("7", t7);
		StreakSyncPushDto obj = new StreakSyncPushDto(
			deviceId,
			s.getDays(),
			s.getTargetSec(),
			dailyWeekly,
			s.getLatestAt() != null ? StringsKt.toIntOrNull(s.getLatestAt()) : null,
			s.getDeviceId()
		);
		// Round trip to a plain map. With gsonLong a value of 3600 comes back as 3600L, not
		// 3600.0; fractional values stay Double.
		String json = gson.toJson(obj);
		Object parsed = gsonLong.fromJson(json, Map.class);
		// A result that is not a map yields an empty map rather than null.
		if (!(parsed instanceof Map)) return java.util.Collections.emptyMap();
		Map<?, ?> raw = (Map<?, ?>) parsed;
		Map<String, Object> out = new LinkedHashMap<>();
		for (Map.Entry<?, ?> e : raw.entrySet()) {
			// Only top-level null values are dropped; nested maps such as the weekday entries are
			// kept as parsed.
			if (e.getValue() != null) out.put(String.valueOf(e.getKey()), e.getValue());
		}
		return out;
	}
}
