/*
 * Stands in for the backend's discovery-reading service (the app's ReadingApi): the reading feed
 * ("v1/discovery/reading/feed", by tab, topic and levels, in pages), the search ("…/search", by
 * title), one article with its sections, vocabulary and related cards ("…/articles/{id}"), and the
 * signed-in user's favourites (POST and DELETE "…/favorites").
 * Data: seed-reading.json, collection "readingArticles" (full articles; a card is the article
 * without its body). Favourites are kept in "readingFavorites", one item per user and article.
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
        // for_you and any other tab list every article; a topic and a comma list of levels narrow it.
        s.route("GET", "v1/discovery/reading/feed", r -> {
            String topic = r.query("topic", null);
            String levels = r.query("levels", null);
            Predicate<JsonObject> test = a -> (topic == null || topic.equals(Store.text(a, "topic")))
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
