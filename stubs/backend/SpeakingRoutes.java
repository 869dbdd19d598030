/*
 * Stands in for the backend's IELTS speaking examiner (the speaking-session calls of the app's IeltsApi): a session
 * started on a speaking test ("v1/ielts/tests/{testId}/speaking-sessions"), whose turns are the test's questions in
 * order (part 1 seeds, the part 2 cue card, part 3 seed questions), each asked as a text turn with no audio; read
 * again ("v1/ielts/speaking-sessions/{id}", a turn by ".../turns/{turnId}"); an answer (".../answers", multipart:
 * turnId, clientAnswerId, the typed text or an audio file, which is kept as its size only, "audioBytes", and has no
 * transcript here; the part 2 cue card opens the microphone like the questions)
 * moves the session to the next question; pause, resume and abandon; finish (".../finish") grades the answers'
 * text by Rules.grade and keeps the result, whose band is locked for a user without a purchase record
 * ("result.locked", band left out); ".../unlock-band" shows the band only to such a purchase (else the reason
 * "premium_required"); ".../feedback/retry" and ".../regrade" grade again.
 * The examiner's tools on the turn being asked: ".../turns/{turnId}/rephrase" asks the question again in other words
 * (the seed's "rephrase", else the same words), REPHRASES_PER_PART times a part (the stand-in's own number; the
 * session's "rephraseLeft" counts them down, then the reason "rephrase_limit"); ".../turns/{turnId}/assist" (tool
 * "hint", "sample" or "bank") answers the seed's hint or model answer (the part 2 card's for the cue card); a hint the
 * test lacks is the stand-in's own general one, any other tool the test has nothing for is refused ("assist_unavailable").
 * Data: the speaking tests of seed-ielts.json ("ieltsTests", "speaking" content); sessions in "ieltsSpeakingSessions".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class SpeakingRoutes {

    /** Rephrases a session allows in each part (the stand-in's own number). */
    static final int REPHRASES_PER_PART = 1;

    private SpeakingRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("POST", "v1/ielts/tests/{testId}/speaking-sessions", r -> {
            JsonObject user = r.user();
            JsonObject test = store.find("ieltsTests", r.path("testId"));
            if (test == null || !test.has("speaking")) throw BackendServer.error(404, 404, "No such speaking test");
            JsonObject session = new JsonObject();
            session.addProperty("userId", Store.text(user, "userId"));
            session.addProperty("testId", Store.text(test, "id"));
            session.addProperty("clientRequestId", r.field("clientRequestId"));
            session.addProperty("status", "active");
            session.addProperty("createdAt", System.currentTimeMillis());
            session.addProperty("engineVersion", 1);
            session.add("plan", plan(test));
            session.add("answers", new JsonObject());
            session.addProperty("answeredCount", 0);
            JsonObject rephraseLeft = new JsonObject();
            for (JsonElement t : session.getAsJsonArray("plan")) {
                rephraseLeft.addProperty(t.getAsJsonObject().get("part").getAsString(), REPHRASES_PER_PART);
            }
            session.add("rephraseLeft", rephraseLeft);
            session = store.insert("ieltsSpeakingSessions", session);
            return BackendServer.ok(sent(session));
        });
        s.route("GET", "v1/ielts/speaking-sessions/{id}", r -> BackendServer.ok(sent(own(store, r))));
        s.route("GET", "v1/ielts/speaking-sessions/{id}/turns/{turnId}", r -> BackendServer.ok(sent(own(store, r))));
        s.route("POST", "v1/ielts/speaking-sessions/{id}/answers", r -> {
            JsonObject session = own(store, r);
            String turnId = r.field("turnId");
            JsonArray plan = session.getAsJsonArray("plan");
            int asked = session.get("answeredCount").getAsInt();
            if (!"active".equals(Store.text(session, "status")) || asked >= plan.size()
                    || !Store.text(plan.get(asked).getAsJsonObject(), "id").equals(turnId)) {
                return refusal("turn_closed", null);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("id", r.field("clientAnswerId"));
            answer.addProperty("turnId", turnId);
            String text = r.field("text");
            answer.addProperty("typed", text != null);
            answer.addProperty("transcript", text == null ? "" : text);
            answer.addProperty("durationSec", text == null ? 0 : Rules.words(text).size() / 2.0);
            if (r.field("audio_size") != null) answer.addProperty("audioBytes", Integer.parseInt(r.field("audio_size")));
            session.getAsJsonObject("answers").add(turnId, answer);
            session.addProperty("answeredCount", asked + 1);
            session = store.update("ieltsSpeakingSessions", Store.text(session, "id"), session);
            JsonObject data = new JsonObject();
            data.add("session", sent(session));
            data.add("answer", answer);
            return BackendServer.ok(data);
        });
        s.route("POST", "v1/ielts/speaking-sessions/{id}/turns/{turnId}/rephrase", r -> {
            JsonObject session = own(store, r);
            JsonObject turn = askedTurn(session, r.path("turnId"));
            if (turn == null) return refusal("turn_closed", null);
            String part = turn.get("part").getAsString();
            JsonObject left = session.getAsJsonObject("rephraseLeft");
            if (!left.has(part) || left.get(part).getAsInt() <= 0) return refusal("rephrase_limit", null);
            left.addProperty(part, left.get(part).getAsInt() - 1);
            JsonObject seed = seed(store.find("ieltsTests", Store.text(session, "testId")), Store.text(turn, "seedId"));
            String text = seed != null && seed.has("rephrase") ? Store.text(seed, "rephrase") : Store.text(turn, "text");
            turn.addProperty("text", text);
            store.update("ieltsSpeakingSessions", Store.text(session, "id"), session);
            JsonObject data = new JsonObject();
            data.addProperty("text", text);
            data.add("rephraseLeft", left);
            return BackendServer.ok(data);
        });
        s.route("POST", "v1/ielts/speaking-sessions/{id}/turns/{turnId}/assist", r -> {
            JsonObject session = own(store, r);
            JsonObject turn = askedTurn(session, r.path("turnId"));
            if (turn == null) return refusal("turn_closed", null);
            String tool = r.field("tool");
            JsonObject test = store.find("ieltsTests", Store.text(session, "testId"));
            JsonObject source = turn.has("cueCard") ? test.getAsJsonObject("speaking").getAsJsonObject("part2") : seed(test, Store.text(turn, "seedId"));
            String key = "hint".equals(tool) ? "hint" : "sample".equals(tool) ? "model" : null;
            JsonObject data = new JsonObject();
            data.addProperty("tool", tool);
            if (key != null && source != null && source.has(key)) {
                data.addProperty("text", Store.text(source, key));
                if ("model".equals(key) && source.has("bold")) data.add("bold", source.get("bold"));
            } else if ("hint".equals(tool)) {
                data.addProperty("text", "Answer in two or three sentences: say what you think, give one reason, then one example.");
            } else {
                return refusal("assist_unavailable", null);
            }
            return BackendServer.ok(data);
        });
        for (String action : new String[] {"pause", "resume"}) {
            s.route("POST", "v1/ielts/speaking-sessions/{id}/" + action, r -> {
                JsonObject session = own(store, r);
                session.addProperty("paused", action.equals("pause"));
                return BackendServer.ok(sent(store.update("ieltsSpeakingSessions", Store.text(session, "id"), session)));
            });
        }
        s.route("POST", "v1/ielts/speaking-sessions/{id}/abandon", r -> {
            JsonObject session = own(store, r);
            session.addProperty("status", "abandoned");
            return BackendServer.ok(sent(store.update("ieltsSpeakingSessions", Store.text(session, "id"), session)));
        });
        s.route("POST", "v1/ielts/speaking-sessions/{id}/finish", r -> {
            JsonObject session = own(store, r);
            grade(session);
            session.addProperty("finishedAt", System.currentTimeMillis());
            session.addProperty("endedEarly", session.get("answeredCount").getAsInt() < session.getAsJsonArray("plan").size());
            return BackendServer.ok(sent(store.update("ieltsSpeakingSessions", Store.text(session, "id"), session)));
        });
        for (String action : new String[] {"feedback/retry", "regrade"}) {
            s.route("POST", "v1/ielts/speaking-sessions/{id}/" + action, r -> {
                JsonObject session = own(store, r);
                grade(session);
                return BackendServer.ok(sent(store.update("ieltsSpeakingSessions", Store.text(session, "id"), session)));
            });
        }
        // The band of a finished session: only with a purchase record (the user's expiry after now).
        s.route("POST", "v1/ielts/speaking-sessions/{id}/unlock-band", r -> {
            JsonObject session = own(store, r);
            if (!session.has("grade")) return refusal("not_finished", null);
            if (!premium(r.user())) return refusal("premium_required", true);
            session.addProperty("unlocked", true);
            return BackendServer.ok(sent(store.update("ieltsSpeakingSessions", Store.text(session, "id"), session)));
        });
    }

    /** The turn being asked now if it is the one named, else null (answered, not yet asked, or the session over). */
    private static JsonObject askedTurn(JsonObject session, String turnId) {
        JsonArray plan = session.getAsJsonArray("plan");
        int asked = session.get("answeredCount").getAsInt();
        if (!"active".equals(Store.text(session, "status")) || asked >= plan.size()) return null;
        JsonObject turn = plan.get(asked).getAsJsonObject();
        return Store.text(turn, "id").equals(turnId) ? turn : null;
    }

    /** A part 1 or part 3 seed question of the test, by id, or null. */
    private static JsonObject seed(JsonObject test, String seedId) {
        if (test == null || seedId == null || seedId.isEmpty()) return null;
        JsonObject speaking = test.getAsJsonObject("speaking");
        JsonArray seeds = new JsonArray();
        if (speaking.has("part1")) {
            for (JsonElement topic : speaking.getAsJsonObject("part1").getAsJsonArray("topics")) {
                seeds.addAll(topic.getAsJsonObject().getAsJsonArray("seeds"));
            }
        }
        if (speaking.has("part3")) seeds.addAll(speaking.getAsJsonObject("part3").getAsJsonArray("seedQuestions"));
        for (JsonElement e : seeds) if (seedId.equals(Store.text(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        return null;
    }

    /** The questions of a test in the order the examiner asks them. */
    private static JsonArray plan(JsonObject test) {
        JsonObject speaking = test.getAsJsonObject("speaking");
        JsonArray plan = new JsonArray();
        if (speaking.has("part1")) {
            for (JsonElement topic : speaking.getAsJsonObject("part1").getAsJsonArray("topics")) {
                for (JsonElement seed : topic.getAsJsonObject().getAsJsonArray("seeds")) {
                    plan.add(turn(seed.getAsJsonObject(), 1, Store.text(seed.getAsJsonObject(), "question")));
                }
            }
        }
        if (speaking.has("part2")) {
            JsonObject part2 = speaking.getAsJsonObject("part2");
            JsonObject t = new JsonObject();
            t.addProperty("id", Store.text(test, "id") + "-p2");
            t.addProperty("part", 2);
            t.addProperty("kind", "question");
            t.addProperty("text", Store.text(part2, "cueCard"));
            JsonObject cue = new JsonObject();
            cue.add("cueCard", part2.get("cueCard"));
            cue.add("bullets", part2.get("bullets"));
            cue.addProperty("prepSec", 60);
            cue.addProperty("speakSec", 120);
            t.add("cueCard", cue);
            t.addProperty("answerLimitSec", 120);
            t.addProperty("micOpen", true);
            plan.add(t);
        }
        if (speaking.has("part3")) {
            for (JsonElement seed : speaking.getAsJsonObject("part3").getAsJsonArray("seedQuestions")) {
                plan.add(turn(seed.getAsJsonObject(), 3, Store.text(seed.getAsJsonObject(), "question")));
            }
        }
        return plan;
    }

    private static JsonObject turn(JsonObject seed, int part, String text) {
        JsonObject t = new JsonObject();
        t.addProperty("id", Store.text(seed, "id"));
        t.addProperty("part", part);
        t.addProperty("kind", "question");
        t.addProperty("text", text);
        t.addProperty("seedId", Store.text(seed, "id"));
        t.addProperty("answerLimitSec", 45);
        t.addProperty("micOpen", true);
        return t;
    }

    /** Grades the answers' text together by Rules.grade (a speaking answer of 150 words or more counts in full). */
    private static void grade(JsonObject session) {
        StringBuilder all = new StringBuilder();
        for (java.util.Map.Entry<String, JsonElement> e : session.getAsJsonObject("answers").entrySet()) {
            all.append(Store.text(e.getValue().getAsJsonObject(), "transcript")).append(' ');
        }
        JsonObject g = Rules.grade(all.toString().trim(), 150);
        session.add("grade", g);
        session.addProperty("status", "done");
        session.addProperty("band", String.valueOf(g.get("band").getAsDouble()));
    }

    private static boolean premium(JsonObject user) {
        return user.has("expiredTime") && Long.parseLong(Store.text(user, "expiredTime")) > System.currentTimeMillis();
    }

    /** A refusal: a nonzero code with the reason under "data" (the app's parseResponse throws it as IeltsException). */
    private static JsonObject refusal(String reason, Boolean locked) {
        JsonObject data = new JsonObject();
        data.addProperty("reason", reason);
        if (locked != null) data.addProperty("locked", locked);
        JsonObject body = BackendServer.ok(data);
        body.addProperty("code", 1);
        body.addProperty("success", false);
        body.addProperty("message", reason);
        return body;
    }

    private static JsonObject own(Store store, BackendServer.Request r) {
        return IeltsRoutes.owned(store, r, "ieltsSpeakingSessions", "id", "session");
    }

    /** A session as the app reads it (IeltsSpeakingSessionDto): the turns asked so far, the current one, the result. */
    static JsonObject sent(JsonObject session) {
        JsonObject out = new JsonObject();
        for (String k : new String[] {"id", "testId", "status", "createdAt", "finishedAt", "endedEarly", "answeredCount", "engineVersion", "paused", "rephraseLeft"}) {
            if (session.has(k)) out.add(k, session.get(k));
        }
        JsonArray plan = session.getAsJsonArray("plan");
        int asked = session.get("answeredCount").getAsInt();
        out.addProperty("plannedCount", plan.size());
        JsonArray turns = new JsonArray();
        JsonObject answers = session.getAsJsonObject("answers");
        for (int i = 0; i < Math.min(plan.size(), asked + 1); i++) {
            JsonObject t = plan.get(i).getAsJsonObject().deepCopy();
            String id = Store.text(t, "id");
            if (answers.has(id)) {
                t.add("answer", answers.get(id));
                t.addProperty("status", "answered");
            } else {
                t.addProperty("status", "asking");
            }
            turns.add(t);
        }
        out.add("turns", turns);
        boolean active = "active".equals(Store.text(session, "status"));
        if (active && asked < plan.size()) {
            JsonObject current = turns.get(asked).getAsJsonObject();
            out.add("currentTurn", current);
            out.addProperty("part", current.get("part").getAsInt());
            out.addProperty("stage", "part" + (current.get("part").getAsInt() == 2 ? "2_speaking" : current.get("part").getAsString()));
        } else {
            out.addProperty("stage", active ? "closing" : Store.text(session, "status"));
        }
        if (session.has("grade")) {
            JsonObject g = session.getAsJsonObject("grade");
            boolean locked = !(session.has("unlocked") && session.get("unlocked").getAsBoolean());
            JsonObject result = new JsonObject();
            result.addProperty("locked", locked);
            if (!locked) {
                result.addProperty("band", String.valueOf(g.get("band").getAsDouble()));
                result.addProperty("rawScore", g.get("band").getAsDouble());
            }
            result.addProperty("answeredCount", asked);
            result.addProperty("totalCount", plan.size());
            result.addProperty("endedEarly", asked < plan.size());
            result.addProperty("feedbackStatus", "done");
            result.addProperty("overallStatus", "done");
            JsonArray transcript = new JsonArray();
            for (JsonElement e : turns) {
                JsonObject t = e.getAsJsonObject();
                JsonObject q = new JsonObject();
                q.addProperty("id", Store.text(t, "id") + "-q");
                q.addProperty("speaker", "examiner");
                q.addProperty("role", "examiner");
                q.addProperty("text", Store.text(t, "text"));
                q.addProperty("part", t.get("part").getAsInt());
                transcript.add(q);
                if (t.has("answer")) {
                    JsonObject a = new JsonObject();
                    a.addProperty("id", Store.text(t, "id") + "-a");
                    a.addProperty("speaker", "candidate");
                    a.addProperty("role", "candidate");
                    a.addProperty("text", Store.text(t.getAsJsonObject("answer"), "transcript"));
                    a.addProperty("part", t.get("part").getAsInt());
                    transcript.add(a);
                }
            }
            result.add("transcript", transcript);
            out.add("result", result);
        }
        return out;
    }
}
