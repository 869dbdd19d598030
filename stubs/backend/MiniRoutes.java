/*
 * Stands in for the backend's IELTS mini tests (the app's IeltsMiniApi, "v1/ielts/mini/*"): a draw of one unit of a
 * skill from the test bank (a reading or listening section, a writing task, a speaking part; "draws"), a session
 * started on a draw ("sessions"; a free user's start uses the "ieltsMiniTest" quota of PurchaseRoutes, and over it
 * the answer is the reason "quota_exceeded"), a session read again ("sessions/{id}"), its looked-up words
 * ("sessions/{id}/looked-words"), its submission ("sessions/{id}/submit": reading and listening answers marked
 * against the test's answer key for the unit's questions, the band from the test's bands; a writing essay graded
 * by Rules.grade against the task's minimum words) and the finished sessions in pages ("history", no envelope).
 * Also the IELTS quotas of IeltsQuotaApi ("v1/ielts/quota", ".../consume"): PurchaseRoutes' featureUsage rows of the
 * "ielts" keys, used the same way.
 * Data: the tests of seed-ielts.json ("ieltsTests"); draws in "ieltsMiniDraws", sessions in "ieltsMiniSessions".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public final class MiniRoutes {

    private MiniRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("POST", "v1/ielts/mini/draws", r -> {
            JsonObject user = r.user();
            String skill = r.field("skill");
            String exclude = r.field("excludeUnitKey");
            List<JsonObject> units = units(store, skill);
            JsonObject unit = null;
            for (JsonObject u : units) {
                if (unit == null || !Store.text(u, "unitKey").equals(exclude)) {
                    unit = u;
                    if (!Store.text(u, "unitKey").equals(exclude)) break;
                }
            }
            if (unit == null) return reason("no_unit", null);
            JsonObject draw = unit.deepCopy();
            draw.addProperty("userId", Store.text(user, "userId"));
            draw.addProperty("createdAt", System.currentTimeMillis());
            draw = store.insert("ieltsMiniDraws", draw);
            draw.addProperty("drawId", Store.text(draw, "id"));
            draw.remove("userId");
            return BackendServer.ok(draw);
        });
        s.route("POST", "v1/ielts/mini/sessions", r -> {
            JsonObject user = r.user();
            JsonObject draw = store.find("ieltsMiniDraws", r.field("drawId"));
            if (draw == null || !Store.text(user, "userId").equals(Store.text(draw, "userId"))) {
                return reason("draw_expired", null);
            }
            JsonObject usage = PurchaseRoutes.usage(store, user, QUOTA);
            if (!usage.get("unlimited").getAsBoolean()) {
                if (usage.get("remaining").getAsInt() <= 0) return reason("quota_exceeded", usage.get("freeLimit").getAsInt());
                JsonObject u = PurchaseRoutes.used(user, QUOTA);
                u.addProperty("used", u.get("used").getAsInt() + 1);
                PurchaseRoutes.save(store, user, QUOTA, u);
            }
            JsonObject session = draw.deepCopy();
            session.remove("id");
            session.addProperty("drawId", Store.text(draw, "id"));
            session.addProperty("status", "in_progress");
            session.addProperty("startedAt", System.currentTimeMillis());
            session.add("clientSessionId", r.body().get("clientSessionId"));
            session.add("source", r.body().get("source"));
            session.add("lookedWords", new JsonArray());
            session = store.insert("ieltsMiniSessions", session);
            session.addProperty("sessionId", Store.text(session, "id"));
            store.update("ieltsMiniSessions", Store.text(session, "id"), session);
            return BackendServer.ok(sent(session));
        });
        s.route("GET", "v1/ielts/mini/sessions/{id}", r -> BackendServer.ok(sent(own(store, r))));
        s.route("POST", "v1/ielts/mini/sessions/{id}/looked-words", r -> {
            JsonObject session = own(store, r);
            JsonArray words = session.getAsJsonArray("lookedWords");
            JsonElement given = r.body().get("words");
            if (given != null && given.isJsonArray()) {
                for (JsonElement w : given.getAsJsonArray()) if (!words.contains(w)) words.add(w);
            }
            return BackendServer.ok(sent(store.update("ieltsMiniSessions", Store.text(session, "id"), session)));
        });
        s.route("POST", "v1/ielts/mini/sessions/{id}/submit", r -> {
            JsonObject session = own(store, r);
            if ("completed".equals(Store.text(session, "status"))) return BackendServer.ok(sent(session));
            JsonObject test = store.find("ieltsTests", Store.text(session, "testId"));
            JsonObject body = r.body();
            long now = System.currentTimeMillis();
            if ("writing".equals(Store.text(session, "skill"))) {
                String essay = r.field("text") == null ? "" : r.field("text");
                int minWords = session.has("minWords") ? session.get("minWords").getAsInt() : 150;
                JsonObject grade = Rules.grade(essay, minWords);
                session.addProperty("essay", essay);
                session.addProperty("band", grade.get("band").getAsDouble());
            } else {
                JsonObject answers = body.has("answers") && body.get("answers").isJsonObject() ? body.getAsJsonObject("answers") : new JsonObject();
                JsonObject key = test.getAsJsonObject("answerKey");
                int from = session.get("questionFrom").getAsInt();
                int to = session.get("questionTo").getAsInt();
                int correct = 0;
                JsonArray questions = new JsonArray();
                for (int n = from; n <= to; n++) {
                    String number = String.valueOf(n);
                    String given = answers.has(number) && !answers.get(number).isJsonNull() ? answers.get(number).getAsString() : null;
                    String right = key.has(number) ? key.get(number).getAsString() : "";
                    boolean ok = given != null && given.trim().equalsIgnoreCase(right);
                    if (ok) correct++;
                    JsonObject q = new JsonObject();
                    q.addProperty("number", n);
                    q.addProperty("userAnswer", given);
                    q.addProperty("correctAnswer", right);
                    q.addProperty("isCorrect", ok);
                    questions.add(q);
                }
                String band = "0";
                for (JsonElement e : test.getAsJsonArray("bands")) {
                    if (correct >= e.getAsJsonObject().get("min").getAsInt()) { band = Store.text(e.getAsJsonObject(), "band"); break; }
                }
                session.addProperty("correct", correct);
                session.addProperty("total", to - from + 1);
                session.addProperty("band", Double.parseDouble(band));
                session.add("questions", questions);
            }
            JsonElement looked = body.get("lookedWords");
            if (looked != null && looked.isJsonArray()) session.add("lookedWords", looked);
            int used = body.has("timeUsedSec") && !body.get("timeUsedSec").isJsonNull() ? body.get("timeUsedSec").getAsInt()
                    : (int) ((now - session.get("startedAt").getAsLong()) / 1000);
            session.addProperty("durationMin", Math.max(1, Math.round(used / 60f)));
            session.addProperty("submittedAt", now);
            session.addProperty("status", "completed");
            return BackendServer.ok(sent(store.update("ieltsMiniSessions", Store.text(session, "id"), session)));
        });
        s.route("GET", "v1/ielts/mini/history", r -> {
            JsonObject user = r.user();
            int page = Math.max(1, r.queryInt("page", 1));
            int size = Math.max(1, r.queryInt("size", 5));
            List<JsonObject> done = store.list("ieltsMiniSessions", x -> Store.text(user, "userId").equals(Store.text(x, "userId"))
                    && "completed".equals(Store.text(x, "status")));
            java.util.Collections.reverse(done);
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(done.size(), page * size); i++) {
                JsonObject x = done.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("sessionId", Store.text(x, "id"));
                item.addProperty("skill", Store.text(x, "skill").toUpperCase(java.util.Locale.ROOT));
                for (String k : new String[] {"unitKey", "tag", "title", "band", "correct", "total", "durationMin", "submittedAt", "status"}) {
                    if (x.has(k)) item.add(k, x.get(k));
                }
                item.addProperty("refunded", false);
                items.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("items", items);
            out.addProperty("page", page);
            out.addProperty("totalPages", (done.size() + size - 1) / size);
            out.addProperty("total", done.size());
            return out;
        });
    }

    /** The IELTS quotas (IeltsQuotaApi, "v1/ielts/quota"): the featureUsage rows whose key starts with "ielts", by key. */
    static void registerQuota(BackendServer s) {
        Store store = s.store;
        s.route("GET", "v1/ielts/quota", r -> {
            JsonObject user = r.user();
            JsonObject items = new JsonObject();
            for (JsonObject q : store.list("featureUsage", q -> Store.text(q, "key").startsWith("ielts"))) {
                items.add(Store.text(q, "key"), PurchaseRoutes.usage(store, user, Store.text(q, "key")));
            }
            JsonObject data = new JsonObject();
            data.addProperty("master", true);
            data.add("items", items);
            return BackendServer.ok(data);
        });
        // One use (the same clientRequestId counts once); over the quota the reason is "quota_exceeded".
        s.route("POST", "v1/ielts/quota/consume", r -> {
            JsonObject user = r.user();
            String key = r.field("key");
            if (key == null || store.find("featureUsage", key) == null) throw BackendServer.error(404, 404, "Unknown feature " + key);
            String ref = r.field("clientRequestId");
            JsonObject u = PurchaseRoutes.used(user, key);
            JsonObject item = PurchaseRoutes.usage(store, user, key);
            boolean again = ref != null && u.getAsJsonArray("refs").contains(new com.google.gson.JsonPrimitive(ref));
            boolean allowed = again || item.get("unlimited").getAsBoolean() || item.get("remaining").getAsInt() > 0;
            if (allowed && !again && !item.get("unlimited").getAsBoolean()) {
                u.addProperty("used", u.get("used").getAsInt() + 1);
                if (ref != null) u.getAsJsonArray("refs").add(ref);
                PurchaseRoutes.save(store, user, key, u);
            }
            JsonObject data = new JsonObject();
            data.addProperty("status", allowed ? "ok" : "blocked");
            data.add("quota", PurchaseRoutes.usage(store, store.find("users", Store.text(user, "userId")), key));
            if (!allowed) {
                data.addProperty("reason", "quota_exceeded");
                JsonObject body = BackendServer.ok(data);
                body.addProperty("code", 1);
                body.addProperty("success", false);
                return body;
            }
            return BackendServer.ok(data);
        });
    }

    /** The free quota a session start uses (PurchaseRoutes' featureUsage "ieltsMiniTest"). */
    static final String QUOTA = "ieltsMiniTest";

    /** The units of a skill: each section of a reading or listening test, each writing task. */
    static List<JsonObject> units(Store store, String skill) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject test : store.list("ieltsTests", t -> skill != null && skill.equals(Store.text(t, "skill")))) {
            String testId = Store.text(test, "id");
            if (test.has("sections")) {
                for (JsonElement e : test.getAsJsonArray("sections")) {
                    JsonObject section = e.getAsJsonObject();
                    JsonObject u = unit(test, section.get("index").getAsInt() + 1, Store.text(section, "tag"), Store.text(section, "title"));
                    u.addProperty("questionFrom", section.get("questionFrom").getAsInt());
                    u.addProperty("questionTo", section.get("questionTo").getAsInt());
                    u.addProperty("questionCount", section.get("questionTo").getAsInt() - section.get("questionFrom").getAsInt() + 1);
                    u.addProperty("durationSec", section.has("suggestedMinutes") ? section.get("suggestedMinutes").getAsInt() * 60 : 1200);
                    out.add(u);
                }
            } else if (test.has("writingTasks")) {
                for (JsonElement e : test.getAsJsonArray("writingTasks")) {
                    JsonObject task = e.getAsJsonObject();
                    JsonObject u = unit(test, task.get("index").getAsInt(), Store.text(task, "tag"), Store.text(task, "kindLabel"));
                    u.add("minWords", task.get("minWords"));
                    u.add("durationSec", task.get("suggestedSec"));
                    out.add(u);
                }
            } else if (test.has("parts")) {
                for (JsonElement e : test.getAsJsonArray("parts")) {
                    JsonObject part = e.getAsJsonObject();
                    out.add(unit(test, part.get("part").getAsInt(), "Part " + part.get("part").getAsInt(), Store.text(part, "title")));
                }
            }
            if (testId == null) out.clear();
        }
        return out;
    }

    private static JsonObject unit(JsonObject test, int index, String tag, String title) {
        JsonObject u = new JsonObject();
        u.addProperty("unitKey", Store.text(test, "id") + "#" + index);
        u.addProperty("skill", Store.text(test, "skill"));
        u.addProperty("testId", Store.text(test, "id"));
        u.addProperty("unitIndex", index);
        u.addProperty("tag", tag);
        u.addProperty("title", title);
        JsonObject intro = new JsonObject();
        JsonArray chips = new JsonArray();
        chips.add(tag);
        intro.add("chips", chips);
        JsonArray sections = new JsonArray();
        JsonObject section = new JsonObject();
        section.addProperty("h", tag);
        JsonArray lines = new JsonArray();
        lines.add(title == null ? "" : title);
        section.add("lines", lines);
        sections.add(section);
        intro.add("sections", sections);
        intro.add("tips", new JsonArray());
        u.add("intro", intro);
        return u;
    }

    /** A refusal: a nonzero code with the reason (and the limit) under "data", as the app's checkError reads it. */
    private static JsonObject reason(String reason, Integer limit) {
        JsonObject data = new JsonObject();
        data.addProperty("reason", reason);
        data.addProperty("detail", reason);
        if (limit != null) data.addProperty("limit", limit);
        JsonObject body = BackendServer.ok(data);
        body.addProperty("code", 1);
        body.addProperty("success", false);
        body.addProperty("message", reason);
        return body;
    }

    private static JsonObject own(Store store, BackendServer.Request r) {
        return IeltsRoutes.owned(store, r, "ieltsMiniSessions", "id", "session");
    }

    /** A session as the app reads it (IeltsMiniSessionDto), without the owner. */
    private static JsonObject sent(JsonObject session) {
        JsonObject out = session.deepCopy();
        out.remove("userId");
        out.addProperty("sessionId", Store.text(session, "id"));
        return out;
    }
}
