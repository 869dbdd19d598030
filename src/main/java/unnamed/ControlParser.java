/*
 * Turns a JSON control document into a ControlConfig and rejects it through UiHelpers.failWith on
 * the first structural or range error. parseControl first reads the whole root object into a map
 * with ViewModelOwner.readValue, refusing duplicate root keys and trailing data. It then reads
 * typed fields through JsonFieldReader: schema version, app id, timestamps, epoch and sequence,
 * per-platform manifest pointers, the kill switch and the ad-load limits. collectMatching is a
 * shared helper that keeps only the string array entries fitting a pattern and silently drops the
 * rest.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import java.util.ArrayList;
import kotlin.ranges.LongRange;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ControlParser {
    /**
     * Fixed platform order; each entry is looked up as a child of manifests, and the LinkedHashMap
     * built from it keeps android before ios.
     */
    public static final List<String> PLATFORMS = CollectionsKt.listOf(new String[]{"android", "ios"});

    public static ControlConfig parseControl(JsonReader2 reader) {
        HashMap raw = new HashMap();
        // Each failure branch ends with throw null, which runs only if failWith returns and then
        // raises a NullPointerException, so parsing never continues past a rejected check.
        if (reader.peek() != JsonToken2.BEGIN_OBJECT) {
            UiHelpers.failWith("gốc phải là object");
            throw null;
        }
        reader.beginObject();
        // Duplicates are detected by hand because HashMap.put would otherwise let a later value
        // silently replace an earlier one, e.g. two app_id keys.
        HashSet keys = new HashSet();
        while (reader.hasNext()) {
            String key = reader.nextName();
            if (!keys.add(key)) {
                UiHelpers.failWith("khoá trùng ở gốc: ".concat(key));
                throw null;
            }
            raw.put(key, ViewModelOwner.readValue(reader, 0));
        }
        reader.endObject();
        // After endObject the reader must be at END_DOCUMENT, so a second value after the root
        // object is rejected.
        if (reader.peek() != JsonToken2.END_DOCUMENT) {
            UiHelpers.failWith("dữ liệu thừa sau gốc");
            throw null;
        }
        JsonFieldReader fields = new JsonFieldReader(new JsonMap(raw, false), "control");
        // The range 1..1 admits only version 1; the following != 1 check states that rule again
        // explicitly.
        if (fields.getLong("schema_version", new LongRange(1L, 1L)) != 1) {
            UiHelpers.failWith("schema_version");
            throw null;
        }
        String appId = fields.readString("app_id");
        if (!KeyPatterns.APP_ID.matches(appId)) {
            UiHelpers.failWith("control.app_id lạ");
            throw null;
        }
        // issued_at is only checked for being a parseable timestamp; unlike expires_at, its value
        // is not kept in the result.
        if (DateTimes.parseTimestamp(fields.readString("issued_at")) == null) {
            UiHelpers.failWith("control.issued_at");
            throw null;
        }
        Long parsedExpires = DateTimes.parseTimestamp(fields.readString("expires_at"));
        if (parsedExpires == null) {
            UiHelpers.failWith("control.expires_at");
            throw null;
        }
        long expiresAt = parsedExpires.longValue();
        JsonFieldReader manifestsBlock = fields.getChild("manifests");
        // 9007199254740991 is 2^53 − 1, the largest integer a double holds exactly; epoch starts
        // at 1 while seq may be 0.
        long epoch = fields.getLong("epoch", new LongRange(1L, 9007199254740991L));
        long seq = fields.getLong("seq", new LongRange(0L, 9007199254740991L));
        String locale = fields.getString(KeyPatterns.LOCALE, "default_locale");
        List platformList = PLATFORMS;
        // Sized from the platform count with a floor of 16, so both platforms fit without a
        // resize.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(platformList, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap manifests = new LinkedHashMap(capacity);
        for (Object platformObj : platformList) {
            String platform = (String) platformObj;
            JsonFieldReader platformNode = manifestsBlock.getChild(platform);
            LinkedHashMap patches = new LinkedHashMap();
            // Only keys matching the locale pattern count. A matching key whose value fails
            // parseLongValue or lies outside 1..2147483647 is dropped instead of failing the whole
            // document.
            for (Map.Entry entry : (Set<Map.Entry>) platformNode.entries()) {
                String key = (String) entry.getKey();
                JsonValue2 value = (JsonValue2) entry.getValue();
                if (KeyPatterns.LOCALE.matches(key)) {
                    Number patch;
                    try {
                        FormatterSpec unused = JsonFieldReader.INT_PATTERN;
                        patch = AppUtils8.parseLongValue(value, "manifests." + key, new LongRange(1L, 2147483647L));
                    } catch (ConfigException e) {
                        patch = null;
                    }
                    if (patch != null) {
                        // The range bound keeps the long within int, so the narrowing cast cannot
                        // overflow; e.g. 42L becomes Integer 42.
                        patches.put(key, Integer.valueOf((int) patch.longValue()));
                    }
                }
            }
            // Each platform needs at least one valid pointer; android with only invalid entries
            // aborts parsing.
            if (patches.isEmpty()) {
                UiHelpers.failWith("control.manifests: platform không có con trỏ");
                throw null;
            }
            manifests.put(platform, patches);
        }
        JsonFieldReader killBlock = fields.getChild("kill_switch");
        boolean globalOff = killBlock.getBoolean("global");
        boolean appOff = killBlock.getBoolean("app");
        // Unlike manifests, invalid ids here are dropped without error, and duplicates collapse
        // because the result is a set.
        Set campaignIds = collectMatching(killBlock, "campaign_ids", KeyPatterns.CAMPAIGN_ID);
        Set placementIds = collectMatching(killBlock, "placement_ids", KeyPatterns.PLACEMENT_ID);
        List formatsList = killBlock.getArray("formats");
        ArrayList formatMatches = new ArrayList();
        // Entries that are not strings, or that VocabRepository.findById does not resolve, are
        // skipped, so an unknown format name never rejects the document.
        for (Object o : formatsList) {
            JsonString stringValue = (o instanceof JsonString) ? (JsonString) o : null;
            AdFormat adFormat = null;
            if (stringValue != null) {
                String value = stringValue.value;
                adFormat = VocabRepository.findById(value);
            }
            if (adFormat != null) {
                formatMatches.add(adFormat);
            }
        }
        Set formats = CollectionsKt.toSet(formatMatches);
        // Read with the OrNull variant, so KillSwitch may be built with a null minimum version.
        String minSdkVersion = killBlock.getStringOrNull(KeyPatterns.SDK_VERSION, "min_sdk_version");
        KillSwitch killSwitch = new KillSwitch(globalOff, appOff, campaignIds, placementIds, formats, minSdkVersion);
        JsonFieldReader adLoadBlock = fields.getChild("ad_load");
        // Each ad-load limit is read with its own inclusive IntRange of step 1; e.g.
        // max_interruptive_per_session is bounded to 0..10.
        int maxDay = adLoadBlock.getInt("max_promos_per_user_per_day", new IntRange(0, 50, 1));
        int maxInterruptiveDay = adLoadBlock.getInt("max_interruptive_per_user_per_day", new IntRange(0, 10, 1));
        int maxInterruptiveSession = adLoadBlock.getInt("max_interruptive_per_session", new IntRange(0, 10, 1));
        int minPromoMin = adLoadBlock.getInt("min_minutes_between_promos", new IntRange(0, 10080, 1));
        int minInterruptiveMin = adLoadBlock.getInt("min_minutes_between_interruptive", new IntRange(0, 10080, 1));
        boolean suppressFirst = adLoadBlock.getBoolean("suppress_first_session");
        // This limit starts at 1, not 0 like the other counts.
        int suppressSession = adLoadBlock.getInt("suppress_until_session_n", new IntRange(1, 100, 1));
        boolean suppressCoreTask = adLoadBlock.getBoolean("suppress_during_core_task");
        AdLoadConfig adLoad = new AdLoadConfig();
        adLoad.maxPromosPerUserPerDay = maxDay;
        adLoad.maxInterruptivePerUserPerDay = maxInterruptiveDay;
        adLoad.maxInterruptivePerSession = maxInterruptiveSession;
        adLoad.minMinutesBetweenPromos = minPromoMin;
        adLoad.minMinutesBetweenInterruptive = minInterruptiveMin;
        adLoad.suppressFirstSession = suppressFirst;
        adLoad.suppressUntilSessionN = suppressSession;
        adLoad.suppressDuringCoreTask = suppressCoreTask;
        // issued_at and schema_version are checked but not carried into the result.
        return new ControlConfig(appId, epoch, seq, expiresAt, locale, manifests, killSwitch, adLoad);
    }

    /**
     * Returns the set of string entries under key that match spec; e.g. ["a1", 7, "a1"] gives
     * {"a1"} when spec accepts "a1", because 7 is not a JsonString and the repeat collapses.
     */
    public static Set collectMatching(JsonFieldReader reader, String key, FormatterSpec spec) {
        List array = reader.getArray(key);
        ArrayList matches = new ArrayList();
        for (Object o : array) {
            JsonString stringValue = (o instanceof JsonString) ? (JsonString) o : null;
            String valid = null;
            if (stringValue != null) {
                String content = stringValue.value;
                if (spec.matches(content)) {
                    valid = content;
                }
            }
            if (valid != null) {
                matches.add(valid);
            }
        }
        // An empty or fully rejected array yields an empty set rather than an error.
        return CollectionsKt.toSet(matches);
    }
}
