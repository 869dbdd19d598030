/*
 * Stands in for the YouTube Data API v3 (googleapis.com, not reachable here) at the path its client
 * uses under the root URL the app gives it (ApiConfig.BASE_URL, this server): "youtube/v3/videos",
 * the videos.list call by id that fills in the titles, durations and thumbnails missing from the
 * app's video lists. The answer is a videoListResponse holding the stored videos among the asked
 * ids (one comma list, or repeated id parameters), in the part the app asks for; an unknown id is
 * simply absent, as on the real service.
 * Data: seed-youtube.json, collection "youtubeVideos" (id, snippet, contentDetails).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

public final class YouTubeRoutes {

    private YouTubeRoutes() {
    }

    static void register(BackendServer s) {
        s.route("GET", "youtube/v3/videos", r -> {
            List<String> ids = Arrays.asList(r.query("id", "").split(","));
            List<String> parts = Arrays.asList(r.query("part", "snippet").split(","));
            JsonArray items = new JsonArray();
            for (JsonObject video : s.store.list("youtubeVideos", v -> ids.contains(Store.text(v, "id")))) {
                JsonObject item = new JsonObject();
                item.addProperty("kind", "youtube#video");
                item.addProperty("id", Store.text(video, "id"));
                for (String part : parts) {
                    if (video.has(part)) item.add(part, video.get(part));
                }
                items.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("kind", "youtube#videoListResponse");
            answer.add("items", items);
            JsonObject pageInfo = new JsonObject();
            pageInfo.addProperty("totalResults", items.size());
            pageInfo.addProperty("resultsPerPage", items.size());
            answer.add("pageInfo", pageInfo);
            return answer;
        });
    }
}
