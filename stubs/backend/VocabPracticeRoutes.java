/*
 * Stands in for the backend's AI tutor vocabulary practice (the app's VocabPracticeApi, "v1/ai-tutor/vocab-practice/*"):
 * whether practice can start (availability: the practice store's word count and the quota), the store's counts by
 * mastery, a batch of words to practise (candidates: the asked wordIds found in the store, else the store's words not
 * yet finished by the user), a word's question (a multiple-choice meaning question; its token names the word and the
 * user), an answer graded against the question's right option (the word is finished and moves from NEW to REMEMBER
 * when right), and the rewarded-ad top-up. Answers count against the "vocabPractice" free quota (PurchaseRoutes'
 * quotas, seed-vocabpractice.json; none for a user with a purchase record); past it a question or an answer is refused
 * with 403 PRACTICE_QUOTA_EXHAUSTED (adAvailable, rewardPerAd, adsLeftToday). A guest is refused with LOGIN_REQUIRED.
 * Data: "practiceWords" (seed), "practiceQuestions" (token, user, word), and per user "practiceDone" on the user.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class VocabPracticeRoutes {

    private static final String QUOTA = "vocabPractice";
    private static final String[] KEYS = {"A", "B", "C", "D"};
    private static final int BATCH = 5;

    private VocabPracticeRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("GET", "v1/ai-tutor/vocab-practice/availability", r -> {
            JsonObject user = user(r);
            JsonObject data = new JsonObject();
            int done = done(user).size();
            data.addProperty("eligibleCount", store.list("practiceWords").size() - done);
            data.addProperty("learnedCount", done);
            data.addProperty("firstPractice", !user.has("practiceDone"));
            data.add("quota", quota(store, user));
            return BackendServer.ok(data);
        });
        s.route("GET", "v1/ai-tutor/vocab-practice/store", r -> {
            JsonObject user = user(r);
            int all = store.list("practiceWords").size();
            int done = done(user).size();
            JsonObject data = new JsonObject();
            data.addProperty("remember", done);
            data.addProperty("understand", 0);
            data.addProperty("apply", 0);
            data.addProperty("learned", done);
            data.addProperty("new", all - done);
            data.addProperty("skipped", 0);
            data.addProperty("total", all);
            return BackendServer.ok(data);
        });
        s.route("POST", "v1/ai-tutor/vocab-practice/candidates", r -> {
            JsonObject user = user(r);
            JsonArray done = done(user);
            List<JsonObject> picked = new ArrayList<>();
            JsonElement asked = r.body().get("wordIds");
            boolean fromCandidates = asked != null && asked.isJsonArray() && asked.getAsJsonArray().size() > 0;
            if (fromCandidates) {
                for (JsonElement id : asked.getAsJsonArray()) {
                    JsonObject w = store.find("practiceWords", id.getAsString());
                    if (w != null) picked.add(w);
                }
            } else {
                for (JsonObject w : store.list("practiceWords")) if (!done.contains(w.get("wordId")) && picked.size() < BATCH) picked.add(w);
            }
            JsonArray words = new JsonArray();
            for (JsonObject w : picked) {
                JsonObject word = new JsonObject();
                for (String key : new String[] {"wordId", "word", "partOfSpeech", "cefr"}) word.add(key, w.get(key));
                boolean learned = done.contains(w.get("wordId"));
                word.addProperty("srsLevel", learned ? 1 : 0);
                word.addProperty("mastery", learned ? "REMEMBER" : "NEW");
                word.addProperty("startBox", 1);
                words.add(word);
            }
            JsonObject lines = new JsonObject();
            lines.addProperty("intro", "Let's practise some words you've met. Pick the right meaning!");
            lines.addProperty("lead", "Here's the next word.");
            lines.addProperty("keepGoing", "Great work, keep going!");
            lines.addProperty("summaryDetail", "You practised every word of this round.");
            lines.addProperty("exhaustedTitle", "All done for now");
            lines.addProperty("exhaustedDetail", "You've practised every word in your store.");
            lines.add("summaryTitle", new JsonObject());
            JsonObject data = new JsonObject();
            data.add("words", words);
            data.addProperty("fromCandidates", fromCandidates);
            data.addProperty("exhausted", words.size() == 0);
            data.addProperty("firstPractice", !user.has("practiceDone"));
            data.add("lines", lines);
            data.add("quota", quota(store, user));
            return BackendServer.ok(data);
        });
        s.route("POST", "v1/ai-tutor/vocab-practice/questions", r -> {
            JsonObject user = user(r);
            checkQuota(store, user);
            JsonObject w = store.find("practiceWords", String.valueOf(r.field("wordId")));
            if (w == null) throw TutorRoutes.block(404, "NOT_FOUND", null);
            JsonObject question = new JsonObject();
            question.addProperty("token", "q-" + UUID.randomUUID());
            question.addProperty("userId", Store.text(user, "userId"));
            question.addProperty("wordId", Store.text(w, "wordId"));
            question.addProperty("attempts", 0);
            store.insert("practiceQuestions", question);
            JsonObject data = new JsonObject();
            data.addProperty("questionToken", Store.text(question, "token"));
            data.addProperty("wordId", Store.text(w, "wordId"));
            data.addProperty("word", Store.text(w, "word"));
            data.addProperty("box", 1);
            data.addProperty("questionType", "B1-L1");
            data.addProperty("answerMode", "CHOICE");
            JsonObject prompt = new JsonObject();
            prompt.addProperty("text", "What does **" + Store.text(w, "word") + "** mean here?");
            data.add("prompt", prompt);
            data.addProperty("context", Store.text(w, "sentence"));
            JsonArray options = new JsonArray();
            JsonArray texts = w.getAsJsonArray("options");
            for (int i = 0; i < texts.size(); i++) {
                JsonObject option = new JsonObject();
                option.addProperty("key", KEYS[i]);
                option.add("text", texts.get(i));
                options.add(option);
            }
            data.add("options", options);
            data.add("quota", quota(store, user));
            return BackendServer.ok(data);
        });
        s.route("POST", "v1/ai-tutor/vocab-practice/answers", r -> {
            JsonObject user = user(r);
            JsonObject question = store.findBy("practiceQuestions", "token", r.field("questionToken"));
            if (question == null || !Store.text(user, "userId").equals(Store.text(question, "userId"))) {
                throw TutorRoutes.block(410, "QUESTION_EXPIRED", null);
            }
            checkQuota(store, user);
            JsonObject w = store.find("practiceWords", Store.text(question, "wordId"));
            JsonObject u = PurchaseRoutes.used(user, QUOTA);
            u.addProperty("used", u.get("used").getAsInt() + 1);
            PurchaseRoutes.save(store, user, QUOTA, u);
            user = store.find("users", Store.text(user, "userId"));
            boolean right = Store.text(w, "correct").equals(r.field("optionKey"));
            JsonArray done = done(user);
            boolean before = done.contains(w.get("wordId"));
            if (right && !before) {
                done.add(w.get("wordId"));
                JsonObject fields = new JsonObject();
                fields.add("practiceDone", done);
                user = store.update("users", Store.text(user, "userId"), fields);
            }
            store.deleteAll("practiceQuestions", q -> Store.text(question, "token").equals(Store.text(q, "token")));
            int answer = indexOf(Store.text(w, "correct"));
            JsonObject result = new JsonObject();
            result.addProperty("pass", right);
            result.addProperty("correct", right);
            result.addProperty("correctOptionKey", Store.text(w, "correct"));
            result.add("criteria", new JsonArray());
            JsonObject explanation = new JsonObject();
            explanation.addProperty("text", (right ? "Correct! " : "Not quite. ") + "\"" + Store.text(w, "word") + "\" means "
                    + w.getAsJsonArray("options").get(answer).getAsString() + ".");
            result.add("explanation", explanation);
            JsonObject data = new JsonObject();
            data.addProperty("answerId", r.field("answerId"));
            data.addProperty("wordId", Store.text(w, "wordId"));
            data.addProperty("status", "GRADED");
            data.addProperty("word", Store.text(w, "word"));
            data.addProperty("box", 1);
            data.addProperty("questionType", "B1-L1");
            data.add("result", result);
            data.addProperty("masteryBefore", before ? "REMEMBER" : "NEW");
            data.addProperty("masteryAfter", right || before ? "REMEMBER" : "NEW");
            data.addProperty("saved", true);
            data.addProperty("next", "CONTINUE");
            data.addProperty("wordFinished", true);
            data.add("quota", quota(store, user));
            data.addProperty("attempt", 1);
            data.addProperty("maxAttempts", 1);
            data.addProperty("canRetry", false);
            return BackendServer.ok(data);
        });
        s.route("POST", "v1/ai-tutor/vocab-practice/ad-reward", r -> {
            JsonObject user = user(r);
            String reward = r.field("rewardId");
            if (reward == null || reward.isEmpty()) throw TutorRoutes.block(400, "INVALID_REQUEST", null);
            JsonObject u = PurchaseRoutes.used(user, QUOTA);
            JsonObject limits = store.find("featureUsage", QUOTA);
            if (!u.getAsJsonArray("rewards").contains(new JsonPrimitive(reward))) {
                if (u.getAsJsonArray("rewards").size() >= limits.get("maxAdsPerDay").getAsInt()) throw TutorRoutes.block(403, "AD_REWARD_LIMIT", null);
                u.addProperty("bonus", u.get("bonus").getAsInt() + limits.get("rewardPerAd").getAsInt());
                u.getAsJsonArray("rewards").add(reward);
                PurchaseRoutes.save(store, user, QUOTA, u);
            }
            JsonObject data = new JsonObject();
            data.add("quota", quota(store, store.find("users", Store.text(user, "userId"))));
            return BackendServer.ok(data);
        });
    }

    private static JsonObject user(BackendServer.Request r) {
        JsonObject user = r.userOrNull();
        if (user == null) throw TutorRoutes.block(401, "LOGIN_REQUIRED", null);
        return user;
    }

    private static JsonArray done(JsonObject user) {
        return user.has("practiceDone") ? user.getAsJsonArray("practiceDone") : new JsonArray();
    }

    private static int indexOf(String key) {
        for (int i = 0; i < KEYS.length; i++) if (KEYS[i].equals(key)) return i;
        return 0;
    }

    /** VocabPracticeQuota: open for a user with a purchase record, else the day's answers left. */
    private static JsonObject quota(Store store, JsonObject user) {
        JsonObject usage = PurchaseRoutes.usage(store, user, QUOTA);
        boolean unlimited = usage.get("unlimited").getAsBoolean();
        int adsLeft = usage.get("maxAdsPerDay").getAsInt() - PurchaseRoutes.used(user, QUOTA).getAsJsonArray("rewards").size();
        JsonObject quota = new JsonObject();
        quota.addProperty("locked", !unlimited && usage.get("remaining").getAsInt() <= 0);
        quota.addProperty("unlimited", unlimited);
        if (!unlimited) quota.addProperty("remaining", usage.get("remaining").getAsInt());
        quota.addProperty("adAvailable", usage.get("adAvailable").getAsBoolean());
        quota.addProperty("rewardPerAd", usage.get("rewardPerAd").getAsInt());
        quota.addProperty("adsLeftToday", Math.max(0, adsLeft));
        return quota;
    }

    private static void checkQuota(Store store, JsonObject user) {
        JsonObject quota = quota(store, user);
        if (quota.get("locked").getAsBoolean()) {
            JsonObject data = new JsonObject();
            data.add("adAvailable", quota.get("adAvailable"));
            data.add("rewardPerAd", quota.get("rewardPerAd"));
            data.add("adsLeftToday", quota.get("adsLeftToday"));
            throw TutorRoutes.block(403, "PRACTICE_QUOTA_EXHAUSTED", data);
        }
    }
}
