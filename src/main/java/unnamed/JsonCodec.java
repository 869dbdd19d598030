/*
 * Converts between JSON text and two kinds of records: achievements read into MissionBadge, and
 * queued mission reports read into and written from MissionQueuedReport. Reading goes through
 * parseRoot, which always yields an array, and then keeps only object entries that the opt helpers
 * can fill. The helpers return null rather than throw on a missing, wrong-kind or unreadable
 * value, so one bad entry is skipped instead of failing the whole list. serializeReports writes
 * the same keys that parseReportEvents reads.
 */
package unnamed;

import kotlin.text.StringsKt;
import java.util.List;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonArray;
import kotlin.ResultKt;
import kotlin.Result;
import com.google.gson.JsonParser;

public abstract class JsonCodec {
    /**
     * Returns null when "id" is missing or blank, and a missing or unreadable "milestone" becomes
     * 0. For example, {"id":"a","earnedAt":"x"} gives id "a", milestone 0 and a null earnedAt,
     * since "x" cannot be read as a long.
     */
    public static MissionBadge parseAchievement(JsonObject jobj) {
        String id = optString(jobj, "id");
        Long earnedAt = null;
        Object value = null;
        if (id == null) {
            return null;
        }
        Integer milestoneValue = optInteger(jobj, "milestone");
        int milestone = milestoneValue != null ? milestoneValue.intValue() : 0;
        JsonElement element = jobj.get("earnedAt");
        // Only a JsonPrimitive element is read; any other kind of value under "earnedAt" leaves earnedAt
        // null.
        if (element == null || !(element instanceof JsonPrimitive)) {
            element = null;
        }
        if (element != null) {
            Object result;
            // A throwing read goes through tb9.h. Any Result.Failure result counts as no value, so earnedAt
            // stays null.
            try {
                result = element.getAsLong();
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            if (!(result instanceof Result.Failure)) {
                value = result;
            }
            earnedAt = (Long) value;
        }
        return new MissionBadge(id, milestone, earnedAt);
    }

    public static ArrayList<MissionBadge> parseAchievements(String jsonString) {
        JsonArray root = parseRoot(jsonString);
        ArrayList achievements = new ArrayList<>();
        // Non-object elements and objects without a usable id are skipped, so the result can be
        // shorter than the array but never holds null.
        for (JsonElement element : root.asList()) {
            MissionBadge badge = null;
            JsonObject jobj = element instanceof JsonObject ? (JsonObject) element : null;
            if (jobj != null) {
                badge = parseAchievement(jobj);
            }
            if (badge != null) {
                achievements.add(badge);
            }
        }
        return achievements;
    }

    /**
     * Returns null when the key is absent, is not a JsonPrimitive, or its read yields a Result.Failure.
     */
    public static Boolean optBoolean(JsonObject jobj, String key) {
        JsonElement element = jobj.get(key);
        Boolean value = null;
        Object obj = null;
        if (element == null || !(element instanceof JsonPrimitive)) {
            element = null;
        }
        if (element != null) {
            Object result;
            try {
                result = element.getAsBoolean();
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            if (!(result instanceof Result.Failure)) {
                obj = result;
            }
            value = (Boolean) obj;
        }
        return value;
    }

    /**
     * Follows the same null rules as optBoolean. Gson reads a numeric string such as "7" as 7,
     * while "abc" throws inside the try and gives null.
     */
    public static Integer optInteger(JsonObject jobj, String key) {
        JsonElement element = jobj.get(key);
        Integer value = null;
        Object obj = null;
        // JsonNull is not a JsonPrimitive, so an explicit null value is treated like an absent
        // key.
        if (element == null || !(element instanceof JsonPrimitive)) {
            element = null;
        }
        if (element != null) {
            Object result;
            try {
                result = element.getAsInt();
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            if (!(result instanceof Result.Failure)) {
                obj = result;
            }
            value = (Integer) obj;
        }
        return value;
    }

    /**
     * Null unless the value under key is itself a JsonObject.
     */
    public static JsonObject optObject(JsonObject jobj, String key) {
        JsonElement jElem = jobj.get(key);
        if (jElem instanceof JsonObject) {
            return (JsonObject) jElem;
        }
        return null;
    }

    /**
     * Never returns null. Null input, a parse failure or a non-array root all give an empty JsonArray.
     */
    public static JsonArray parseRoot(String raw) {
        Object result;
        try {
            // This early return skips the parser. Any other input, including text that parses to
            // an object, falls through to the empty-array fallback below.
            if (raw == null) {
                return new JsonArray();
            }
            JsonElement parsed = JsonParser.parseString(raw);
            if (parsed instanceof JsonArray) {
                result = (JsonArray) parsed;
            } else {
                result = null;
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A parse failure and a non-array root both end up as null here, so "{}" and "oops" each
        // return an empty array.
        JsonArray array = (JsonArray) (!(result instanceof Result.Failure) ? result : null);
        return array == null ? new JsonArray() : array;
    }

    public static ArrayList<MissionQueuedReport> parseReportEvents(String jsonString) {
        JsonArray array = parseRoot(jsonString);
        ArrayList collection = new ArrayList<>();
        for (JsonElement element : array.asList()) {
            MissionQueuedReport missionQueuedReport = null;
            JsonObject jobj = element instanceof JsonObject ? (JsonObject) element : null;
            if (jobj != null) {
                String clientEventId = optString(jobj, "clientEventId");
                // An entry is kept only when it has a non-blank clientEventId and a feature that
                // MissionType.Companion.fromWire resolves; otherwise it is skipped.
                if (clientEventId != null) {
                    MissionType feature = MissionType.Companion.fromWire(optString(jobj, "feature"));
                    if (feature != null) {
                        String sourceRaw = optString(jobj, "source");
                        TargetKind source = TargetKind.MISSION;
                        // Any value other than the MISSION wire string, including a missing one,
                        // becomes SELF.
                        if (!Intrinsics.areEqual(sourceRaw, source.getWire())) {
                            source = TargetKind.SELF;
                        }
                        String missionId = optString(jobj, "missionId");
                        String localDate = optString(jobj, "localDate");
                        // localDate is never null in a parsed report, because a missing or blank
                        // date becomes "".
                        if (localDate == null) {
                            localDate = "";
                        }
                        // missionId, missionType, stage and miniSkill may each be null when absent
                        // or unreadable.
                        missionQueuedReport = new MissionQueuedReport(clientEventId, feature, source, missionId, localDate,
                                WireType.Companion.fromWire(optString(jobj, "missionType")),
                                optInteger(jobj, "stage"), optString(jobj, "miniSkill"));
                    }
                }
            }
            if (missionQueuedReport != null) {
                collection.add(missionQueuedReport);
            }
        }
        return collection;
    }

    public static String serializeReports(List<MissionQueuedReport> reports) {
        JsonArray arr = new JsonArray();
        // The list is cast to ArrayList, so callers must pass an ArrayList or the loop throws
        // ClassCastException.
        for (MissionQueuedReport report : (ArrayList<MissionQueuedReport>) reports) {
            Intrinsics.checkNotNullParameter(report, "report");
            JsonObject jObj = new JsonObject();
            jObj.addProperty("clientEventId", report.getClientEventId());
            jObj.addProperty("feature", report.getFeature().getWire());
            jObj.addProperty("source", report.getSource().getWire());
            String missionId = report.getMissionId();
            // Null optional fields are left out rather than written as JSON null, and an absent
            // key reads back as null through the opt helpers.
            if (missionId != null) {
                jObj.addProperty("missionId", missionId);
            }
            jObj.addProperty("localDate", report.getLocalDate());
            WireType wireMissionType = report.getMissionType();
            if (wireMissionType != null) {
                jObj.addProperty("missionType", wireMissionType.getWire());
            }
            Number stage = report.getStage();
            if (stage != null) {
                jObj.addProperty("stage", stage);
            }
            String miniSkill = report.getMiniSkill();
            if (miniSkill != null) {
                jObj.addProperty("miniSkill", miniSkill);
            }
            arr.add(jObj);
        }
        String string = arr.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Also null when the value is blank, so callers treat that like a missing key.
     */
    public static String optString(JsonObject jobj, String key) {
        JsonElement element = jobj.get(key);
        if (element == null || !(element instanceof JsonPrimitive)) {
            element = null;
        }
        if (element != null) {
            String value = element.getAsString();
            // getAsString also renders numbers and booleans as text, so 5 comes back as "5".
            if (value != null && !StringsKt.isBlank(value)) {
                return value;
            }
        }
        return null;
    }
}
