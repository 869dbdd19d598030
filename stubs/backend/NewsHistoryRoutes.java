/*
 * Stands in for the backend's news history of a device (ApiService.getNewsHistories, "v1/devices/me/newshistories"):
 * the news and the audio news ("audio" true: those marked isAudio) that the device opened, newest first. The device
 * is the one whose push registration ("v1|v2/devices/me/notification", CoreRoutes) holds the asked notificationToken;
 * a news opened through "v3/news/{id}" (ContentRoutes calls recordRead) counts for the device that asked
 * (its deviceId parameter, else its deviceId header). Data: "newsHistories" fills as the app calls.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

public final class NewsHistoryRoutes {

    private NewsHistoryRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("GET", "v1/devices/me/newshistories", r -> {
            String token = r.query("notificationToken", "");
            boolean audio = Boolean.parseBoolean(r.query("audio", "false"));
            JsonArray news = new JsonArray();
            List<JsonObject> devices = store.list("devices", d -> !token.isEmpty() && token.equals(Store.text(d, "notificationToken")));
            if (!devices.isEmpty()) {
                String deviceId = Store.text(devices.get(0), "deviceId");
                List<JsonObject> read = store.list("newsHistories", h -> deviceId.equals(Store.text(h, "deviceId")));
                read.sort(Comparator.comparing((JsonObject h) -> h.get("time").getAsLong()).reversed());
                for (JsonObject h : read) {
                    JsonObject item = h.getAsJsonObject("news");
                    if (item.has("isAudio") && item.get("isAudio").getAsBoolean() == audio || !item.has("isAudio") && !audio) news.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.add("news", news);
            return BackendServer.ok(data);
        });
    }

    /** Records a news opened by the asking device (once; a later read moves it to the front). */
    static void recordRead(Store store, BackendServer.Request r, JsonObject news) {
        String deviceId = r.query("deviceId", r.header("deviceId"));
        if (deviceId == null || deviceId.isEmpty()) return;
        String newsId = Store.text(news, "id");
        store.deleteAll("newsHistories", h -> deviceId.equals(Store.text(h, "deviceId")) && newsId.equals(Store.text(h, "newsId")));
        JsonObject seen = new JsonObject();
        seen.addProperty("id", UUID.randomUUID().toString());
        seen.addProperty("deviceId", deviceId);
        seen.addProperty("newsId", newsId);
        seen.add("news", news.deepCopy());
        seen.addProperty("time", System.currentTimeMillis());
        store.insert("newsHistories", seen);
    }
}
