/*
 * Stands in for the backend's AI tutor shadowing (the app's AiTutorService, "v1/ai-tutor/shadowing/*"): a session made
 * from the script of the asked topic (else the first script of seed-shadowing.json), a session read again with the
 * user's progress, an attempt at one of the user's lines (multipart: the recording and lineIndex), and the finish.
 * Shadowing is locked without a purchase record, as TutorRoutes' bootstrap flags say (shadowingLocked): a free user's
 * session is refused with 403 SPEAK_QUOTA_EXHAUSTED, a guest's with GUEST_SPEAK_FORBIDDEN.
 * The stand-in scores no speech: an attempt whose recording holds sound (at least 1 KB) passes, with 80 for its
 * pronunciation, prosody and fluency and for each word of the line; a smaller one fails with 0. A line has 3 attempts.
 * Sessions are kept in "shadowingSessions" (the script's lines, the progress per user line, ended).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public final class ShadowingRoutes {

    private static final int ATTEMPTS = 3;
    static final int MIN_AUDIO = 1024;
    static final int SCORE = 80;

    private ShadowingRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("POST", "v1/ai-tutor/shadowing/sessions", r -> {
            String owner = owner(store, r);
            String topic = r.field("topic");
            List<JsonObject> scripts = store.list("shadowingScripts", t -> topic == null || topic.equals(Store.text(t, "topic")));
            JsonObject script = scripts.isEmpty() ? store.list("shadowingScripts").get(0) : scripts.get(0);
            JsonObject session = new JsonObject();
            session.addProperty("owner", owner);
            session.addProperty("createdAt", System.currentTimeMillis());
            session.addProperty("status", "ready");
            session.addProperty("ended", false);
            session.addProperty("source", topic == null ? "library" : "topic");
            for (String key : new String[] {"title", "characterRole", "userRole", "level", "topic"}) session.add(key, script.get(key));
            JsonArray lines = new JsonArray();
            JsonArray progress = new JsonArray();
            JsonArray given = script.getAsJsonArray("lines");
            for (int i = 0; i < given.size(); i++) {
                JsonObject line = given.get(i).getAsJsonObject().deepCopy();
                line.addProperty("index", i);
                lines.add(line);
                if ("user".equals(Store.text(line, "speaker"))) {
                    JsonObject p = new JsonObject();
                    p.addProperty("lineIndex", i);
                    p.addProperty("attemptsUsed", 0);
                    p.addProperty("attemptsLeft", ATTEMPTS);
                    progress.add(p);
                }
            }
            session.add("lines", lines);
            session.add("keyVocab", script.get("keyVocab").deepCopy());
            session.add("progress", progress);
            return BackendServer.ok(view(store.insert("shadowingSessions", session)));
        });
        s.route("GET", "v1/ai-tutor/shadowing/sessions/{id}", r -> BackendServer.ok(view(session(store, r))));
        s.route("POST", "v1/ai-tutor/shadowing/sessions/{id}/attempts", r -> {
            JsonObject session = session(store, r);
            if (session.get("ended").getAsBoolean()) throw TutorRoutes.block(409, "SESSION_LIMIT", null);
            int index;
            try {
                index = Integer.parseInt(String.valueOf(r.field("lineIndex")).trim());
            } catch (NumberFormatException e) {
                throw TutorRoutes.block(400, "INVALID_REQUEST", null);
            }
            JsonObject progress = null;
            for (JsonElement p : session.getAsJsonArray("progress")) {
                if (p.getAsJsonObject().get("lineIndex").getAsInt() == index) progress = p.getAsJsonObject();
            }
            if (progress == null) throw TutorRoutes.block(400, "INVALID_REQUEST", null);
            if (progress.get("attemptsLeft").getAsInt() <= 0) throw TutorRoutes.block(409, "SESSION_LIMIT", null);
            progress.addProperty("attemptsUsed", progress.get("attemptsUsed").getAsInt() + 1);
            progress.addProperty("attemptsLeft", progress.get("attemptsLeft").getAsInt() - 1);
            boolean heard = r.body().has("audio_size") && r.body().get("audio_size").getAsInt() >= MIN_AUDIO;
            int score = heard ? SCORE : 0;
            JsonObject fields = new JsonObject();
            fields.add("progress", session.get("progress"));
            store.update("shadowingSessions", Store.text(session, "sessionId"), fields);
            JsonObject data = new JsonObject();
            data.addProperty("lineIndex", index);
            JsonObject scores = new JsonObject();
            scores.addProperty("pronunciation", score);
            scores.addProperty("prosody", score);
            scores.addProperty("fluency", score);
            data.add("scores", scores);
            data.addProperty("passed", heard);
            data.addProperty("attemptsLeft", progress.get("attemptsLeft").getAsInt());
            data.addProperty("verdict", heard ? "Nice! You said the whole line clearly." : "I couldn't hear you. Hold the mic and read the line aloud.");
            JsonArray words = new JsonArray();
            String text = Store.text(session.getAsJsonArray("lines").get(index).getAsJsonObject(), "text");
            for (String word : text.split("\\s+")) {
                JsonObject w = new JsonObject();
                w.addProperty("word", word.replaceAll("[^A-Za-z']", ""));
                w.addProperty("accuracy", score);
                if (!heard) w.addProperty("errorType", "Omission");
                words.add(w);
            }
            data.add("words", words);
            return BackendServer.ok(data);
        });
        s.route("POST", "v1/ai-tutor/shadowing/sessions/{id}/finish", r -> {
            JsonObject session = session(store, r);
            JsonObject fields = new JsonObject();
            fields.addProperty("ended", true);
            fields.addProperty("endReason", r.field("reason") != null ? r.field("reason") : "completed");
            return BackendServer.ok(view(store.update("shadowingSessions", Store.text(session, "sessionId"), fields)));
        });
    }

    /** The session as the app reads it (its owner left out). */
    private static JsonObject view(JsonObject session) {
        JsonObject out = session.deepCopy();
        out.remove("owner");
        return out;
    }

    /** The signed-in user who may practise; refused otherwise (the lock of the tutor's bootstrap flags). */
    private static String owner(Store store, BackendServer.Request r) {
        JsonObject user = r.userOrNull();
        if (user == null) throw TutorRoutes.block(401, "GUEST_SPEAK_FORBIDDEN", null);
        if (!PurchaseRoutes.usage(store, user, "aiTutor").get("unlimited").getAsBoolean()) throw TutorRoutes.block(403, "SPEAK_QUOTA_EXHAUSTED", null);
        return Store.text(user, "userId");
    }

    private static JsonObject session(Store store, BackendServer.Request r) {
        String owner = owner(store, r);
        JsonObject session = store.find("shadowingSessions", r.path("id"));
        if (session == null || !owner.equals(Store.text(session, "owner"))) throw TutorRoutes.block(404, "NOT_FOUND", null);
        return session;
    }
}
