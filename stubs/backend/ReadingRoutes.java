/*
 * Stands in for the backend's discovery-reading service (the app's ReadingApi): the reading feed
 * ("v1/discovery/reading/feed", by tab, topic and levels, in pages), the search ("…/search", by
 * title), one article with its sections, vocabulary and related cards ("…/articles/{id}"), and the
 * signed-in user's favourites (POST and DELETE "…/favorites"), and an article's practice
 * ("…/{newsId}/practice", starting a mode and submitting an attempt, which marks the mode done for
 * the user), and the score of a shadowing take ("…/practice/shadowing/score").
 * Data: seed-reading.json, collections "readingArticles" (full articles; a card is the article
 * without its body) and "readingPractices" (by newsId). Favourites are kept in "readingFavorites",
 * one item per user and article; finished modes in "readingPracticeDone", one per user, article
 * and mode.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;

public final class ReadingRoutes {

    /** The fields of an article that its card (feed, search, related) carries. */
    private static final Set<String> CARD_FIELDS = Set.of("id", "readingType", "title", "translatedTitle", "thumb",
            "topic", "level", "levelLabel", "wordCount", "readingTimeMinutes", "hasAudio", "createTime", "standfirst");

    private ReadingRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        // for_you and any other tab list every article; a topic (the app sends its slug in capitals, SCIENCE; any case
        // matches) and a comma list of levels narrow it.
        s.route("GET", "v1/discovery/reading/feed", r -> {
            String topic = r.query("topic", null);
            String levels = r.query("levels", null);
            Predicate<JsonObject> test = a -> (topic == null || topic.equalsIgnoreCase(Store.text(a, "topic")))
                    && (levels == null || List.of(levels.split(",")).contains(Store.text(a, "level")));
            return BackendServer.ok(page(store.list("readingArticles", test), r.queryInt("page", 0), r.queryInt("size", 20), r.query("tab", "for_you")));
        });
        s.route("GET", "v1/discovery/reading/search", r -> {
            String q = r.query("q", "").trim().toLowerCase(Locale.ROOT);
            Predicate<JsonObject> test = a -> !q.isEmpty() && String.valueOf(Store.text(a, "title")).toLowerCase(Locale.ROOT).contains(q);
            return BackendServer.ok(page(store.list("readingArticles", test), r.queryInt("page", 0), r.queryInt("size", 20), null));
        });
        s.route("GET", "v1/discovery/reading/articles/{id}", r -> {
            JsonObject article = store.find("readingArticles", r.path("id"));
            if (article == null) throw BackendServer.error(404, 404, "No such article");
            JsonObject user = r.userOrNull();
            article.addProperty("favorited", user != null && store.find("readingFavorites", favoriteId(user, r.path("id"))) != null);
            JsonArray related = new JsonArray();
            for (JsonObject other : store.list("readingArticles", a -> !r.path("id").equals(Store.text(a, "id"))
                    && Store.text(a, "topic") != null && Store.text(a, "topic").equals(Store.text(article, "topic")))) {
                related.add(card(other));
            }
            article.add("related", related);
            return BackendServer.ok(article);
        });
        s.route("POST", "v1/discovery/reading/favorites", r -> {
            String newsId = r.field("newsId");
            if (newsId == null || store.find("readingArticles", newsId) == null) throw BackendServer.error(404, 404, "No such article");
            String id = favoriteId(r.user(), newsId);
            if (store.find("readingFavorites", id) == null) {
                JsonObject favorite = new JsonObject();
                favorite.addProperty("favoriteId", id);
                favorite.addProperty("userId", Store.text(r.user(), "userId"));
                favorite.addProperty("newsId", newsId);
                store.insert("readingFavorites", favorite);
            }
            return BackendServer.ok(favorite(newsId, true));
        });
        s.route("DELETE", "v1/discovery/reading/favorites", r -> {
            String newsId = r.query("newsId", "");
            store.delete("readingFavorites", favoriteId(r.user(), newsId));
            return BackendServer.ok(favorite(newsId, false));
        });
        registerPractice(s);
        registerShadowingScore(s);
    }

    private static void registerPractice(BackendServer s) {
        Store store = s.store;
        s.route("GET", "v1/discovery/reading/{newsId}/practice", r -> {
            JsonObject practice = store.find("readingPractices", r.path("newsId"));
            if (practice == null) throw BackendServer.error(404, 404, "No practice for this article");
            JsonObject user = r.userOrNull();
            JsonArray done = new JsonArray();
            if (user != null) {
                for (JsonObject d : store.list("readingPracticeDone", x -> Store.text(user, "userId").equals(Store.text(x, "userId"))
                        && r.path("newsId").equals(Store.text(x, "newsId")))) {
                    done.add(Store.text(d, "mode"));
                }
            }
            practice.add("doneModes", done);
            return BackendServer.ok(practice);
        });
        s.route("POST", "v1/discovery/reading/{newsId}/practice/{mode}/start", r -> {
            practiceMode(store, r.path("newsId"), r.path("mode"));
            return BackendServer.ok(null);
        });
        // Counts the answers marked correct; a shadowing attempt averages its sentences' scores.
        s.route("POST", "v1/discovery/reading/{newsId}/practice/{mode}/attempts", r -> {
            String mode = practiceMode(store, r.path("newsId"), r.path("mode"));
            JsonArray sentences = r.body().has("sentences") ? r.body().getAsJsonArray("sentences") : new JsonArray();
            int correct = 0;
            int[] sums = new int[4];
            int scored = 0;
            String[] keys = {"overall", "accuracy", "prosody", "fluency"};
            for (int i = 0; i < sentences.size(); i++) {
                JsonObject sentence = sentences.get(i).getAsJsonObject();
                if ("true".equals(Store.text(sentence, "correct"))) correct++;
                if (Store.text(sentence, "overall") != null) {
                    scored++;
                    for (int k = 0; k < keys.length; k++) {
                        String v = Store.text(sentence, keys[k]);
                        sums[k] += v == null ? 0 : Integer.parseInt(v);
                    }
                }
            }
            String userId = Store.text(r.user(), "userId");
            String doneId = userId + ":" + r.path("newsId") + ":" + mode;
            if (store.find("readingPracticeDone", doneId) == null) {
                JsonObject done = new JsonObject();
                done.addProperty("doneId", doneId);
                done.addProperty("userId", userId);
                done.addProperty("newsId", r.path("newsId"));
                done.addProperty("mode", mode);
                store.insert("readingPracticeDone", done);
            }
            JsonObject data = new JsonObject();
            data.addProperty("correctCount", correct);
            data.addProperty("totalCount", sentences.size());
            if (scored > 0) {
                JsonObject overall = new JsonObject();
                for (int k = 0; k < keys.length; k++) overall.addProperty(keys[k], sums[k] / scored);
                data.add("overallScores", overall);
            }
            return BackendServer.ok(data);
        });
    }

    /**
     * A shadowing take of one sentence (multipart: the recording as "audio", sentenceText, durationMs), scored as the
     * tutor's shadowing route scores a take: one that holds sound passes with its score for the four scores and for
     * each word of the sentence; a smaller one is a failed assessment. Nothing is kept.
     */
    private static void registerShadowingScore(BackendServer s) {
        s.route("POST", "v1/discovery/reading/practice/shadowing/score", r -> {
            byte[] audio = r.file("audio");
            JsonObject data = new JsonObject();
            boolean heard = audio != null && audio.length >= ShadowingRoutes.MIN_AUDIO;
            data.addProperty("success", heard);
            if (!heard) {
                data.addProperty("errorCode", "ASSESSMENT_ERROR");
                return BackendServer.ok(data);
            }
            for (String key : new String[] {"overall", "accuracy", "fluency", "completeness"}) data.addProperty(key, ShadowingRoutes.SCORE);
            JsonArray words = new JsonArray();
            for (String word : String.valueOf(r.field("sentenceText")).split("\\s+")) {
                String text = word.replaceAll("[^A-Za-z']", "");
                if (text.isEmpty()) continue;
                JsonObject w = new JsonObject();
                w.addProperty("text", text);
                w.addProperty("score", ShadowingRoutes.SCORE);
                w.addProperty("severity", "OK");
                words.add(w);
            }
            data.add("words", words);
            return BackendServer.ok(data);
        });
    }

    /** The mode, when the article's practice offers it; else a 404 answer. */
    private static String practiceMode(Store store, String newsId, String mode) {
        JsonObject practice = store.find("readingPractices", newsId);
        if (practice == null || !Store.text(practice, "availableModes").contains("\"" + mode + "\"")) {
            throw BackendServer.error(404, 404, "No such practice mode");
        }
        return mode;
    }

    private static String favoriteId(JsonObject user, String newsId) {
        return Store.text(user, "userId") + ":" + newsId;
    }

    private static JsonObject favorite(String newsId, boolean favorited) {
        JsonObject data = new JsonObject();
        data.addProperty("newsId", newsId);
        data.addProperty("favorited", favorited);
        return data;
    }

    private static JsonObject card(JsonObject article) {
        JsonObject card = new JsonObject();
        for (String field : CARD_FIELDS) {
            if (article.has(field)) card.add(field, article.get(field));
        }
        return card;
    }

    private static JsonObject page(List<JsonObject> all, int page, int size, String tab) {
        int from = Math.min(all.size(), Math.max(0, page) * Math.max(1, size));
        int to = Math.min(all.size(), from + Math.max(1, size));
        JsonArray items = new JsonArray();
        for (JsonObject article : all.subList(from, to)) items.add(card(article));
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("total", all.size());
        data.addProperty("page", page);
        data.addProperty("size", size);
        if (tab != null) data.addProperty("tab", tab);
        return data;
    }
}
