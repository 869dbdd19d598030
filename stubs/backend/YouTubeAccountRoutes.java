/*
 * Stands in for the backend's "your own YouTube account" service (the app's ApiService youtube calls, "v2/youtube/*"): the
 * connection status, the OAuth start (the authorisation address the app opens in the browser), the OAuth return, the
 * disconnect, the connected account's subscriptions in pages, and a channel's videos in pages ("v2/channels/youtube/{channelId}/videos":
 * the stored YouTube videos of seed-youtube.json whose snippet names that channel, in the app's video shape). Google's consent screen is not reached: the
 * authorisation address is the stand-in's own "v2/youtube/oauth/callback?state=..." and following it (as the browser
 * would, once the user agreed) connects the account that started it to the seeded YouTube account (seed-youtube-account.json:
 * its channel title and subscribed channels). The account belongs to the signed-in user, else to the device (deviceId
 * header). Data: "youtubeAccounts" (seed), "youtubeVideos" (seed-youtube.json), "youtubeOAuthStates" (state, owner), "youtubeConnections" (owner, account).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class YouTubeAccountRoutes {

    private static final int PAGE = 10;

    private YouTubeAccountRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("GET", "v2/youtube/status", r -> BackendServer.ok(status(store, owner(r))));
        s.route("GET", "v2/youtube/oauth/start", r -> {
            JsonObject state = new JsonObject();
            state.addProperty("state", UUID.randomUUID().toString());
            state.addProperty("owner", owner(r));
            store.insert("youtubeOAuthStates", state);
            JsonObject data = new JsonObject();
            data.addProperty("authUrl", s.url() + "v2/youtube/oauth/callback?state=" + Store.text(state, "state"));
            return BackendServer.ok(data);
        });
        s.route("GET", "v2/youtube/oauth/callback", r -> {
            JsonObject state = store.findBy("youtubeOAuthStates", "state", r.query("state", null));
            if (state == null) throw BackendServer.error(400, 400, "Unknown or used OAuth state");
            store.deleteAll("youtubeOAuthStates", t -> Store.text(state, "state").equals(Store.text(t, "state")));
            String owner = Store.text(state, "owner");
            store.deleteAll("youtubeConnections", t -> owner.equals(Store.text(t, "owner")));
            JsonObject connection = new JsonObject();
            connection.addProperty("owner", owner);
            connection.addProperty("account", Store.text(store.list("youtubeAccounts").get(0), "id"));
            store.insert("youtubeConnections", connection);
            return BackendServer.ok(status(store, owner));
        });
        s.route("DELETE", "v2/youtube/connect", r -> {
            String owner = owner(r);
            store.deleteAll("youtubeConnections", t -> owner.equals(Store.text(t, "owner")));
            return BackendServer.ok(status(store, owner));
        });
        s.route("GET", "v2/youtube/subscriptions", r -> {
            JsonObject account = account(store, owner(r));
            JsonObject data = new JsonObject();
            data.addProperty("connected", account != null);
            if (account == null) {
                data.addProperty("error", "NOT_CONNECTED");
                data.add("channels", new JsonArray());
                return BackendServer.ok(data);
            }
            JsonArray all = account.getAsJsonArray("subscriptions");
            int from = pageStart(r);
            JsonArray channels = new JsonArray();
            for (int i = from; i < Math.min(all.size(), from + PAGE); i++) channels.add(all.get(i));
            data.add("channels", channels);
            if (from + PAGE < all.size()) data.addProperty("nextPageToken", String.valueOf(from + PAGE));
            return BackendServer.ok(data);
        });
        s.route("GET", "v2/channels/youtube/{channelId}/videos", r -> {
            String channel = r.path("channelId");
            List<JsonObject> all = store.list("youtubeVideos", v -> v.has("snippet") && channel.equals(Store.text(v.getAsJsonObject("snippet"), "channelId")));
            int from = pageStart(r);
            JsonArray videos = new JsonArray();
            for (int i = from; i < Math.min(all.size(), from + PAGE); i++) videos.add(video(all.get(i)));
            JsonObject data = new JsonObject();
            data.add("videos", videos);
            if (from + PAGE < all.size()) data.addProperty("nextPageToken", String.valueOf(from + PAGE));
            return BackendServer.ok(data);
        });
    }

    /** The first item of the asked page (the pageToken); an unknown token reads as the first page. */
    private static int pageStart(BackendServer.Request r) {
        try {
            return Integer.parseInt(r.query("pageToken", "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A stored YouTube video (id, snippet, contentDetails) as the app's video: its duration as m:ss or h:mm:ss. */
    private static JsonObject video(JsonObject stored) {
        JsonObject snippet = stored.getAsJsonObject("snippet");
        JsonObject video = new JsonObject();
        video.addProperty("videoId", Store.text(stored, "id"));
        video.addProperty("title", Store.text(snippet, "title"));
        video.addProperty("channel", Store.text(snippet, "channelId"));
        video.addProperty("channelName", Store.text(snippet, "channelTitle"));
        video.addProperty("thumb", snippet.getAsJsonObject("thumbnails").getAsJsonObject("medium").get("url").getAsString());
        video.addProperty("url", "https://www.youtube.com/watch?v=" + Store.text(stored, "id"));
        long seconds = Duration.parse(Store.text(stored.getAsJsonObject("contentDetails"), "duration")).getSeconds();
        video.addProperty("duration", seconds >= 3600
                ? String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        return video;
    }

    /** Whose account: the signed-in user, else the device. */
    private static String owner(BackendServer.Request r) {
        JsonObject user = r.userOrNull();
        if (user != null) return "user:" + Store.text(user, "userId");
        String device = r.header("deviceId");
        if (device == null || device.isEmpty()) throw BackendServer.error(401, 401, "No user or device");
        return "device:" + device;
    }

    private static JsonObject account(Store store, String owner) {
        JsonObject connection = store.findBy("youtubeConnections", "owner", owner);
        return connection == null ? null : store.find("youtubeAccounts", Store.text(connection, "account"));
    }

    private static JsonObject status(Store store, String owner) {
        JsonObject account = account(store, owner);
        JsonObject data = new JsonObject();
        data.addProperty("connected", account != null);
        if (account != null) data.addProperty("channelTitle", Store.text(account, "channelTitle"));
        return data;
    }
}
