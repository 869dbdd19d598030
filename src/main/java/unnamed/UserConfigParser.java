/*
 * Parses a user_config JSON document into a StatsBucket, and parseResult turns every failure into
 * a ParseResult holding a message instead of a bucket. parseConfig streams the root object: it
 * handles the "used" and "counted_event_ids" arrays as they arrive and buffers every other root
 * key. It then reads the buffered keys through a JsonFieldReader in schema order. Bad items inside
 * lists and maps are dropped one by one, while a missing or malformed required key fails the whole
 * parse. parseUsedEntry checks one used[] item against the per-scope id and window rules, using
 * the shared scope sets.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import kotlin.ranges.LongRange;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Bộ đọc cấu hình user_config.
 */
public abstract class UserConfigParser {

    /**
     * Scopes accepted in a used[] item; parseUsedEntry rejects any other scope before the switch
     * runs.
     */
    public static final Set usedScopes = SetsKt.setOf(new String[]{"campaign", "creative", "interruptive", "global", "dismiss"});    // tập scope used[]
    /**
     * Keys in last_shown_at that need no campaign id pattern; these two also fall into the switch
     * default in parseUsedEntry, which requires id "*" and window "day".
     */
    public static final Set globalScopes = SetsKt.setOf(new String[]{"global", "interruptive"});


    public static ParseResult parseResult(JsonReader2 jsonReader2) {

        try {
            if (false) throw ((ConfigException) null);
            if (false) throw ((JsonParseException) null);

            // On success the message slot is null; each catch below returns a null bucket with a
            // message instead.
            StatsBucket userCfg = UserConfigParser.parseConfig(jsonReader2);
            return new ParseResult(userCfg,null);

        } catch (ConfigException e) {
            return new ParseResult(null,e.getMessage());
        } catch (JsonParseException e) {
            return new ParseResult(null,"json: " + e.getMessage());
        } catch (RuntimeException e) {
            // Other runtime exceptions are reduced to their class simple name, so their own
            // message text is not passed on.
            return new ParseResult(null,"lỗi nội bộ: " + e.getClass().getSimpleName());
        } catch (StackOverflowError e) {
            // StackOverflowError is an Error, not a RuntimeException, so it needs its own branch
            // to become a ParseResult.
            return new ParseResult(null,"lỗi nội bộ: StackOverflowError");
        }

    }

