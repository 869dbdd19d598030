/*
 * Stands in for the backend's discovery previews (the app's DiscoveryApi, read by the explore tab's and the listening
 * tab's view models): "v1/discovery/previews" (the explore tab's video cards: data.videos.videoItems, each with its
 * source, channel, channel name, topic and the video itself; the stand-in's own rule: the newest videos of
 * seed-video.json, up to ten) and "v2/channels/previews" (the YouTube channels offered: data.channels, each with its id
 * under "channel", images, name, verified mark, tag, counts and description).
 * Data: seed-discovery.json, collection "youtubeChannels"; the videos of seed-video.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

public final class DiscoveryRoutes {

    /** The video cards the explore tab's preview carries. */
    private static final int PREVIEW_VIDEOS = 10;

    private DiscoveryRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("GET", "v1/discovery/previews", r -> {
            List<JsonObject> videos = store.list("videos");
            videos.sort(Comparator.comparingLong((JsonObject v) -> v.has("timeStamp") ? v.get("timeStamp").getAsLong() : 0L).reversed());
            JsonArray items = new JsonArray();
            for (JsonObject v : videos.subList(0, Math.min(PREVIEW_VIDEOS, videos.size()))) {
                JsonObject video = v.deepCopy();
                video.remove("videoSubs");
                video.remove("highlightStandards");
                JsonObject card = new JsonObject();
                card.addProperty("source", "4e");
                card.addProperty("channel", Store.text(v, "channel"));
                card.addProperty("channelName", Store.text(v, "channelName"));
                card.add("topic", v.get("topic"));
                card.add("video", video);
                items.add(card);
            }
            JsonObject section = new JsonObject();
            section.add("videoItems", items);
            JsonObject data = new JsonObject();
            data.add("videos", section);
            return BackendServer.ok(data);
        });
        s.route("GET", "v2/channels/previews", r -> {
            JsonArray channels = new JsonArray();
            for (JsonObject channel : store.list("youtubeChannels")) channels.add(channel);
            JsonObject data = new JsonObject();
            data.add("channels", channels);
            return BackendServer.ok(data);
        });
    }
}
