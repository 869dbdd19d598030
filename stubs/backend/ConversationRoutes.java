/*
 * Stands in for the backend's AI conversation list (the app's SpeakApiService, "v2/speak-topics" and "v1/conversations"):
 * the topics (chips of the AI tab's conversation list) and the conversations in pages, filtered by topic name, level and
 * whether the signed-in user made them (is_created: the seeded ones are the library's, made by no one). A conversation
 * a user finished is marked completed from the user's "conversationsDone". The situations suggested for a topic
 * ("v2/speak-suggestions", the same whatever the level) are the topic's "suggestions". Data: seed-conversations.json.
 *
 * Also the speak sessions of a conversation ("v2/speak-sessions*"): a session made from the conversation's turns (the user
 * speaks the turns of its userSpeaker), an attempt at one of the user's turns (multipart: the recording, attemptId,
 * durationMs), the session closed (PATCH, its summary; COMPLETED adds the conversation to the user's "conversationsDone")
 * and the user's latest session of a conversation. Sessions are kept in "speakSessions".
 * GUESS: a session needs the Master tier (the user's vocabMasterFunction: an expiry to come or trials left, which a
 * combo_ai purchase records, PurchaseRoutes.grant); without it the server answers 403 (ResumeSpeakSessionViewModel
 * shows a 403 as a locked lesson).
 * The stand-in scores no speech (as ShadowingRoutes): a recording that holds sound (at least 1 KB) is VALID with 80 for
 * pronunciation, fluency, prosody and each word of the turn; a smaller one is INVALID. A user turn has 3 attempts.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public final class ConversationRoutes {

    private static final int ATTEMPTS = 3;
    private static final int MIN_AUDIO = 1024;
    private static final int SCORE = 80;

    private ConversationRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("GET", "v2/speak-topics", r -> {
            JsonArray topics = new JsonArray();
            for (JsonObject topic : store.list("speakTopics")) topics.add(topic);
            return BackendServer.ok(topics);
        });
        s.route("POST", "v2/speak-suggestions", r -> {
            JsonObject topic = store.find("speakTopics", r.field("topicId"));
            if (topic == null) throw BackendServer.error(404, 404, "No such topic");
            JsonObject data = new JsonObject();
            data.add("suggestions", topic.has("suggestions") ? topic.get("suggestions") : new JsonArray());
            return BackendServer.ok(data);
        });
        s.route("GET", "v1/conversations", r -> {
            JsonObject user = r.userOrNull();
            String topic = r.query("topic", null);
            String level = r.query("level", null);
            boolean mine = "true".equals(r.query("is_created", null));
            String owner = user == null ? null : Store.text(user, "userId");
            List<JsonObject> all = store.list("conversations", c -> (topic == null || topic.equals(Store.text(c, "topic")))
                    && (level == null || level.equalsIgnoreCase(Store.text(c, "level")))
                    && (!mine || (owner != null && owner.equals(Store.text(c, "createdBy")))));
            int perPage = Math.max(1, r.queryInt("perPage", 20));
            int page = Math.max(0, r.queryInt("page", 0));
            JsonArray done = user != null && user.has("conversationsDone") ? user.getAsJsonArray("conversationsDone") : new JsonArray();
            JsonArray rows = new JsonArray();
            for (int i = page * perPage; i < Math.min(all.size(), (page + 1) * perPage); i++) {
                JsonObject c = all.get(i);
                JsonObject row = new JsonObject();
                for (String key : new String[] {"id", "title", "topic", "description", "level"}) row.add(key, c.get(key));
                row.addProperty("completed", done.contains(c.get("id")));
                row.addProperty("isCreated", owner != null && owner.equals(Store.text(c, "createdBy")));
                rows.add(row);
            }
            JsonArray topics = new JsonArray();
            for (JsonObject t : store.list("speakTopics")) topics.add(t.get("name"));
            JsonObject data = new JsonObject();
            data.add("topics", topics);
            data.add("conversations", rows);
            return BackendServer.ok(data);
        });
            s.route("POST", "v2/speak-sessions", r -> {
            JsonObject user = r.user();
            if (!master(user)) throw BackendServer.error(403, 403, "The AI conversations need the Master plan");
            JsonObject conversation = store.find("conversations", r.field("refId"));
            if (conversation == null || !conversation.has("turns")) throw BackendServer.error(404, 404, "No such conversation");
            String owner = Store.text(user, "userId");
            String userSpeaker = Store.text(conversation, "userSpeaker");
            JsonObject session = new JsonObject();
            session.addProperty("owner", owner);
            session.addProperty("conversationId", Store.text(conversation, "id"));
            session.addProperty("status", "IN_PROGRESS");
            session.addProperty("mode", r.field("mode") == null ? "SHADOWING" : r.field("mode"));
            session.addProperty("attemptNo", store.list("speakSessions", x -> owner.equals(Store.text(x, "owner"))
                    && Store.text(conversation, "id").equals(Store.text(x, "conversationId"))).size() + 1);
            for (String key : new String[] {"title", "topic", "description"}) session.add(key, conversation.get(key));
            session.add("characters", conversation.get("characters").deepCopy());
            JsonArray words = new JsonArray();
            for (JsonElement w : conversation.getAsJsonArray("words")) {
                JsonObject word = w.getAsJsonObject().deepCopy();
                word.addProperty("isNew", false);
                words.add(word);
            }
            session.add("words", words);
            session = store.insert("speakSessions", session);
            String sid = Store.text(session, "sessionId");
            JsonArray turns = new JsonArray();
            JsonArray given = conversation.getAsJsonArray("turns");
            for (int i = 0; i < given.size(); i++) {
                JsonObject turn = given.get(i).getAsJsonObject().deepCopy();
                boolean mine = Store.text(turn, "speaker").equals(userSpeaker);
                turn.addProperty("turnId", sid + "-t" + (i + 1));
                turn.addProperty("order", i + 1);
                turn.addProperty("label", "Turn " + (i + 1));
                turn.addProperty("isUserTurn", mine);
                if (mine) {
                    turn.addProperty("status", "PENDING");
                    turn.addProperty("statusLabel", "Not spoken yet");
                    turn.addProperty("validAttemptCount", 0);
                    turn.addProperty("retryLeft", ATTEMPTS);
                }
                turns.add(turn);
            }
            JsonObject fields = new JsonObject();
            fields.add("turns", turns);
            fields.addProperty("totalTurnCount", turns.size());
            return BackendServer.ok(view(store.update("speakSessions", sid, fields)));
        });
        s.route("GET", "v2/speak-sessions/latest", r -> {
            String owner = Store.text(r.user(), "userId");
            List<JsonObject> mine = store.list("speakSessions", x -> owner.equals(Store.text(x, "owner"))
                    && String.valueOf(r.query("conversationId", null)).equals(Store.text(x, "conversationId")));
            if (mine.isEmpty()) throw BackendServer.error(404, 404, "No session of this conversation");
            return BackendServer.ok(summary(mine.get(mine.size() - 1)));
        });
        s.route("POST", "v2/speak-sessions/{sid}/turns/{turnId}/attempts", r -> {
            JsonObject session = session(store, r);
            if (!"IN_PROGRESS".equals(Store.text(session, "status"))) throw BackendServer.error(409, 409, "The session is closed");
            JsonObject turn = null;
            for (JsonElement t : session.getAsJsonArray("turns")) {
                if (r.path("turnId").equals(Store.text(t.getAsJsonObject(), "turnId"))) turn = t.getAsJsonObject();
            }
            if (turn == null || !turn.get("isUserTurn").getAsBoolean()) throw BackendServer.error(404, 404, "No such turn of the user");
            int left = turn.get("retryLeft").getAsInt();
            if (left <= 0) throw BackendServer.error(409, 409, "No attempt left on this turn");
            boolean heard = r.body().has("audio_size") && r.body().get("audio_size").getAsInt() >= MIN_AUDIO;
            JsonObject attempt = new JsonObject();
            attempt.addProperty("id", r.field("attemptId"));
            attempt.addProperty("number", ATTEMPTS - left + 1);
            attempt.addProperty("validationStatus", heard ? "VALID" : "INVALID");
            turn.addProperty("retryLeft", left - 1);
            if (heard) {
                turn.addProperty("validAttemptCount", turn.get("validAttemptCount").getAsInt() + 1);
                turn.addProperty("status", "PASSED");
                turn.addProperty("statusLabel", "Passed");
                attempt.add("scores", scores());
                attempt.add("levels", levels());
                attempt.addProperty("transcribed", Store.text(turn, "en"));
                JsonArray words = new JsonArray();
                for (String w : Store.text(turn, "en").split("[^\\p{L}\\p{N}']+")) {
                    if (w.isEmpty()) continue;
                    JsonObject word = new JsonObject();
                    word.addProperty("text", w);
                    word.addProperty("score", SCORE);
                    word.addProperty("severity", "OK");
                    words.add(word);
                }
                attempt.add("words", words);
                attempt.addProperty("feedback", "Clear and easy to follow. Keep the same pace.");
                turn.add("scores", scores());
                turn.add("levels", levels());
            } else {
                attempt.addProperty("invalidCode", "NO_SPEECH");
                attempt.addProperty("invalidMessage", "We could not hear you. Try again a little louder.");
            }
            JsonObject fields = new JsonObject();
            fields.add("turns", session.get("turns"));
            store.update("speakSessions", Store.text(session, "sessionId"), fields);
            JsonObject state = new JsonObject();
            for (String key : new String[] {"status", "statusLabel", "validAttemptCount", "retryLeft"}) state.add(key, turn.get(key));
            state.addProperty("maxValidAttempts", ATTEMPTS);
            JsonObject data = new JsonObject();
            data.add("attempt", attempt);
            data.add("turn", state);
            return BackendServer.ok(data);
        });
        s.route("PATCH", "v2/speak-sessions/{sid}", r -> {
            JsonObject session = session(store, r);
            String status = r.field("status") == null ? "COMPLETED" : r.field("status");
            JsonObject fields = new JsonObject();
            fields.addProperty("status", status);
            session = store.update("speakSessions", Store.text(session, "sessionId"), fields);
            if ("COMPLETED".equals(status)) {
                JsonObject user = store.find("users", Store.text(session, "owner"));
                JsonArray done = user.has("conversationsDone") ? user.getAsJsonArray("conversationsDone") : new JsonArray();
                if (!done.contains(session.get("conversationId"))) done.add(session.get("conversationId"));
                JsonObject userFields = new JsonObject();
                userFields.add("conversationsDone", done);
                store.update("users", Store.text(user, "userId"), userFields);
            }
            return BackendServer.ok(summary(session));
        });
}

    /** The Master tier: an expiry to come or trials left (the user's vocabMasterFunction). */
    static boolean master(JsonObject user) {
        if (!user.has("vocabMasterFunction") || !user.get("vocabMasterFunction").isJsonObject()) return false;
        JsonObject f = user.getAsJsonObject("vocabMasterFunction");
        boolean time = f.has("expiredTime") && !f.get("expiredTime").isJsonNull() && f.get("expiredTime").getAsLong() > System.currentTimeMillis();
        return time || (f.has("numberTrial") && f.get("numberTrial").getAsInt() > 0);
    }

    private static JsonObject session(Store store, BackendServer.Request r) {
        JsonObject session = store.find("speakSessions", r.path("sid"));
        if (session == null || !Store.text(r.user(), "userId").equals(Store.text(session, "owner"))) {
            throw BackendServer.error(404, 404, "No such session");
        }
        return session;
    }

    /** The session as the app reads it (SpeakSessionResponse): without its owner. */
    private static JsonObject view(JsonObject session) {
        JsonObject copy = session.deepCopy();
        copy.remove("owner");
        return copy;
    }

    private static JsonObject scores() {
        JsonObject scores = new JsonObject();
        for (String key : new String[] {"pronunciation", "fluency", "prosody"}) scores.addProperty(key, SCORE);
        return scores;
    }

    private static JsonObject levels() {
        JsonObject levels = new JsonObject();
        for (String key : new String[] {"pronunciation", "fluency", "prosody"}) {
            JsonObject level = new JsonObject();
            level.addProperty("code", "GOOD");
            level.addProperty("label", "Good");
            levels.add(key, level);
        }
        return levels;
    }

    /** The summary of a session (SpeakSessionSummaryResponse): the user's turns, with the scores of those spoken. */
    private static JsonObject summary(JsonObject session) {
        JsonArray turns = new JsonArray();
        int retries = 0;
        boolean spoken = false;
        for (JsonElement t : session.getAsJsonArray("turns")) {
            JsonObject turn = t.getAsJsonObject();
            if (!turn.get("isUserTurn").getAsBoolean()) continue;
            JsonObject row = new JsonObject();
            for (String key : new String[] {"turnId", "order", "label", "status", "statusLabel", "validAttemptCount", "scores", "levels"}) {
                if (turn.has(key)) row.add(key, turn.get(key));
            }
            row.add("expectedText", turn.get("en"));
            turns.add(row);
            retries += Math.max(0, ATTEMPTS - turn.get("retryLeft").getAsInt() - 1);
            spoken |= turn.has("scores");
        }
        JsonObject data = new JsonObject();
        for (String key : new String[] {"sessionId", "title", "mode", "status", "attemptNo"}) data.add(key, session.get(key));
        if (spoken) {
            data.add("scores", scores());
            data.add("levels", levels());
        }
        data.add("turns", turns);
        data.addProperty("eligibleTurnCount", turns.size());
        data.addProperty("totalTurnCount", session.get("totalTurnCount").getAsInt());
        data.addProperty("totalRetryCount", retries);
        data.addProperty("scoringEngine", "local");
        return data;
    }
}
