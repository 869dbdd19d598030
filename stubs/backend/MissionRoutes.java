/*
 * Stands in for the backend's daily missions and badges (the app's MissionApi): today's mission set for the
 * user's local date with the user's progress ("v1/missions/today"), a study event counted against today's
 * missions ("v1/missions/report": matched, missionDone, setDone, remaining, totalSets, newBadges), the badge
 * collection ("v1/missions/badges") and the welcome badge ("v1/missions/welcome-badge").
 * Data: seed-missions.json, collection "missionTemplates" (the daily set: id, type habit/explore/challenge,
 * feature as the app's MissionType wire names, target), "missionBadges" (id, milestone: earned when that many
 * sets are done; milestone 0 is the welcome badge) and "missionProgress" (one row a user and day: progress by
 * mission id, done flag; the user's earned badges in "missionEarned"). A report without a signed-in user counts
 * for "guest".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class MissionRoutes {

    private MissionRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("GET", "v1/missions/today", r -> {
            String uid = uid(r);
            String day = r.query("localDate", "");
            return BackendServer.ok(today(store, uid, day));
        });
        s.route("POST", "v1/missions/report", r -> {
            String uid = uid(r);
            JsonObject body = r.body();
            String day = Store.text(body, "localDate");
            String feature = Store.text(body, "feature");
            if (day == null || feature == null) throw BackendServer.error(400, 400, "localDate and feature are needed");
            JsonObject row = progressRow(store, uid, day);
            JsonObject progress = row.getAsJsonObject("progress");
            boolean wasSetDone = row.get("done").getAsBoolean();
            boolean matched = false;
            boolean missionDone = false;
            for (JsonObject m : store.list("missionTemplates")) {
                String id = Store.text(m, "id");
                if (!feature.equals(Store.text(m, "feature"))) continue;
                if (Store.text(body, "missionId") != null && !Store.text(body, "missionId").equals(id)) continue;
                int target = m.get("target").getAsInt();
                int now = progress.has(id) ? progress.get(id).getAsInt() : 0;
                if (now >= target) continue;
                matched = true;
                progress.addProperty(id, now + 1);
                missionDone = now + 1 >= target;
                break;
            }
            int remaining = 0;
            for (JsonObject m : store.list("missionTemplates")) {
                String id = Store.text(m, "id");
                if ((progress.has(id) ? progress.get(id).getAsInt() : 0) < m.get("target").getAsInt()) remaining++;
            }
            boolean setDone = remaining == 0;
            JsonObject fields = new JsonObject();
            fields.add("progress", progress);
            fields.addProperty("done", setDone);
            store.update("missionProgress", Store.text(row, "id"), fields);
            int totalSets = totalSets(store, uid);
            JsonArray newBadges = new JsonArray();
            if (setDone && !wasSetDone) {
                for (JsonObject b : store.list("missionBadges")) {
                    int milestone = b.get("milestone").getAsInt();
                    if (milestone > 0 && milestone <= totalSets && !earned(store, uid, Store.text(b, "id"))) {
                        newBadges.add(earn(store, uid, b));
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("matched", matched);
            data.addProperty("missionDone", missionDone);
            data.addProperty("setDone", setDone);
            data.addProperty("remaining", remaining);
            data.addProperty("totalSets", totalSets);
            data.add("newBadges", newBadges);
            data.addProperty("merged", false);
            return BackendServer.ok(data);
        });
        s.route("GET", "v1/missions/badges", r -> {
            String uid = uid(r);
            boolean welcome = Boolean.parseBoolean(r.query("includeWelcome", "false"));
            JsonArray badges = new JsonArray();
            for (JsonObject b : store.list("missionBadges")) {
                if (b.get("milestone").getAsInt() == 0 && !welcome) continue;
                JsonObject badge = b.deepCopy();
                JsonObject got = store.list("missionEarned", e -> uid.equals(Store.text(e, "userId"))
                        && Store.text(b, "id").equals(Store.text(e, "badgeId"))).stream().findFirst().orElse(null);
                if (got != null) badge.add("earnedAt", got.get("earnedAt"));
                badges.add(badge);
            }
            JsonObject data = new JsonObject();
            data.add("badges", badges);
            data.addProperty("totalSets", totalSets(store, uid));
            return BackendServer.ok(data);
        });
        s.route("POST", "v1/missions/welcome-badge", r -> {
            String uid = uid(r);
            JsonObject data = new JsonObject();
            JsonObject welcome = store.list("missionBadges", b -> b.get("milestone").getAsInt() == 0)
                    .stream().findFirst().orElse(null);
            boolean awarded = welcome != null && !earned(store, uid, Store.text(welcome, "id"));
            data.addProperty("awarded", awarded);
            if (awarded) data.add("badge", earn(store, uid, welcome));
            data.addProperty("merged", false);
            return BackendServer.ok(data);
        });
    }

    private static String uid(BackendServer.Request r) {
        JsonObject user = r.userOrNull();
        return user == null ? "guest" : Store.text(user, "userId");
    }

    private static JsonObject progressRow(Store store, String uid, String day) {
        JsonObject row = store.find("missionProgress", uid + "/" + day);
        if (row != null) return row;
        JsonObject fresh = new JsonObject();
        fresh.addProperty("id", uid + "/" + day);
        fresh.addProperty("userId", uid);
        fresh.addProperty("localDate", day);
        fresh.add("progress", new JsonObject());
        fresh.addProperty("done", false);
        return store.insert("missionProgress", fresh);
    }

    private static JsonObject today(Store store, String uid, String day) {
        JsonObject row = progressRow(store, uid, day);
        JsonObject progress = row.getAsJsonObject("progress");
        JsonArray missions = new JsonArray();
        for (JsonObject m : store.list("missionTemplates")) {
            JsonObject mission = m.deepCopy();
            int now = progress.has(Store.text(m, "id")) ? progress.get(Store.text(m, "id")).getAsInt() : 0;
            mission.addProperty("progress", now);
            mission.addProperty("done", now >= m.get("target").getAsInt());
            missions.add(mission);
        }
        JsonObject data = new JsonObject();
        data.addProperty("setId", day);
        data.addProperty("phase", "daily");
        data.addProperty("stage", totalSets(store, uid));
        if (row.get("done").getAsBoolean()) data.addProperty("completedOn", day);
        data.addProperty("totalSets", totalSets(store, uid));
        data.add("missions", missions);
        return data;
    }

    private static int totalSets(Store store, String uid) {
        return store.list("missionProgress", p -> uid.equals(Store.text(p, "userId")) && p.get("done").getAsBoolean()).size();
    }

    private static boolean earned(Store store, String uid, String badgeId) {
        return !store.list("missionEarned", e -> uid.equals(Store.text(e, "userId")) && badgeId.equals(Store.text(e, "badgeId"))).isEmpty();
    }

    private static JsonObject earn(Store store, String uid, JsonObject badge) {
        JsonObject e = new JsonObject();
        e.addProperty("userId", uid);
        e.addProperty("badgeId", Store.text(badge, "id"));
        e.addProperty("earnedAt", System.currentTimeMillis());
        store.insert("missionEarned", e);
        JsonObject out = badge.deepCopy();
        out.add("earnedAt", e.get("earnedAt"));
        return out;
    }

}
