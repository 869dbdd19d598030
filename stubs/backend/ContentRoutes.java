/*
 * Stands in for the backend's classic content lists (the app's ApiService and ContentApi): news by
 * category ("v4/news": newsCategories, each a WebsiteCategories with its news), the bilingual
 * editor's choice ("v2/editornewscategories", the same shape, its categories under audioNewsCategories), one news article ("v3/news/{id}",
 * which also records the read in the asking device's history, NewsHistoryRoutes),
 * the news topics ("v2/topics/": groupTopics, and favoritedTopics, the topics offered as favourites),
 * the signed-in user's favourite topics (PUT "v2/users/me/favoritetopics" adds "topicUniqueName",
 * DELETE clears them),
 * blogs ("v1/blogs", data.blogs), short writers ("v1/shortwriters", data.shortWriters, by name),
 * stories ("v1/chemstories" by tab: 0 those without a video, 2 those with one, 1 those read; as the
 * stories screen titles its pages),
 * story and exercise packs ("v1/storypacks", "v1/exercisepacks": data.learningPacks and
 * data.completedPacks; "v1/storypacks/{id}", "v1/exercisepacks/{id}": the pack with its
 * stories or exercises) and book categories ("v1/bookcategories", each with its books).
 * Data: seed-content.json, collections "newsCategories" and "editorNewsCategories" (by
 * uniqueName), "topicGroups", "blogs", "shortWriters", "chemStories", "storyPacks",
 * "exercisePacks", "bookCategories"; favourites in "favoriteTopics", one item per user and topic.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

public final class ContentRoutes {

    private ContentRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("GET", "v4/news", r -> BackendServer.ok(categories(store, "newsCategories")));
        // The editor's choice list reads its categories from audioNewsCategories (HomeFeedResponse.getEditorChoiceList).
        s.route("GET", "v2/editornewscategories", r -> {
            JsonObject data = new JsonObject();
            data.add("newsCategories", new JsonArray());
            data.add("audioNewsCategories", array(store.list("editorNewsCategories")));
            return BackendServer.ok(data);
        });
        s.route("GET", "v3/news/{id}", r -> {
            for (String collection : new String[] {"newsCategories", "editorNewsCategories"}) {
                for (JsonObject category : store.list(collection)) {
                    for (JsonElement news : category.getAsJsonArray("news")) {
                        if (r.path("id").equals(Store.text(news.getAsJsonObject(), "id"))) {
                            NewsHistoryRoutes.recordRead(store, r, news.getAsJsonObject());
                            return BackendServer.ok(news);
                        }
                    }
                }
            }
            throw BackendServer.error(404, 404, "No such news");
        });
        // favoritedTopics: the topics offered as favourites (every topic of the groups); the topic chooser
        // shows them as chips and keeps the user's pick on the device (guess from ChooseFavTopicActivity).
        s.route("GET", "v2/topics", r -> {
            JsonObject data = new JsonObject();
            data.add("groupTopics", array(store.list("topicGroups")));
            JsonArray offered = new JsonArray();
            for (JsonObject group : store.list("topicGroups")) offered.addAll(group.getAsJsonArray("topics"));
            data.add("favoritedTopics", offered);
            return BackendServer.ok(data);
        });
        s.route("PUT", "v2/users/me/favoritetopics", r -> {
            String userId = Store.text(r.user(), "userId");
            String name = r.field("topicUniqueName");
            if (name != null && store.find("favoriteTopics", userId + ":" + name) == null) {
                JsonObject favorite = new JsonObject();
                favorite.addProperty("favoriteId", userId + ":" + name);
                favorite.addProperty("userId", userId);
                favorite.addProperty("topic", name);
                store.insert("favoriteTopics", favorite);
            }
            return BackendServer.ok(null);
        });
        s.route("DELETE", "v2/users/me/favoritetopics", r -> {
            String userId = Store.text(r.user(), "userId");
            store.deleteAll("favoriteTopics", f -> userId.equals(Store.text(f, "userId")));
            return BackendServer.ok(null);
        });
        s.route("GET", "v1/blogs", r -> {
            JsonObject data = new JsonObject();
            data.add("blogs", array(page(store.list("blogs"), r)));
            return BackendServer.ok(data);
        });
        s.route("GET", "v1/shortwriters", r -> {
            String q = r.query("search", "").trim().toLowerCase(Locale.ROOT);
            JsonObject data = new JsonObject();
            data.add("shortWriters", array(page(store.list("shortWriters",
                    w -> String.valueOf(Store.text(w, "displayName")).toLowerCase(Locale.ROOT).contains(q)), r)));
            return BackendServer.ok(data);
        });
        s.route("GET", "v1/chemstories", r -> {
            int tab = r.queryInt("tab", 0);
            List<JsonObject> stories = store.list("chemStories", c -> {
                boolean video = Store.text(c, "videoUrl") != null && !Store.text(c, "videoUrl").isEmpty();
                return tab == 1 ? "true".equals(Store.text(c, "read")) : tab == 2 ? video : !video;
            });
            return BackendServer.ok(array(page(stories, r)));
        });
        s.route("GET", "v1/storypacks", r -> BackendServer.ok(packs(store.list("storyPacks"))));
        s.route("GET", "v1/storypacks/{id}", r -> {
            JsonObject pack = store.find("storyPacks", r.path("id"));
            if (pack == null) throw BackendServer.error(404, 404, "No such pack");
            return BackendServer.ok(pack);
        });
        s.route("GET", "v1/exercisepacks", r -> BackendServer.ok(packs(store.list("exercisePacks"))));
        s.route("GET", "v1/exercisepacks/{id}", r -> {
            JsonObject pack = store.find("exercisePacks", r.path("id"));
            if (pack == null) throw BackendServer.error(404, 404, "No such pack");
            return BackendServer.ok(pack);
        });
        s.route("GET", "v1/bookcategories", r -> BackendServer.ok(array(store.list("bookCategories"))));
    }

    private static JsonObject categories(Store store, String collection) {
        JsonObject data = new JsonObject();
        data.add("newsCategories", array(store.list(collection)));
        data.add("audioNewsCategories", new JsonArray());
        return data;
    }

    /** Packs the user has finished ("completed": true) apart from those still being learnt. */
    private static JsonObject packs(List<JsonObject> all) {
        JsonArray learning = new JsonArray();
        JsonArray completed = new JsonArray();
        for (JsonObject pack : all) ("true".equals(Store.text(pack, "completed")) ? completed : learning).add(pack);
        JsonObject data = new JsonObject();
        data.add("learningPacks", learning);
        data.add("completedPacks", completed);
        return data;
    }

    /** The page the query asks for: page counts from 0, size defaults to 20. */
    private static List<JsonObject> page(List<JsonObject> all, BackendServer.Request r) {
        int size = Math.max(1, r.queryInt("size", 20));
        int from = Math.min(all.size(), Math.max(0, r.queryInt("page", 0)) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }
}
