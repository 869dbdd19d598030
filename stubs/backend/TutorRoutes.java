/*
 * Stands in for the backend's AI tutor chat (the app's AiTutorApi, "v1/ai-tutor/*"): the bootstrap the tutor
 * screen opens with ("v1/ai-tutor/bootstrap": settings, the one tutor persona, the languages it explains in
 * (English, Vietnamese), the greeting line, flags, limits),
 * the settings ("PUT v1/ai-tutor/settings"), a learner's message ("POST v1/ai-tutor/messages": JSON text, or a
 * multipart voice message), answered by Rules.reply as a grammar check (the corrected sentence and what was fixed, or
 * a confirmation, with the tutor's follow-up line), and the rewarded-ad top-up ("POST v1/ai-tutor/quota/ad-reward").
 * The asks count against the "aiTutor" free quota of PurchaseRoutes (seed-purchase.json: freeLimit a day, more
 * per rewarded ad, none for a user with a purchase record); past it an ask answers 403 ASK_QUOTA_EXHAUSTED
 * (BlockCode), with adAvailable. A device that is not signed in gets one ask, then GUEST_ASK_USED.
 * Conversations are kept in "tutorSessions" (id = sessionId; owner, turns); guests' asks in "tutorGuestAsks".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.UUID;

public final class TutorRoutes {

    private static final String QUOTA = "aiTutor";
    private static final String GREETING = "Hi, I'm Emma, your English tutor. Write me a sentence in English and I'll help you make it better.";

    private TutorRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("GET", "v1/ai-tutor/bootstrap", r -> {
            JsonObject user = r.userOrNull();
            JsonObject data = new JsonObject();
            data.add("settings", settings(user));
            JsonObject persona = new JsonObject();
            persona.addProperty("name", "Emma");
            persona.addProperty("voice", "emma");
            persona.addProperty("accent", "US");
            JsonArray tutors = new JsonArray();
            tutors.add(persona);
            data.add("tutors", tutors);
            // English and Vietnamese: the languages the stand-in's translation (TranslateRoutes, seed-dict.json) knows.
            JsonArray languages = new JsonArray();
            languages.add("en");
            languages.add("vi");
            data.add("explainLanguages", languages);
            if (!"false".equals(r.query("greeting", "true"))) {
                JsonObject greeting = new JsonObject();
                greeting.addProperty("context", "first_open");
                greeting.addProperty("phraseId", "greeting-1");
                greeting.addProperty("text", GREETING);
                data.add("greeting", greeting);
            }
            boolean pro = user != null && PurchaseRoutes.usage(store, user, QUOTA).get("unlimited").getAsBoolean();
            JsonObject flags = new JsonObject();
            flags.addProperty("guest", user == null);
            flags.addProperty("speakLocked", !pro);
            flags.addProperty("historyEnabled", user != null);
            flags.addProperty("shadowingLocked", !pro);
            flags.addProperty("freetalkLocked", !pro);
            data.add("flags", flags);
            JsonObject limits = new JsonObject();
            limits.addProperty("adRewardAsks", store.find("featureUsage", QUOTA).get("rewardPerAd").getAsInt());
            data.add("limits", limits);
            return BackendServer.ok(data);
        });
        s.route("PUT", "v1/ai-tutor/settings", r -> {
            JsonObject user = r.user();
            JsonObject merged = settings(user);
            for (String key : r.body().keySet()) merged.add(key, r.body().get(key));
            JsonObject fields = new JsonObject();
            fields.add("tutorSettings", merged);
            store.update("users", Store.text(user, "userId"), fields);
            return BackendServer.ok(merged);
        });
        s.route("POST", "v1/ai-tutor/messages", r -> {
            JsonObject user = r.userOrNull();
            String text = r.field("text");
            // A voice message (multipart, its recording as "audio") is not transcribed here: its text part, else a note
            // that it came, stands for what was said, and comes back as its transcript.
            boolean voice = r.file("audio") != null;
            if (voice && (text == null || text.isBlank())) text = "Voice message received.";
            if (text == null || text.isBlank()) throw block(400, "INVALID_REQUEST", null);
            String owner;
            if (user == null) {
                owner = r.header("deviceId");
                if (owner == null || store.find("tutorGuestAsks", owner) != null) throw block(403, "GUEST_ASK_USED", null);
                JsonObject asked = new JsonObject();
                asked.addProperty("id", owner);
                store.insert("tutorGuestAsks", asked);
            } else {
                owner = Store.text(user, "userId");
                JsonObject usage = PurchaseRoutes.usage(store, user, QUOTA);
                if (!usage.get("unlimited").getAsBoolean()) {
                    if (usage.get("remaining").getAsInt() <= 0) {
                        JsonObject data = new JsonObject();
                        data.addProperty("adAvailable", usage.get("adAvailable").getAsBoolean());
                        throw block(403, "ASK_QUOTA_EXHAUSTED", data);
                    }
                    JsonObject u = PurchaseRoutes.used(user, QUOTA);
                    u.addProperty("used", u.get("used").getAsInt() + 1);
                    PurchaseRoutes.save(store, user, QUOTA, u);
                }
            }
            String sessionId = r.field("sessionId");
            JsonObject session = sessionId == null ? null : store.find("tutorSessions", sessionId);
            if (session == null || !owner.equals(Store.text(session, "owner"))) {
                session = new JsonObject();
                session.addProperty("owner", owner);
                session.addProperty("createdAt", System.currentTimeMillis());
                session.addProperty("mode", r.field("mode"));
                session.add("turns", new JsonArray());
                session = store.insert("tutorSessions", session);
                sessionId = Store.text(session, "id");
            }
            JsonObject said = Rules.reply(text);
            JsonArray corrections = said.getAsJsonArray("corrections");
            JsonObject payload = new JsonObject();
            payload.addProperty("hasError", corrections.size() > 0);
            if (corrections.size() > 0) {
                payload.addProperty("correctedSentence", said.get("corrected").getAsString());
                StringBuilder why = new StringBuilder();
                for (int i = 0; i < corrections.size(); i++) why.append(i == 0 ? "" : " ").append(corrections.get(i).getAsString());
                payload.addProperty("explanation", why.toString());
            } else {
                payload.addProperty("confirmation", "That sentence is correct.");
            }
            String messageId = UUID.randomUUID().toString();
            JsonObject line = new JsonObject();
            line.addProperty("phraseId", messageId);
            line.addProperty("text", said.get("reply").getAsString());
            JsonObject answer = new JsonObject();
            answer.addProperty("intent", "grammar_check");
            answer.addProperty("sessionId", sessionId);
            answer.addProperty("messageId", messageId);
            if (voice) answer.addProperty("transcript", text);
            answer.add("tutorLine", line);
            answer.add("payload", payload);
            JsonArray turns = session.getAsJsonArray("turns");
            JsonObject userTurn = new JsonObject();
            userTurn.addProperty("id", UUID.randomUUID().toString());
            userTurn.addProperty("role", "user");
            userTurn.addProperty("text", text);
            turns.add(userTurn);
            JsonObject tutorTurn = new JsonObject();
            tutorTurn.addProperty("id", messageId);
            tutorTurn.addProperty("role", "tutor");
            tutorTurn.addProperty("intent", "grammar_check");
            tutorTurn.addProperty("text", said.get("reply").getAsString());
            tutorTurn.add("data", payload);
            turns.add(tutorTurn);
            JsonObject fields = new JsonObject();
            fields.add("turns", turns);
            store.update("tutorSessions", sessionId, fields);
            return BackendServer.ok(answer);
        });
        s.route("POST", "v1/ai-tutor/quota/ad-reward", r -> {
            JsonObject user = r.user();
            String reward = r.field("rewardId");
            if (reward == null || reward.isEmpty()) throw block(400, "INVALID_REQUEST", null);
            JsonObject u = PurchaseRoutes.used(user, QUOTA);
            JsonObject limits = store.find("featureUsage", QUOTA);
            boolean again = u.getAsJsonArray("rewards").contains(new com.google.gson.JsonPrimitive(reward));
            if (!again) {
                if (u.getAsJsonArray("rewards").size() >= limits.get("maxAdsPerDay").getAsInt()) throw block(403, "AD_REWARD_LIMIT", null);
                u.addProperty("bonus", u.get("bonus").getAsInt() + limits.get("rewardPerAd").getAsInt());
                u.getAsJsonArray("rewards").add(reward);
                PurchaseRoutes.save(store, user, QUOTA, u);
            }
            return BackendServer.ok(PurchaseRoutes.usage(store, store.find("users", Store.text(user, "userId")), QUOTA));
        });
    }

    /** A refusal the tutor reads as a block: its code (BlockCode's name) under "error", details under "data". */
    static BackendServer.Reply block(int status, String code, JsonObject data) {
        BackendServer.Reply reply = BackendServer.error(status, status, code);
        ((JsonObject) reply.body).add("data", data == null ? new JsonObject() : data);
        return reply;
    }

    private static JsonObject settings(JsonObject user) {
        if (user != null && user.has("tutorSettings")) return user.getAsJsonObject("tutorSettings").deepCopy();
        JsonObject settings = new JsonObject();
        settings.addProperty("voice", "emma");
        settings.addProperty("explainLang", "en");
        settings.addProperty("autoTranslate", false);
        settings.addProperty("firstOpenDone", user != null && user.has("tutorSettings"));
        return settings;
    }
}