    /** Parse nội dung user_config JSON thành StatsBucket. Lỗi → ném ConfigException. */
    public static StatsBucket parseConfig(JsonReader2 jsonReader2) {
        // BƯỚC 1: Stream-parse
        HashMap scalars = new HashMap<>();

        if (jsonReader2.peek() != JsonToken2.BEGIN_OBJECT) UiHelpers.failWith("gốc phải là object");
        jsonReader2.beginObject();

        List usedList = null;
        // Tracks every root key, so a repeated key fails, including a second "used" or
        // "counted_event_ids" that would otherwise replace the first list.
        HashSet<String> seen = new HashSet<>();
        List countedList = null;

        while (jsonReader2.hasNext()) {

            String key = jsonReader2.nextName();
            if (!seen.add(key)) UiHelpers.failWith("khoá trùng ở gốc: " + key);

            if (key.equals("used")) {

                if (jsonReader2.peek() != JsonToken2.BEGIN_ARRAY) UiHelpers.failWith("phải là mảng");
                jsonReader2.beginArray();

                usedList = new ArrayList<>();
                while (jsonReader2.hasNext()) {
                    // The whole item is read before it is validated, so the reader stays on the
                    // next array element even when the item is rejected.
                    JsonValue2 item = ViewModelOwner.readValue(jsonReader2, 0);
                    StatsEntry usedEntry = null;
                    try {
                        if (false) throw ((ConfigException) null);

                        // A ConfigException from parseUsedEntry is swallowed, so an invalid entry
                        // is dropped while the rest of the array is kept.
                        usedEntry = parseUsedEntry(item);
                    } catch (ConfigException ignored) {
                    }

                    if (usedEntry != null) {
                        usedList.add(usedEntry);
                    }
                }
                jsonReader2.endArray();
            } else if (key.equals("counted_event_ids")) {
                if (jsonReader2.peek() != JsonToken2.BEGIN_ARRAY) UiHelpers.failWith("phải là mảng");
                jsonReader2.beginArray();

                countedList = new ArrayList<>();
                while (jsonReader2.hasNext()) {
                    JsonValue2 item = ViewModelOwner.readValue(jsonReader2, 0);
                    String eventId = null;

                    try {
                        if (false) throw ((ConfigException) null);

                        FormatterSpec idFormatter = JsonFieldReader.FORMAT_SPEC;
                        // A string that does not match UUID_V7 ends as a failure caught just
                        // below, so the id is skipped rather than failing the parse.
                        String uuidVal = AppUtils8.asString(item, "counted_event_ids[]");
                        if (!KeyPatterns.UUID_V7.matches(uuidVal)) {
                            uuidVal = null;
                        }

                        if (uuidVal == null) UiHelpers.failWith("uuidv7");
                        eventId = uuidVal;
                    } catch (ConfigException ignored) {
                    }

                    if (eventId != null) {
                        countedList.add(eventId);
                    }
                }
                jsonReader2.endArray();
            } else {
                // All other keys are kept as parsed values for step 2; the duplicate check above
                // means none is overwritten.
                scalars.put(key, ViewModelOwner.readValue(jsonReader2, 0));
            }
        }
        jsonReader2.endObject();
        // Only whitespace-free end of input may follow the root object; anything after it fails.
        if (jsonReader2.peek() != JsonToken2.END_DOCUMENT) UiHelpers.failWith("dữ liệu thừa sau gốc");

        // BƯỚC 2: Đọc các khoá theo schema
        JsonFieldReader r = new JsonFieldReader(new JsonMap(scalars, false), "user_config");
        // The range 1..1 admits only schema version 1.
        if (r.getLong("schema_version", new LongRange(1L, 1L)) != 1L) UiHelpers.failWith("schema_version");
        String capDay = r.getString("cap_day");
        // find is used rather than a full match, so DAY_PATTERN alone decides what may surround
        // the date; groups 1 to 3 go to isValidDate as integers, and no match counts as invalid.
        DayMatch match = DateTimes.DAY_PATTERN.find(capDay);
        boolean validDay;
        if (match != null) {
            GroupValues groups = (GroupValues) match.groupValues();
            validDay = DateTimes.isValidDate(Integer.parseInt((String) groups.get(1)), Integer.parseInt((String) groups.get(2)),
                    Integer.parseInt((String) groups.get(3)));
        } else {
            validDay = false;
        }
        if (!validDay) UiHelpers.failWith("user_config.cap_day");
        String userKey = r.getMatchingString(KeyPatterns.USER_KEY, "user_key");
        r.consume("linked");
        // Non-string items and strings failing SEGMENT_ID are dropped; order and duplicates of the
        // rest are kept.
        List segIds = (List) r.getList("segment_ids");
        ArrayList<String> segTmp = new ArrayList<>();
        Iterator iterator = segIds.iterator();
        while (iterator.hasNext()) {
            JsonValue2 item = (JsonValue2) iterator.next();
            JsonString str = (JsonString) ((Object) (item instanceof JsonString ? item : null));
            String segVal = null;
            if (str != null) {
                segVal = str.value;
                if (!KeyPatterns.SEGMENT_ID.matches(segVal)) {
                    segVal = null;
                }
            }

            if (segVal != null) {
                segTmp.add(segVal);
            }
        }
        List segments = CollectionsKt.toList(segTmp);
        // Optional key: absent gives null and is accepted, but a present value must parse as a
        // timestamp.
        String computedAt = (String) r.getStringOrDefault(null, "segments_computed_at");
        if (computedAt != null && DateTimes.parseTimestamp(computedAt) == null) UiHelpers.failWith("segments_computed_at");
        String capTz = r.getMatchingString(KeyPatterns.TIME_ZONE, "cap_tz");

        // BƯỚC 3: Tích luỹ theo schema top-level
        if (countedList == null) UiHelpers.failWith("thiếu counted_event_ids");
        // Duplicate ids collapse here; for example two equal valid ids in the array give a
        // one-element set.
        Set countedEventIds = CollectionsKt.toSet((List) countedList);
        if (usedList == null) UiHelpers.failWith("thiếu used");

        List used = (List) usedList;
        JsonFieldReader suppressedEnts = r.getObject("suppressed_until");

        // LinkedHashMap keeps the input order of the kept entries.
        LinkedHashMap suppressed = new LinkedHashMap();

        Iterator iterator1 = suppressedEnts.entries().iterator();

        Long time;
        while (iterator1.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator1.next();
            String dismissId = (String) entry.getKey();
            JsonValue2 tsVal = (JsonValue2) entry.getValue();

            JsonString str;
            // A non-string value leaves time null, so that entry is dropped by the check below.
            parsed:
            {
                isString:
                {
                    if (tsVal instanceof JsonString) {
                        str = (JsonString) ((Object) tsVal);
                        if (str != null) {
                            break isString;
                        }
                    }

                    time = null;
                    break parsed;
                }

                time = DateTimes.parseTimestamp(str.value);
            }

            Long suppUntil = time;
            // Both conditions are needed: the key must be a creative id and the value a parseable
            // timestamp string.
            if (KeyPatterns.CREATIVE_ID.matches(dismissId) && suppUntil != null) {
                suppressed.put(dismissId, suppUntil);
            }
        }

        JsonFieldReader lastShown = r.getObject("last_shown_at");
        LinkedHashMap lsh = new LinkedHashMap();


        Iterator iterator2 = lastShown.entries().iterator();

        while (iterator2.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator2.next();
            String scopeKey = (String) entry.getKey();
            JsonValue2 valveDyn = (JsonValue2) entry.getValue();
            Long timeLong;

            JsonString str;
            parsed:
            {
                isString:
                {
                    if (valveDyn instanceof JsonString) {
                        str = (JsonString) ((Object) valveDyn);
                        if (str != null) {
                            break isString;
                        }
                    }

                    timeLong = null;
                    break parsed;
                }

                timeLong = DateTimes.parseTimestamp(str.value);
            }

            boolean isMatch = false;

            matched:
            {
                // A key is kept if it is "global" or "interruptive", or matches CAMPAIGN_ID; any
                // other key is skipped without error.
                if (!globalScopes.contains(scopeKey)) {
                    if (KeyPatterns.CAMPAIGN_ID.matches(scopeKey)) {
                        isMatch = true;
                    }

                    if (!isMatch) {
                        break matched;
                    }
                }

                // Unparseable or non-string timestamps are dropped even for accepted keys.
                if (timeLong != null) {
                    lsh.put(scopeKey, timeLong);
                }
            }
        }

        r.getObject("usage_scope").consume("cross_entity");
        // ttl_seconds must lie from 60 to 86400, one minute to one day.
        int ttl = r.getInt("ttl_seconds", new IntRange(60, 86400, 1));
        FormatterSpec timeFormatter = DateTimes.FORMAT_SPEC;
        String serverTimeVal = r.getString("server_time");


        Long serverTime = DateTimes.parseTimestamp(serverTimeVal);
        // server_time is required and must parse; unlike the map entries, a bad value fails the
        // parse.
        if (serverTime == null) UiHelpers.failWith("server_time");

        long serverTimeMs = serverTime;
        return new StatsBucket(userKey, segments, capDay, capTz, countedEventIds, used, suppressed, lsh, ttl, serverTimeMs);
    }

