package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public abstract class JsonCodec {
    /**
     * Returns null when "id" is absent or rejected by optString, so the caller drops the entry. A
     * missing or unreadable milestone becomes 0.
     */
    public static MissionBadge parseAchievement(ua7 jobj) {
        String id = optString(jobj, "id");
        Long earnedAt = null;
        Object value = null;
        if (id == null) {
            return null;
        }
        Integer milestoneValue = optInteger(jobj, "milestone");
        int milestone = milestoneValue != null ? milestoneValue.intValue() : 0;
        s87 element = jobj.v("earnedAt");
        // Only a jb7 element is read; any other kind of value under "earnedAt" leaves earnedAt
        // null.
        if (element == null || !(element instanceof jb7)) {
            element = null;
        }
        if (element != null) {
            Object result;
            // A throwing read goes through tb9.h. Any v8b result counts as no value, so earnedAt
            // stays null.
            try {
                result = element.p();
            } catch (Throwable th) {
                result = tb9.h(th);
            }
            if (!(result instanceof v8b)) {
                value = result;
            }
            earnedAt = (Long) value;
        }
        return new MissionBadge(id, milestone, earnedAt);
    }

    /**
     * Keeps input order. Non-object entries and entries that parse to null are skipped. Null or
     * unparsable input yields an empty list.
     */
    public static ArrayList parseAchievements(String jsonString) {
        u77 root = parseRoot(jsonString);
        ArrayList achievements = new ArrayList<>();
        for (s87 element : (ArrayList<s87>) root.a) {
            MissionBadge badge = null;
            ua7 jobj = element instanceof ua7 ? (ua7) element : null;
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
     * Returns null when the key is absent, is not a jb7, or its read yields a v8b.
     */
    public static Boolean optBoolean(ua7 jobj, String key) {
        s87 element = jobj.v(key);
        Boolean value = null;
        Object obj = null;
        if (element == null || !(element instanceof jb7)) {
            element = null;
        }
        if (element != null) {
            Object result;
            try {
                result = element.h();
            } catch (Throwable th) {
                result = tb9.h(th);
            }
            if (!(result instanceof v8b)) {
                obj = result;
            }
            value = (Boolean) obj;
        }
        return value;
    }

    /**
     * Same rules as optBoolean, but for integers.
     */
    public static Integer optInteger(ua7 jobj, String key) {
        s87 element = jobj.v(key);
        Integer value = null;
        Object obj = null;
        if (element == null || !(element instanceof jb7)) {
            element = null;
        }
        if (element != null) {
            Object result;
            try {
                result = element.l();
            } catch (Throwable th) {
                result = tb9.h(th);
            }
            if (!(result instanceof v8b)) {
                obj = result;
            }
            value = (Integer) obj;
        }
        return value;
    }

    /**
     * Null unless the value under key is itself a ua7.
     */
    public static ua7 optObject(ua7 jobj, String key) {
        s87 jElem = jobj.v(key);
        if (jElem instanceof ua7) {
            return (ua7) jElem;
        }
        return null;
    }

    /**
     * Never returns null. Null input, a parse failure or a non-array root all give an empty u77.
     */
    public static u77 parseRoot(String raw) {
        Object result;
        try {
            if (raw == null) {
                return new u77();
            }
            s87 parsed = co1.Q(raw);
            if (parsed instanceof u77) {
                result = (u77) parsed;
            } else {
                result = null;
            }
        } catch (Throwable th) {
            result = tb9.h(th);
        }
        u77 array = (u77) (!(result instanceof v8b) ? result : null);
        return array == null ? new u77() : array;
    }

    /**
     * An entry is kept only with a clientEventId and a feature that fromWire recognises.
     * missionId, missionType, stage and miniSkill stay optional.
     */
    public static ArrayList parseReportEvents(String jsonString) {
        u77 array = parseRoot(jsonString);
        ArrayList collection = new ArrayList<>();
        for (s87 element : (ArrayList<s87>) array.a) {
            MissionQueuedReport missionQueuedReport = null;
            ua7 jobj = element instanceof ua7 ? (ua7) element : null;
            if (jobj != null) {
                String clientEventId = optString(jobj, "clientEventId");
                if (clientEventId != null) {
                    MissionType feature = MissionType.Companion.fromWire(optString(jobj, "feature"));
                    if (feature != null) {
                        String sourceRaw = optString(jobj, "source");
                        // Only an exact match of MISSION's wire value yields MISSION; anything
                        // else, including absence, becomes SELF.
                        TargetKind source = TargetKind.MISSION;
                        if (!Intrinsics.areEqual(sourceRaw, source.getWire())) {
                            source = TargetKind.SELF;
                        }
                        String missionId = optString(jobj, "missionId");
                        String localDate = optString(jobj, "localDate");
                        // A missing localDate is stored as an empty string, not null.
                        if (localDate == null) {
                            localDate = "";
                        }
                        missionQueuedReport = new MissionQueuedReport(clientEventId, feature, source, missionId, localDate,
                                WireMissionType.Companion.fromWire(optString(jobj, "missionType")),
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

    /**
     * Optional fields are left out when null. parseReportEvents reads absent keys back as null, so
     * round trips keep them null.
     */
    public static String serializeReports(ArrayList reports) {
        u77 arr = new u77();
        for (MissionQueuedReport report : (ArrayList<MissionQueuedReport>) reports) {
            Intrinsics.checkNotNullParameter(report, "report");
            ua7 jObj = new ua7();
            jObj.t("clientEventId", report.getClientEventId());
            jObj.t("feature", report.getFeature().getWire());
            jObj.t("source", report.getSource().getWire());
            String missionId = report.getMissionId();
            if (missionId != null) {
                jObj.t("missionId", missionId);
            }
            jObj.t("localDate", report.getLocalDate());
            WireMissionType wireMissionType = report.getMissionType();
            if (wireMissionType != null) {
                jObj.t("missionType", wireMissionType.getWire());
            }
            Number stage = report.getStage();
            if (stage != null) {
                // Here the value comes first and the key second.
                jObj.s(stage.intValue(), "stage");
            }
            String miniSkill = report.getMiniSkill();
            if (miniSkill != null) {
                jObj.t("miniSkill", miniSkill);
            }
            arr.r(jObj);
        }
        String string = arr.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Also null when rqc.p0 holds for the value, so callers treat that like a missing key.
     */
    public static String optString(ua7 jobj, String key) {
        s87 element = jobj.v(key);
        if (element == null || !(element instanceof jb7)) {
            element = null;
        }
        if (element != null) {
            String value = element.q();
            if (value != null && !rqc.p0(value)) {
                return value;
            }
        }
        return null;
    }
}
