/*
 * Stands in for the backend's featured video and podcast packs (the app's ApiService getVideoPack and getPodcastPack,
 * which the host opens for the feature_video_pack and feature_podcast_pack link and push types): "v1/videopacks/{id}"
 * (the pack with its videos) and "v1/podcastpacks/{id}" (a listening pack with its podcasts under "listening").
 * Data: seed-featurepacks.json, collections "videoPacks" (a pack names its videos in "videoIds", the videos of
 * seed-video.json) and "podcastPackItems" (per listening pack of seed-listening.json, its podcasts in "podcastIds").
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class FeaturePackRoutes {

    private FeaturePackRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("GET", "v1/videopacks/{id}", r -> {
            JsonObject pack = store.find("videoPacks", r.path("id"));
            if (pack == null) throw BackendServer.error(404, 404, "No such pack");
            pack.add("videos", items(store, "videos", pack.remove("videoIds")));
            return BackendServer.ok(pack);
        });
        s.route("GET", "v1/podcastpacks/{id}", r -> {
            JsonObject pack = store.find("listeningPacks", r.path("id"));
            if (pack == null) throw BackendServer.error(404, 404, "No such pack");
            pack.remove("completedBy");
            JsonObject items = store.find("podcastPackItems", r.path("id"));
            pack.add("listening", items(store, "podcasts", items == null ? null : items.get("podcastIds")));
            return BackendServer.ok(pack);
        });
    }

    /** The items of a collection named by a list of ids, in its order; missing ones left out. */
    private static JsonArray items(Store store, String collection, JsonElement ids) {
        JsonArray out = new JsonArray();
        if (ids == null || !ids.isJsonArray()) return out;
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject item = store.find(collection, id.getAsString());
            if (item != null) out.add(item);
        }
        return out;
    }
}
