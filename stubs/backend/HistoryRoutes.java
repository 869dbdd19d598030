/*
 * Stands in for the backend's AI tutor history (the app's TutorHistoryApi and AiTutorApi2.getHistory, "v1/ai-tutor/history*"):
 * the signed-in user's past tutor sessions, newest first, in pages ("cursor" is the offset of the next page): free talks
 * (FreeTalkRoutes' "freetalkSessions": title, missions done of all), shadowing sessions ("shadowingSessions") and chats
 * (TutorRoutes' "tutorSessions": the questions asked); one session's review (a free talk's scenario, turns and result, in
 * the shape SessionMapper kind 0 reads); deleting one session or all of them. A guest has no history (401 LOGIN_REQUIRED),
 * as the bootstrap's historyEnabled says.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class HistoryRoutes {

    private static final String[][] KINDS = {{"freetalkSessions", "freetalk"}, {"shadowingSessions", "shadowing"}, {"tutorSessions", "qa"}};

    private HistoryRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("GET", "v1/ai-tutor/history", r -> {
            String owner = owner(r);
            List<JsonObject> rows = new ArrayList<>();
            for (String[] kind : KINDS) {
                String idKey = store.idKey(kind[0]);
                for (JsonObject session : store.list(kind[0], t -> owner.equals(Store.text(t, "owner")))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", Store.text(session, idKey));
                    row.addProperty("type", kind[1]);
                    row.addProperty("title", title(session, kind[1]));
                    row.addProperty("createdAt", session.has("createdAt") ? session.get("createdAt").getAsLong() : 0L);
                    if (kind[1].equals("freetalk")) {
                        row.addProperty("missionsDone", session.getAsJsonArray("completedMissionIds").size());
                        row.addProperty("missionsTotal", session.getAsJsonArray("missions").size());
                    } else if (kind[1].equals("qa")) {
                        row.addProperty("questionCount", userTurns(session));
                    }
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparingLong((JsonObject row) -> row.get("createdAt").getAsLong()).reversed());
            int from = Math.max(0, parse(r.query("cursor", "0")));
            int limit = Math.max(1, r.queryInt("limit", 20));
            JsonArray items = new JsonArray();
            for (int i = from; i < Math.min(rows.size(), from + limit); i++) items.add(rows.get(i));
            JsonObject data = new JsonObject();
            data.addProperty("enabled", true);
            data.add("items", items);
            if (from + limit < rows.size()) data.addProperty("nextCursor", String.valueOf(from + limit));
            return BackendServer.ok(data);
        });
        s.route("GET", "v1/ai-tutor/history/{id}", r -> {
            String owner = owner(r);
            JsonObject session = store.find("freetalkSessions", r.path("id"));
            if (session == null || !owner.equals(Store.text(session, "owner"))) throw TutorRoutes.block(404, "NOT_FOUND", null);
            JsonObject scenario = new JsonObject();
            scenario.addProperty("scenarioId", Store.text(session, "scenarioId"));
            scenario.addProperty("title", Store.text(session, "title"));
            scenario.addProperty("aiRole", Store.text(session, "aiRole"));
            scenario.addProperty("userRole", Store.text(session, "userRole"));
            JsonArray missions = new JsonArray();
            for (JsonElement m : session.getAsJsonArray("missions")) {
                JsonObject row = new JsonObject();
                row.add("id", m.getAsJsonObject().get("id"));
                row.add("label", m.getAsJsonObject().get("label"));
                missions.add(row);
            }
            scenario.add("missions", missions);
            JsonObject result = new JsonObject();
            result.addProperty("missionsDone", session.getAsJsonArray("completedMissionIds").size());
            result.addProperty("missionsTotal", session.getAsJsonArray("missions").size());
            JsonObject data = new JsonObject();
            data.addProperty("id", Store.text(session, "sessionId"));
            data.addProperty("title", Store.text(session, "title"));
            data.add("scenario", scenario);
            data.add("turns", session.getAsJsonArray("turns"));
            data.add("result", result);
            return BackendServer.ok(data);
        });
        s.route("DELETE", "v1/ai-tutor/history/{id}", r -> {
            String owner = owner(r);
            int deleted = 0;
            for (String[] kind : KINDS) {
                String idKey = store.idKey(kind[0]);
                deleted += store.deleteAll(kind[0], t -> owner.equals(Store.text(t, "owner")) && r.path("id").equals(Store.text(t, idKey)));
            }
            if (deleted == 0) throw TutorRoutes.block(404, "NOT_FOUND", null);
            return BackendServer.ok(new JsonObject());
        });
        s.route("DELETE", "v1/ai-tutor/history", r -> {
            String owner = owner(r);
            for (String[] kind : KINDS) store.deleteAll(kind[0], t -> owner.equals(Store.text(t, "owner")));
            return BackendServer.ok(new JsonObject());
        });
    }

    private static String owner(BackendServer.Request r) {
        JsonObject user = r.userOrNull();
        if (user == null) throw TutorRoutes.block(401, "LOGIN_REQUIRED", null);
        return Store.text(user, "userId");
    }

    private static int parse(String cursor) {
        try {
            return Integer.parseInt(cursor);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String title(JsonObject session, String kind) {
        if (session.has("title")) return Store.text(session, "title");
        for (JsonElement t : session.getAsJsonArray("turns")) {
            if ("user".equals(Store.text(t.getAsJsonObject(), "role"))) return Store.text(t.getAsJsonObject(), "text");
        }
        return kind;
    }

    private static int userTurns(JsonObject session) {
        int n = 0;
        for (JsonElement t : session.getAsJsonArray("turns")) if ("user".equals(Store.text(t.getAsJsonObject(), "role"))) n++;
        return n;
    }
}
