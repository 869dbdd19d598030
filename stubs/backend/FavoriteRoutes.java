/*
 * Stands in for the backend's bookmarks and favourite blogs of a signed-in user (ApiService): the bookmarked news
 * ("v1/bookmarks": POST newsId adds one, DELETE ?newsId= removes it, GET pages them, newest first, data.news; with
 * audio=true the audio news, those marked isAudio) and the favourite blogs ("v1/favoriteblogs": POST blogId, DELETE
 * ?blogId=, GET data.blogs, newest first). The app asks only when signed in; without a user the stand-in answers 401.
 * Data: "bookmarks" and "favoriteBlogs" fill as the app calls (one item per user and news or blog).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class FavoriteRoutes {

    private FavoriteRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("POST", "v1/bookmarks", r -> {
            String userId = Store.text(r.user(), "userId");
            String newsId = r.field("newsId");
            if (newsId == null || ContentRoutes.findNews(store, newsId) == null) throw BackendServer.error(404, 404, "No such news");
            return BackendServer.ok(keep(store, "bookmarks", userId, "newsId", newsId));
        });
        s.route("DELETE", "v1/bookmarks", r -> {
            String userId = Store.text(r.user(), "userId");
            String newsId = r.query("newsId", "");
            store.deleteAll("bookmarks", b -> userId.equals(Store.text(b, "userId")) && newsId.equals(Store.text(b, "newsId")));
            return BackendServer.ok(new JsonObject());
        });
        s.route("GET", "v1/bookmarks", r -> {
            boolean audio = Boolean.parseBoolean(r.query("audio", "false"));
            List<JsonObject> news = new ArrayList<>();
            for (JsonObject b : newest(store, "bookmarks", Store.text(r.user(), "userId"))) {
                JsonObject item = ContentRoutes.findNews(store, Store.text(b, "newsId"));
                if (item != null && (item.has("isAudio") && item.get("isAudio").getAsBoolean()) == audio) news.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("news", ContentRoutes.array(ContentRoutes.page(news, r)));
            return BackendServer.ok(data);
        });
        s.route("POST", "v1/favoriteblogs", r -> {
            String userId = Store.text(r.user(), "userId");
            String blogId = r.field("blogId");
            if (blogId == null || store.find("blogs", blogId) == null) throw BackendServer.error(404, 404, "No such blog");
            return BackendServer.ok(keep(store, "favoriteBlogs", userId, "blogId", blogId));
        });
        s.route("DELETE", "v1/favoriteblogs", r -> {
            String userId = Store.text(r.user(), "userId");
            String blogId = r.query("blogId", "");
            store.deleteAll("favoriteBlogs", f -> userId.equals(Store.text(f, "userId")) && blogId.equals(Store.text(f, "blogId")));
            return BackendServer.ok(new JsonObject());
        });
        s.route("GET", "v1/favoriteblogs", r -> {
            List<JsonObject> blogs = new ArrayList<>();
            for (JsonObject f : newest(store, "favoriteBlogs", Store.text(r.user(), "userId"))) {
                JsonObject blog = store.find("blogs", Store.text(f, "blogId"));
                if (blog != null) blogs.add(blog);
            }
            JsonObject data = new JsonObject();
            data.add("blogs", ContentRoutes.array(ContentRoutes.page(blogs, r)));
            return BackendServer.ok(data);
        });
    }

    /** Keeps one item per user and id (a second add moves it to the front). */
    private static JsonObject keep(Store store, String collection, String userId, String key, String id) {
        store.deleteAll(collection, f -> userId.equals(Store.text(f, "userId")) && id.equals(Store.text(f, key)));
        JsonObject f = new JsonObject();
        f.addProperty("userId", userId);
        f.addProperty(key, id);
        f.addProperty("time", System.nanoTime());
        return store.insert(collection, f);
    }

    private static List<JsonObject> newest(Store store, String collection, String userId) {
        List<JsonObject> items = store.list(collection, f -> userId.equals(Store.text(f, "userId")));
        items.sort(Comparator.comparing((JsonObject f) -> f.get("time").getAsLong()).reversed());
        return items;
    }
}
