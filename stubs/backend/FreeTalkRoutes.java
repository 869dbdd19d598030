/*
 * Stands in for the backend's AI tutor free talk (the app's AiTutorApi2, "v1/ai-tutor/freetalk/*", and the streamed turn
 * upload of FreeTalkClient): the entry feed (an intro line, the user's recent talks, quick suggestions, topics; a block
 * for a guest or for a user the bootstrap locks out of free talk), the suggestions in pages, a topic's situations
 * ("v1/ai-tutor/scenario-options"), a scenario made from a suggestion, a topic and situation or an earlier scenario or
 * session (POST freetalk/scenarios, or freetalk/sessions without a scenarioId), a session started on a scenario (POST
 * freetalk/sessions with its scenarioId: roles, missions, the tutor's opening line), a recorded turn (multipart WAV at
 * sessions/{id}/turns, answered as one JSON body), continue, hint, stop, the summary and a turn's evaluation.
 * Free talk is locked without a purchase record, as TutorRoutes' bootstrap flags say (freetalkLocked): a free user's
 * session is refused with 403 SPEAK_QUOTA_EXHAUSTED, a guest's with GUEST_SPEAK_FORBIDDEN.
 * The stand-in recognises no speech: a turn of sound (at least 0.3 s) is heard as the sample line of the scenario's next
 * open mission (seed-freetalk.json), which it completes, and the tutor answers with that mission's reply; a shorter turn
 * is not understood. Sessions (turns in the history review's shape) are kept in "freetalkSessions".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;

/**
 * Every route on a session goes through session(), which first runs owner() and lock(): a guest
 * gets 401 and a user whose aiTutor usage is not unlimited gets 403 before any lookup, while
 * another owner's session answers 404 as if missing. A session can only start on a scenario
 * already stored in freetalkScenarios. The session copies that scenario's fields and keeps its own
 * turns and completedMissionIds, which turns and continue events write back through store.update.
 * A heard turn completes the first open mission; once all are done, endReason becomes completed
 * and later turns get 409. The summary stays pending until that completion or a stop sets
 * endReason.
 */
public final class FreeTalkRoutes {

    private static final int PAGE = 3;
    /** 0.3 s of 16 kHz mono 16-bit PCM after the 44-byte WAV header. */
    private static final int MIN_TURN_BYTES = 44 + 9600;
    private static final String NOT_HEARD = "Sorry, I didn't catch that. Could you say it again?";

