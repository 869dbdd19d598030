/*
 * Stands in for the backend's listening service (the app's ApiService podcast calls): the listening screen's
 * podcast strip and packs ("v3/audionewscategories/packs": the podcasts and the packs, split into the signed-in
 * user's completed and learning ones) and all podcasts a page at a time ("v3/audionewscategories/podcasts").
 * Data: seed-listening.json, collections "podcasts" (NewsV2 items with an audioUrl) and "listeningPacks"; a pack
 * counts as completed for a user named in its "completedBy".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public final class ListeningRoutes {

    private ListeningRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("GET", "v3/audionewscategories/packs", r -> {
            JsonObject user = r.userOrNull();
            String userId = user == null ? null : Store.text(user, "userId");
            JsonArray completed = new JsonArray();
            JsonArray learning = new JsonArray();
            for (JsonObject pack : store.list("listeningPacks")) {
                JsonArray by = pack.has("completedBy") ? pack.getAsJsonArray("completedBy") : new JsonArray();
                pack.remove("completedBy");
                if (userId != null && by.contains(new com.google.gson.JsonPrimitive(userId))) completed.add(pack);
                else learning.add(pack);
            }
            JsonObject packs = new JsonObject();
            packs.add("completedPacks", completed);
            packs.add("learningPacks", learning);
            JsonObject data = new JsonObject();
            data.add("podcasts", page(store.list("podcasts"), 1, 10));
            data.add("podcastPacks", packs);
            return BackendServer.ok(data);
        });
        s.route("GET", "v3/audionewscategories/podcasts", r -> {
            JsonObject data = new JsonObject();
            data.add("podcasts", page(store.list("podcasts"), r.queryInt("page", 1), r.queryInt("size", 20)));
            return BackendServer.ok(data);
        });
    }

    /** Page [page] (from 1) of [size] items. */
    private static JsonArray page(List<JsonObject> all, int page, int size) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < Math.min(all.size(), from + size); i++) out.add(all.get(i));
        return out;
    }
}