    /** Parse một mục used[] → StatsEntry. Lỗi khi id/window sai theo scope. */
    public static StatsEntry parseUsedEntry(JsonValue2 usedEntryDyn) {
        FormatterSpec pathName = JsonFieldReader.FORMAT_SPEC;
        JsonFieldReader r = AppUtils8.asObject(usedEntryDyn, "used[]");

        String scope = r.getString("scope");
        boolean valid;
        if (!usedScopes.contains(scope)) UiHelpers.failWith("used.scope lạ");
        String window = r.getString("window");
        String idPrefix = r.getString("id");
        // Allowed pairs: campaign and creative take their own id pattern with "day" or "lifetime";
        // dismiss takes a creative id with "lifetime" only; for example a dismiss item with window
        // "day" fails.
        switch (scope) {
            case "campaign":
                valid = KeyPatterns.CAMPAIGN_ID.matches(idPrefix) && SetsKt.setOf(new String[]{"day", "lifetime"}).contains(window);
                break;
            case "creative":
                valid = KeyPatterns.CREATIVE_ID.matches(idPrefix) && SetsKt.setOf(new String[]{"day", "lifetime"}).contains(window);
                break;
            case "dismiss":
                valid = KeyPatterns.CREATIVE_ID.matches(idPrefix) && window.equals("lifetime");
                break;
            default:
                // global / interruptive
                valid = idPrefix.equals("*") && window.equals("day");
                break;
        }
        if (!valid) UiHelpers.failWith("used: id/window sai theo scope");

        // count is checked after scope, id and window, and its upper bound equals
        // Integer.MAX_VALUE, so it always fits an int.
        return new StatsEntry(r.getLong("count", new LongRange(0L, 2147483647L)), scope, idPrefix, window);
    }
}