    private FreeTalkRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("GET", "v1/ai-tutor/freetalk/entry", r -> {
            JsonObject user = r.userOrNull();
            JsonObject data = new JsonObject();
            List<JsonObject> mine = user == null ? List.of() : store.list("freetalkSessions", t -> Store.text(user, "userId").equals(Store.text(t, "owner")));
            JsonObject intro = new JsonObject();
            intro.addProperty("first", mine.isEmpty());
            intro.add("line", line("ft-intro", mine.isEmpty()
                    ? "Let's talk! Pick a situation below, or make your own, and we'll practise speaking together."
                    : "Welcome back! What would you like to talk about today?"));
            data.add("intro", intro);
            JsonArray recent = new JsonArray();
            for (int i = mine.size() - 1; i >= 0 && recent.size() < 3; i--) {
                JsonObject session = mine.get(i);
                JsonObject row = new JsonObject();
                row.addProperty("type", "freetalk");
                row.addProperty("scenarioId", Store.text(session, "scenarioId"));
                row.addProperty("sessionId", Store.text(session, "sessionId"));
                row.addProperty("title", Store.text(session, "title"));
                row.addProperty("topic", Store.text(session, "topic"));
                row.add("difficulty", session.get("difficulty"));
                recent.add(row);
            }
            data.add("recent", recent);
            data.add("quickSuggestions", suggestions(store, 0).get("items"));
            JsonArray topics = new JsonArray();
            for (JsonObject topic : store.list("freetalkTopics")) {
                JsonObject t = new JsonObject();
                t.addProperty("key", Store.text(topic, "key"));
                t.addProperty("name", Store.text(topic, "name"));
                topics.add(t);
            }
            data.add("topics", topics);
            String blocked = lock(store, user);
            if (blocked != null) {
                JsonObject block = new JsonObject();
                block.addProperty("code", blocked);
                data.add("blocked", block);
            }
            JsonObject lines = new JsonObject();
            lines.add("suggestLead", line("ft-suggest", "Here are some situations you could try."));
            lines.add("recentLead", line("ft-recent", "Or carry on with one of your last talks."));
            lines.add("askTopic", line("ft-topic", "What topic would you like to talk about?"));
            lines.add("topicUnknown", line("ft-topic-unknown", "I don't know that topic yet. Could you pick one of these?"));
            lines.add("askSituation", line("ft-situation", "Great choice. Which situation should we practise?"));
            lines.add("askDifficulty", line("ft-difficulty", "How hard should it be?"));
            lines.add("planLead", line("ft-plan", "Here is our plan. Ready when you are!"));
            data.add("lines", lines);
            return BackendServer.ok(data);
        });
        s.route("GET", "v1/ai-tutor/freetalk/suggestions", r -> BackendServer.ok(suggestions(store, r.queryInt("page", 0))));
        s.route("GET", "v1/ai-tutor/scenario-options", r -> {
            JsonObject topic = store.find("freetalkTopics", r.query("topic", ""));
            if (topic == null) throw TutorRoutes.block(404, "NOT_FOUND", null);
            JsonObject data = new JsonObject();
            data.add("situations", topic.get("situations").deepCopy());
            return BackendServer.ok(data);
        });
        BackendServer.Handler scenario = r -> BackendServer.ok(scenario(store, r, owner(store, r)));
        s.route("POST", "v1/ai-tutor/freetalk/scenarios", scenario);
        s.route("POST", "v1/ai-tutor/freetalk/sessions", r -> {
            String owner = owner(store, r);
            if (r.field("scenarioId") == null) return BackendServer.ok(scenario(store, r, owner));
            JsonObject plan = store.find("freetalkScenarios", r.field("scenarioId"));
            if (plan == null || !owner.equals(Store.text(plan, "owner"))) throw TutorRoutes.block(404, "NOT_FOUND", null);
            JsonObject session = new JsonObject();
            session.addProperty("owner", owner);
            session.addProperty("createdAt", System.currentTimeMillis());
            for (String key : new String[] {"scenarioId", "title", "topic", "aiRole", "userRole", "difficulty", "missions", "opening"}) {
                session.add(key, plan.get(key).deepCopy());
            }
            session.add("completedMissionIds", new JsonArray());
            JsonArray turns = new JsonArray();
            String openingId = "r-" + UUID.randomUUID();
            turns.add(tutorTurn(openingId, Store.text(plan, "opening"), "opening"));
            session.add("turns", turns);
            session = store.insert("freetalkSessions", session);
            JsonObject data = new JsonObject();
            data.addProperty("sessionId", Store.text(session, "sessionId"));
            data.addProperty("title", Store.text(plan, "title"));
            data.addProperty("aiRole", Store.text(plan, "aiRole"));
            data.addProperty("userRole", Store.text(plan, "userRole"));
            data.add("missions", missions(plan, new JsonArray()));
            data.addProperty("missionsTotal", plan.getAsJsonArray("missions").size());
            data.add("opening", reply(openingId, Store.text(plan, "opening")));
            return BackendServer.ok(data);
        });
        s.route("POST", "v1/ai-tutor/freetalk/sessions/{id}/turns", r -> {
            JsonObject session = session(store, r);
            if (session.has("endReason")) throw TutorRoutes.block(409, "SESSION_LIMIT", null);
            JsonArray done = session.getAsJsonArray("completedMissionIds");
            JsonArray all = session.getAsJsonArray("missions");
            boolean heard = r.body().has("audio_size") && r.body().get("audio_size").getAsInt() >= MIN_TURN_BYTES;
            JsonObject mission = null;
            for (JsonElement m : all) {
                if (!done.contains(m.getAsJsonObject().get("id"))) {
                    mission = m.getAsJsonObject();
                    break;
                }
            }
            String turnId = "u-" + UUID.randomUUID();
            String replyId = "r-" + UUID.randomUUID();
            JsonArray completed = new JsonArray();
            String said = heard && mission != null ? Store.text(mission, "sample") : "";
            String answer = !heard ? NOT_HEARD : mission != null ? Store.text(mission, "reply") : "It was lovely talking with you. Goodbye!";
            if (heard && mission != null) {
                completed.add(mission.get("id"));
                done.add(mission.get("id"));
            }
            JsonArray turns = session.getAsJsonArray("turns");
            JsonObject userTurn = new JsonObject();
            userTurn.addProperty("id", turnId);
            userTurn.addProperty("role", "user");
            userTurn.addProperty("text", said);
            userTurn.addProperty("clientTurnId", r.field("clientTurnId"));
            JsonObject turnData = new JsonObject();
            turnData.addProperty("valid", heard);
            turnData.addProperty("language", "en");
            turnData.add("completedMissionIds", completed);
            turnData.add("evaluation", evaluation(heard));
            userTurn.add("data", turnData);
            turns.add(userTurn);
            turns.add(tutorTurn(replyId, answer, "reply"));
            boolean ended = done.size() == all.size();
            JsonObject fields = new JsonObject();
            fields.add("turns", turns);
            fields.add("completedMissionIds", done);
            if (ended) fields.addProperty("endReason", "completed");
            store.update("freetalkSessions", Store.text(session, "sessionId"), fields);
            JsonObject data = new JsonObject();
            JsonObject turn = new JsonObject();
            turn.addProperty("turnId", turnId);
            turn.addProperty("transcript", said);
            turn.addProperty("language", "en");
            data.add("turn", turn);
            data.add("reply", reply(replyId, answer));
            data.add("completedMissionIds", completed);
            data.addProperty("missionsDone", done.size());
            data.addProperty("missionsTotal", all.size());
            data.addProperty("understood", heard);
            if (ended) {
                data.addProperty("end", "completed");
                data.addProperty("sessionEnded", true);
                data.addProperty("hasSummary", true);
            }
            return BackendServer.ok(data);
        });
        s.route("POST", "v1/ai-tutor/freetalk/sessions/{id}/events", r -> {
            JsonObject session = session(store, r);
            if (!"continue".equals(r.field("type"))) throw TutorRoutes.block(400, "INVALID_REQUEST", null);
            String replyId = "r-" + UUID.randomUUID();
            String text = "Let's carry on. " + next(session);
            JsonArray turns = session.getAsJsonArray("turns");
            turns.add(tutorTurn(replyId, text, "continue"));
            JsonObject fields = new JsonObject();
            fields.add("turns", turns);
            store.update("freetalkSessions", Store.text(session, "sessionId"), fields);
            return BackendServer.ok(reply(replyId, text));
        });
        s.route("POST", "v1/ai-tutor/freetalk/sessions/{id}/hint", r -> {
            JsonObject session = session(store, r);
            JsonObject mission = openMission(session);
            if (mission == null) throw TutorRoutes.block(409, "SESSION_LIMIT", null);
            JsonObject data = new JsonObject();
            data.addProperty("hintEn", "Try saying: \"" + Store.text(mission, "sample") + "\"");
            return BackendServer.ok(data);
        });
        s.route("POST", "v1/ai-tutor/freetalk/sessions/{id}/stop", r -> {
            JsonObject session = session(store, r);
            String reason = session.has("endReason") ? Store.text(session, "endReason") : r.field("reason") != null ? r.field("reason") : "user_stop";
            JsonObject fields = new JsonObject();
            fields.addProperty("endReason", reason);
            store.update("freetalkSessions", Store.text(session, "sessionId"), fields);
            JsonObject data = new JsonObject();
            data.addProperty("endReason", reason);
            data.addProperty("hasSummary", userTurns(session) > 0);
            data.addProperty("missionsDone", session.getAsJsonArray("completedMissionIds").size());
            data.addProperty("missionsTotal", session.getAsJsonArray("missions").size());
            return BackendServer.ok(data);
        });
        s.route("GET", "v1/ai-tutor/freetalk/sessions/{id}/summary", r -> {
            JsonObject session = session(store, r);
            JsonObject data = new JsonObject();
            if (!session.has("endReason")) {
                data.addProperty("status", "pending");
                return BackendServer.ok(data);
            }
            int done = session.getAsJsonArray("completedMissionIds").size();
            int total = session.getAsJsonArray("missions").size();
            data.addProperty("status", "done");
            data.addProperty("missionsDone", done);
            data.addProperty("missionsTotal", total);
            data.addProperty("endReason", Store.text(session, "endReason"));
            data.addProperty("comment", done == total ? "You finished every mission. Well done!"
                    : "You finished " + done + " of " + total + " missions. Keep practising!");
            return BackendServer.ok(data);
        });
        s.route("GET", "v1/ai-tutor/freetalk/sessions/{id}/turns/{turnId}/evaluation", r -> {
            JsonObject session = session(store, r);
            for (JsonElement t : session.getAsJsonArray("turns")) {
                JsonObject turn = t.getAsJsonObject();
                if (r.path("turnId").equals(Store.text(turn, "id")) && "user".equals(Store.text(turn, "role"))) {
                    JsonObject evaluation = turn.getAsJsonObject("data").getAsJsonObject("evaluation").getAsJsonObject("llm").deepCopy();
                    evaluation.addProperty("status", "done");
                    evaluation.addProperty("llmStatus", "done");
                    evaluation.addProperty("azureStatus", "failed");
                    evaluation.add("valid", turn.getAsJsonObject("data").get("valid"));
                    return BackendServer.ok(evaluation);
                }
            }
            throw TutorRoutes.block(404, "NOT_FOUND", null);
        });
    }

    /** The block that keeps a user out of free talk, or null: a guest, or a user with no purchase record. */
    private static String lock(Store store, JsonObject user) {
        if (user == null) return "GUEST_SPEAK_FORBIDDEN";
        return PurchaseRoutes.usage(store, user, "aiTutor").get("unlimited").getAsBoolean() ? null : "SPEAK_QUOTA_EXHAUSTED";
    }

    /** The signed-in user who may talk; refused otherwise. */
    private static String owner(Store store, BackendServer.Request r) {
        JsonObject user = r.userOrNull();
        String blocked = lock(store, user);
        if (blocked != null) throw TutorRoutes.block(user == null ? 401 : 403, blocked, null);
        return Store.text(user, "userId");
    }

    private static JsonObject session(Store store, BackendServer.Request r) {
        String owner = owner(store, r);
        JsonObject session = store.find("freetalkSessions", r.path("id"));
        if (session == null || !owner.equals(Store.text(session, "owner"))) throw TutorRoutes.block(404, "NOT_FOUND", null);
        return session;
    }

    /** A page of the suggested scenarios (PAGE a page). */
    private static JsonObject suggestions(Store store, int page) {
        List<JsonObject> all = store.list("freetalkSuggestions");
        JsonArray items = new JsonArray();
        for (int i = page * PAGE; i < Math.min(all.size(), (page + 1) * PAGE); i++) {
            JsonObject s = all.get(i);
            JsonObject item = new JsonObject();
            for (String key : new String[] {"id", "title", "topic", "topicLabel", "level"}) item.addProperty(key, Store.text(s, key));
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("page", page);
        data.addProperty("hasMore", all.size() > (page + 1) * PAGE);
        data.add("items", items);
        return data;
    }

    /** Makes the user's scenario from a suggestion, a topic and situation, or an earlier scenario or session. */
    private static JsonObject scenario(Store store, BackendServer.Request r, String owner) {
        JsonObject plan = new JsonObject();
        JsonObject from = null;
        if (r.field("suggestionId") != null) {
            from = store.find("freetalkSuggestions", r.field("suggestionId"));
        } else if (r.field("reuseScenarioId") != null) {
            from = store.find("freetalkScenarios", r.field("reuseScenarioId"));
        } else if (r.field("reuseSessionId") != null) {
            from = store.find("freetalkSessions", r.field("reuseSessionId"));
        }
        if (from != null) {
            for (String key : new String[] {"title", "topic", "aiRole", "userRole", "opening", "missions"}) plan.add(key, from.get(key).deepCopy());
        } else if (r.field("topic") != null && r.field("situation") != null) {
            JsonObject topic = store.find("freetalkTopics", r.field("topic"));
            String situation = r.field("situation");
            plan.addProperty("title", situation);
            plan.addProperty("topic", topic != null ? Store.text(topic, "key") : r.field("topic"));
            plan.addProperty("aiRole", "Friend");
            plan.addProperty("userRole", "You");
            plan.addProperty("opening", "Let's practise this situation: " + situation + " You start!");
            JsonArray missions = new JsonArray();
            missions.add(mission("m-greet", "Greet the other person", "Hello, nice to meet you.", "Nice to meet you too! How can I help?"));
            missions.add(mission("m-ask", "Ask a question", "Could you help me with something?", "Of course. What do you need?"));
            missions.add(mission("m-thanks", "Say thank you and goodbye", "Thank you so much. Goodbye!", "You're welcome. Goodbye!"));
            plan.add("missions", missions);
        } else {
            throw TutorRoutes.block(400, "SCENARIO_REJECTED", null);
        }
        String key = r.field("difficulty") != null ? r.field("difficulty") : "recommended";
        JsonObject difficulty = new JsonObject();
        difficulty.addProperty("key", key);
        difficulty.addProperty("level", "easier".equals(key) ? "A2" : "harder".equals(key) ? "B2" : "B1");
        difficulty.addProperty("maxTurns", plan.getAsJsonArray("missions").size() + 4);
        plan.add("difficulty", difficulty);
        plan.addProperty("owner", owner);
        plan = store.insert("freetalkScenarios", plan);
        JsonObject data = new JsonObject();
        for (String k : new String[] {"scenarioId", "title", "topic", "aiRole", "userRole"}) data.addProperty(k, Store.text(plan, k));
        data.add("difficulty", difficulty);
        data.add("missions", missions(plan, new JsonArray()));
        return data;
    }

    private static JsonObject mission(String id, String label, String sample, String reply) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("label", label);
        m.addProperty("sample", sample);
        m.addProperty("reply", reply);
        return m;
    }

    /** The missions as the app reads them: id, label, done. */
    private static JsonArray missions(JsonObject plan, JsonArray done) {
        JsonArray out = new JsonArray();
        for (JsonElement m : plan.getAsJsonArray("missions")) {
            JsonObject row = new JsonObject();
            row.add("id", m.getAsJsonObject().get("id"));
            row.add("label", m.getAsJsonObject().get("label"));
            row.addProperty("done", done.contains(m.getAsJsonObject().get("id")));
            out.add(row);
        }
        return out;
    }

    private static JsonObject openMission(JsonObject session) {
        JsonArray done = session.getAsJsonArray("completedMissionIds");
        for (JsonElement m : session.getAsJsonArray("missions")) {
            if (!done.contains(m.getAsJsonObject().get("id"))) return m.getAsJsonObject();
        }
        return null;
    }

    private static String next(JsonObject session) {
        JsonObject mission = openMission(session);
        return mission == null ? "Is there anything else you'd like to say?" : "Your next mission: " + Store.text(mission, "label") + ".";
    }

    private static int userTurns(JsonObject session) {
        int n = 0;
        for (JsonElement t : session.getAsJsonArray("turns")) if ("user".equals(Store.text(t.getAsJsonObject(), "role"))) n++;
        return n;
    }

    /** A user turn's grade: understood or not (no pronunciation scores: the stand-in hears no speech). */
    private static JsonObject evaluation(boolean heard) {
        JsonObject llm = new JsonObject();
        llm.addProperty("status", "done");
        llm.addProperty("verdict", heard ? "pass" : "fail");
        llm.addProperty("reason", heard ? "none" : "not_understood");
        llm.addProperty("understood", heard);
        llm.addProperty("comment", heard ? "Clear and natural. Well done!" : "I couldn't hear you. Speak a little louder and longer.");
        JsonObject evaluation = new JsonObject();
        evaluation.add("llm", llm);
        return evaluation;
    }

    private static JsonObject line(String phraseId, String text) {
        JsonObject line = new JsonObject();
        line.addProperty("phraseId", phraseId);
        line.addProperty("text", text);
        return line;
    }

    private static JsonObject reply(String id, String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("id", id);
        reply.addProperty("text", text);
        return reply;
    }

    /** A tutor turn in the history review's shape. */
    private static JsonObject tutorTurn(String id, String text, String intent) {
        JsonObject turn = new JsonObject();
        turn.addProperty("id", id);
        turn.addProperty("role", "tutor");
        turn.addProperty("intent", intent);
        turn.addProperty("text", text);
        turn.add("data", new JsonObject());
        return turn;
    }
}
