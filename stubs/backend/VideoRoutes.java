/*
 * Stands in for the backend's video service (the app's ApiService video calls): the channels with their first
 * videos ("v1/channels"), a channel's or category's videos in pages ("v1/videos"), one video with its subtitles
 * ("v2/videos/{id}", which also records the video in the asking device's history), the device's history
 * ("v1/devices/me/videohistories", newest first, by its notificationToken), the favourites (GET, POST, DELETE
 * "v1/favoritevideos", one per device or signed-in user and video), the video reports ("v1/videoreports") and the
 * video search page ("videos/search?q=": an HTML list of the videos whose title or subtitles hold the query, each a
 * link to the video's url, which the app's video search opens as that video).
 * A video stored without a title is sent without one, as the app then asks the YouTube Data API (YouTubeRoutes).
 * Data: seed-video.json, collections "videoChannels" and "videos" (each with its videoSubs); "videoHistories",
 * "favoriteVideos" and "videoReports" fill as the app calls. The video games' hidden words ("v1/videos/{id}/hiddenwords")
 * are picked from the subtitles by level. The subtitle translations the app saves per video and language
 * ("v2/videos/{id}/translations": POST lang and items of contentHash and text, GET by lang, POST .../fallback by hashes
 * across videos) are kept in "videoTranslations" (id "<videoId>:<lang>").
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

public final class VideoRoutes {

    /** The videos a channel card carries on the channel list. */
    private static final int CHANNEL_PREVIEW = 10;

    private VideoRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("GET", "v1/channels", r -> {
            JsonArray channels = new JsonArray();
            List<JsonObject> all = new ArrayList<>(store.list("videoChannels"));
            all.sort(Comparator.comparing(c -> Store.text(c, "order")));
            for (JsonObject channel : all) {
                JsonObject card = channel.deepCopy();
                JsonArray videos = new JsonArray();
                for (JsonObject v : store.list("videos", v -> Store.text(channel, "uniqueName").equals(Store.text(v, "channel")))) {
                    if (videos.size() < CHANNEL_PREVIEW) videos.add(card(v));
                }
                card.add("videos", videos);
                channels.add(card);
            }
            JsonObject data = new JsonObject();
            data.add("channels", channels);
            return BackendServer.ok(data);
        });
        s.route("GET", "v1/videos", r -> {
            String channel = r.query("channel", r.query("category", null));
            List<JsonObject> found = store.list("videos", v -> channel == null || channel.equals(Store.text(v, "channel")));
            return BackendServer.ok(videos(found, r.queryInt("page", 1), r.queryInt("size", 20)));
        });
        s.route("GET", "v2/videos/{id}", r -> {
            JsonObject video = store.find("videos", r.path("id"));
            if (video == null) throw BackendServer.error(404, 404, "No video " + r.path("id"));
            String owner = owner(r);
            if (owner != null) {
                store.deleteAll("videoHistories", h -> owner.equals(Store.text(h, "owner")) && r.path("id").equals(Store.text(h, "videoId")));
                JsonObject seen = new JsonObject();
                seen.addProperty("id", UUID.randomUUID().toString());
                seen.addProperty("owner", owner);
                seen.addProperty("videoId", r.path("id"));
                seen.addProperty("time", System.currentTimeMillis());
                store.insert("videoHistories", seen);
            }
            return BackendServer.ok(withFavorite(store, video.deepCopy(), owner));
        });
        // The video games' hidden words: on each subtitle line the level's number of longest words (three letters
        // or more) are hidden; each offers itself and three words of the video's other lines as suggestions. The line's
        // content carries each hidden word's key in its place (the games show a dot for the key and put the word back
        // once answered).
        s.route("GET", "v1/videos/{id}/hiddenwords", r -> {
            JsonObject video = store.find("videos", r.path("id"));
            if (video == null) throw BackendServer.error(404, 404, "No video " + r.path("id"));
            int level = Math.max(1, Math.min(4, r.queryInt("level", 1)));
            List<String> all = new ArrayList<>();
            for (com.google.gson.JsonElement sub : video.getAsJsonArray("videoSubs")) {
                for (String w : Rules.words(Store.text(sub.getAsJsonObject(), "content"))) if (w.length() >= 3 && !all.contains(w)) all.add(w);
            }
            for (com.google.gson.JsonElement e : video.getAsJsonArray("videoSubs")) {
                JsonObject sub = e.getAsJsonObject();
                List<String> words = new ArrayList<>();
                for (String w : Rules.words(Store.text(sub, "content"))) if (w.length() >= 3 && !words.contains(w)) words.add(w);
                words.sort(Comparator.comparingInt(String::length).reversed());
                JsonArray hidden = new JsonArray();
                for (int i = 0; i < Math.min(level, words.size()); i++) {
                    String word = words.get(i);
                    JsonArray suggestions = new JsonArray();
                    suggestions.add(word);
                    for (String other : all) if (suggestions.size() < 4 && !words.contains(other)) suggestions.add(other);
                    String key = "[" + Store.text(sub, "id") + "-" + i + "]";
                    java.util.regex.Matcher found = java.util.regex.Pattern.compile("(?i)(?<![A-Za-z'])" + java.util.regex.Pattern.quote(word)
                            + "(?![A-Za-z'])").matcher(Store.text(sub, "content"));
                    if (!found.find()) continue;
                    sub.addProperty("content", Store.text(sub, "content").substring(0, found.start()) + key
                            + Store.text(sub, "content").substring(found.end()));
                    JsonObject h = new JsonObject();
                    h.addProperty("word", found.group());
                    h.addProperty("key", key);
                    h.add("suggestions", suggestions);
                    hidden.add(h);
                }
                sub.add("hiddenWords", hidden);
            }
            return BackendServer.ok(video);
        });
        // The subtitle translations the app saved for a video and language (shared by all users: the app sends the
        // lines' texts with the hashes it makes of them), read back in order; the fallback finds saved texts by hash.
        s.route("POST", "v2/videos/{id}/translations", r -> {
            String lang = r.field("lang");
            com.google.gson.JsonElement given = r.body().get("items");
            if (lang == null || given == null || !given.isJsonArray()) throw BackendServer.error(400, 400, "lang and items are required");
            String key = r.path("id") + ":" + lang;
            JsonObject saved = store.find("videoTranslations", key);
            JsonArray items = saved == null ? new JsonArray() : saved.getAsJsonArray("items");
            int accepted = 0;
            int rejected = 0;
            for (com.google.gson.JsonElement e : given.getAsJsonArray()) {
                JsonObject item = e.isJsonObject() ? e.getAsJsonObject() : null;
                String hash = item == null ? null : Store.text(item, "contentHash");
                String text = item == null ? null : Store.text(item, "text");
                if (hash == null || text == null || text.isBlank()) {
                    rejected++;
                    continue;
                }
                JsonObject row = null;
                for (com.google.gson.JsonElement old : items) if (hash.equals(Store.text(old.getAsJsonObject(), "contentHash"))) row = old.getAsJsonObject();
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("order", items.size());
                    row.addProperty("contentHash", hash);
                    items.add(row);
                }
                row.addProperty("text", text);
                row.addProperty("source", "app");
                accepted++;
            }
            JsonObject fields = new JsonObject();
            fields.addProperty("id", key);
            fields.add("items", items);
            if (saved == null) store.insert("videoTranslations", fields);
            else store.update("videoTranslations", key, fields);
            JsonObject data = new JsonObject();
            data.addProperty("accepted", accepted);
            data.addProperty("rejected", rejected);
            return BackendServer.ok(data);
        });
        s.route("GET", "v2/videos/{id}/translations", r -> {
            JsonObject saved = store.find("videoTranslations", r.path("id") + ":" + r.query("lang", ""));
            JsonObject data = new JsonObject();
            data.add("items", saved == null ? new JsonArray() : saved.getAsJsonArray("items"));
            return BackendServer.ok(data);
        });
        s.route("POST", "v2/videos/{id}/translations/fallback", r -> {
            String lang = r.field("lang");
            com.google.gson.JsonElement hashes = r.body().get("contentHashes");
            JsonArray items = new JsonArray();
            java.util.Set<String> found = new java.util.HashSet<>();
            if (lang != null && hashes != null && hashes.isJsonArray()) {
                for (JsonObject saved : store.list("videoTranslations", t -> Store.text(t, "id").endsWith(":" + lang))) {
                    for (com.google.gson.JsonElement old : saved.getAsJsonArray("items")) {
                        JsonObject row = old.getAsJsonObject();
                        if (hashes.getAsJsonArray().contains(row.get("contentHash")) && found.add(Store.text(row, "contentHash"))) items.add(row);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("items", items);
            return BackendServer.ok(data);
        });
        s.route("GET", "v1/devices/me/videohistories", r -> {
            String owner = owner(r);
            List<JsonObject> seen = store.list("videoHistories", h -> owner != null && owner.equals(Store.text(h, "owner")));
            seen.sort(Comparator.comparing((JsonObject h) -> h.get("time").getAsLong()).reversed());
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject h : seen) {
                JsonObject v = store.find("videos", Store.text(h, "videoId"));
                if (v != null) found.add(v);
            }
            return BackendServer.ok(videos(found, r.queryInt("page", 1), r.queryInt("size", 50)));
        });
        s.route("GET", "v1/favoritevideos", r -> {
            String owner = owner(r);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject f : store.list("favoriteVideos", f -> owner != null && owner.equals(Store.text(f, "owner")))) {
                JsonObject v = store.find("videos", Store.text(f, "videoId"));
                if (v != null) found.add(v);
            }
            return BackendServer.ok(videos(found, r.queryInt("page", 1), r.queryInt("size", 20)));
        });
        s.route("POST", "v1/favoritevideos", r -> {
            String owner = owner(r);
            String id = r.field("videoId");
            if (owner == null || id == null || store.find("videos", id) == null) throw BackendServer.error(400, 400, "No such video");
            store.deleteAll("favoriteVideos", f -> owner.equals(Store.text(f, "owner")) && id.equals(Store.text(f, "videoId")));
            JsonObject f = new JsonObject();
            f.addProperty("id", UUID.randomUUID().toString());
            f.addProperty("owner", owner);
            f.addProperty("videoId", id);
            store.insert("favoriteVideos", f);
            return BackendServer.ok(f);
        });
        s.route("DELETE", "v1/favoritevideos", r -> {
            String owner = owner(r);
            String id = r.query("videoId", "");
            store.deleteAll("favoriteVideos", f -> owner != null && owner.equals(Store.text(f, "owner")) && id.equals(Store.text(f, "videoId")));
            return BackendServer.ok(new JsonObject());
        });
        // The video search page (the page the app's video search shows, android_google_search_video_url): the stored
        // videos whose title (else the YouTube stand-in's) or a subtitle line holds the query, each a link to its url.
        s.route("GET", "videos/search", r -> {
            String q = r.query("q", "").trim().toLowerCase();
            StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Videos</title></head><body><ul>");
            for (JsonObject video : store.list("videos")) {
                JsonObject yt = store.find("youtubeVideos", Store.text(video, "videoId"));
                String title = Store.text(video, "title");
                if (title == null || title.isEmpty()) title = yt != null ? Store.text(yt.getAsJsonObject("snippet"), "title") : Store.text(video, "videoId");
                boolean found = title.toLowerCase().contains(q);
                for (com.google.gson.JsonElement sub : video.getAsJsonArray("videoSubs")) {
                    found |= Store.text(sub.getAsJsonObject(), "content").toLowerCase().contains(q);
                }
                if (found) page.append("<li><a href=\"").append(html(Store.text(video, "url"))).append("\">").append(html(title)).append("</a></li>");
            }
            r.exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            return page.append("</ul></body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        });
        s.route("POST", "v1/videoreports", r -> {
            JsonObject report = r.body().deepCopy();
            report.addProperty("id", UUID.randomUUID().toString());
            store.insert("videoReports", report);
            return BackendServer.ok(report);
        });
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Whose history and favourites: the signed-in user, else the device (its deviceId header, else push token). */
    static String owner(BackendServer.Request r) {
        JsonObject user = r.userOrNull();
        if (user != null) return "user:" + Store.text(user, "userId");
        String token = r.header("deviceId") != null ? r.header("deviceId") : r.query("notificationToken", null);
        return token == null || token.isEmpty() ? null : "device:" + token;
    }

    private static JsonObject card(JsonObject video) {
        JsonObject card = video.deepCopy();
        card.remove("videoSubs");
        card.remove("highlightStandards");
        return card;
    }

    private static JsonObject withFavorite(Store store, JsonObject video, String owner) {
        String id = Store.text(video, "videoId");
        video.addProperty("favorited", owner != null
                && !store.list("favoriteVideos", f -> owner.equals(Store.text(f, "owner")) && id.equals(Store.text(f, "videoId"))).isEmpty());
        return video;
    }

    private static JsonObject videos(List<JsonObject> all, int page, int size) {
        int from = Math.min(all.size(), Math.max(0, page - 1) * size);
        int to = Math.min(all.size(), from + size);
        JsonArray items = new JsonArray();
        for (JsonObject v : all.subList(from, to)) items.add(card(v));
        JsonObject data = new JsonObject();
        data.add("videos", items);
        data.add("filterVideos", new JsonArray());
        return data;
    }
}
