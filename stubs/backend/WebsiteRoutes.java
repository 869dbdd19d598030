/*
 * Stands in for the backend's website service (the translate browser's sites, ApiService): the suggested websites
 * by category ("v1/suggestionwebsites": WebsiteListResponse data.suggestionWebsites [{category, webs}]), the
 * websites home ("v2/suggestionwebsites": data.favoriteWebsites, the asker's favourites, newest first, and
 * data.recommendWebsites, the stored sites marked recommend) and the favourites (POST "v1/favoritewebsite"
 * {websiteName, websiteUrl, thumb}, one per owner and URL; DELETE "v1/favoritewebsite?url="). The owner is the
 * signed-in user, else the device (VideoRoutes.owner).
 * Data: seed-websites.json, collection "websites" (id, title, url, thumb, category, recommend); "favoriteWebsites"
 * fills as the app calls.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WebsiteRoutes {

    private WebsiteRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;

        s.route("GET", "v1/suggestionwebsites", r -> {
            Map<String, JsonArray> byCategory = new LinkedHashMap<>();
            for (JsonObject web : store.list("websites")) {
                byCategory.computeIfAbsent(Store.text(web, "category"), k -> new JsonArray()).add(web);
            }
            JsonArray groups = new JsonArray();
            byCategory.forEach((category, webs) -> {
                JsonObject group = new JsonObject();
                group.addProperty("category", category);
                group.add("webs", webs);
                groups.add(group);
            });
            JsonObject data = new JsonObject();
            data.add("suggestionWebsites", groups);
            return BackendServer.ok(data);
        });

        s.route("GET", "v2/suggestionwebsites", r -> {
            String owner = VideoRoutes.owner(r);
            List<JsonObject> favorites = store.list("favoriteWebsites", f -> owner != null && owner.equals(Store.text(f, "owner")));
            JsonArray favoriteWebsites = new JsonArray();
            for (int i = favorites.size() - 1; i >= 0; i--) {
                JsonObject f = favorites.get(i);
                JsonObject web = new JsonObject();
                web.addProperty("id", Store.text(f, "id"));
                web.addProperty("title", Store.text(f, "websiteName"));
                web.addProperty("url", Store.text(f, "websiteUrl"));
                web.addProperty("thumb", Store.text(f, "thumb"));
                favoriteWebsites.add(web);
            }
            JsonArray recommend = new JsonArray();
            store.list("websites", w -> w.has("recommend") && w.get("recommend").getAsBoolean()).forEach(recommend::add);
            JsonObject data = new JsonObject();
            data.add("favoriteWebsites", favoriteWebsites);
            data.add("recommendWebsites", recommend);
            return BackendServer.ok(data);
        });

        s.route("POST", "v1/favoritewebsite", r -> {
            String owner = VideoRoutes.owner(r);
            String url = r.field("websiteUrl");
            if (owner == null || url == null || url.isEmpty()) throw BackendServer.error(400, 400, "websiteUrl is required");
            store.deleteAll("favoriteWebsites", f -> owner.equals(Store.text(f, "owner")) && url.equals(Store.text(f, "websiteUrl")));
            JsonObject favorite = new JsonObject();
            favorite.addProperty("owner", owner);
            favorite.addProperty("websiteName", r.field("websiteName"));
            favorite.addProperty("websiteUrl", url);
            favorite.addProperty("thumb", r.field("thumb"));
            store.insert("favoriteWebsites", favorite);
            return BackendServer.ok(null);
        });

        s.route("DELETE", "v1/favoritewebsite", r -> {
            String owner = VideoRoutes.owner(r);
            String url = r.query("url", null);
            int removed = owner == null || url == null ? 0
                    : store.deleteAll("favoriteWebsites", f -> owner.equals(Store.text(f, "owner")) && url.equals(Store.text(f, "websiteUrl")));
            if (removed == 0) throw BackendServer.error(404, 404, "No such favourite website");
            return BackendServer.ok(null);
        });
    }
}
