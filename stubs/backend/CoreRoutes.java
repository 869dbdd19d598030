/*
 * Stands in for the backend calls that the app's start makes: the client config
 * (ClientConfigApi, "/v3/config/client"), the home feed ("/v7/home" of ApiService), the signed-in
 * user ("v2/users/me", its settings, info and push registration; an avatar sent with the info is served as it was
 * sent at "v1/users/{id}/avatar", 404 while the user has none; the browser extension's code, "v1/extension/register"), and the user's country (the
 * geo helper that UserCountryApi reads, "helper/v1/geo/country", and its fallback
 * "getUserCountry").
 * Answers read the store: collections "config" (item "client"), "home", "users", "locks" (the
 * free quotas, by key), "devices" (by deviceId), "geo" (by address), "avatars" (id: the userId, png: the base64 bytes),
 * "extensions" (id: the extension's code, userId: the user it is paired with).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CoreRoutes {

    /** The home feed's page: HomeItemsLoader asks for the next page only after 20 items. */
    static final int HOME_PAGE = 20;
    /** Fields that a user may set on their own account and settings. Expiry and locks stay the server's. */
    private static final Set<String> INFO_FIELDS = Set.of("displayName", "phoneNumber", "physicalAvatar");
    private static final Set<String> SERVER_SETTINGS = Set.of("expiredTime", "lockFeatureConfig");

    private CoreRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("GET", "v3/config/client", r -> {
            JsonObject config = store.find("config", "client");
            if (config == null) throw BackendServer.error(404, 404, "No client config");
            config.remove("id");
            config.addProperty("server_time", System.currentTimeMillis());
            JsonObject data = new JsonObject();
            data.add("config", config);
            return BackendServer.ok(data);
        });
        // nextToken is the offset of the next page in the stored feed; null after the last page.
        s.route("GET", "v7/home", r -> {
            List<JsonObject> all = store.list("home");
            int from;
            try {
                from = Math.min(all.size(), Math.max(0, Integer.parseInt(r.query("nextToken", "0"))));
            } catch (NumberFormatException e) {
                from = 0;
            }
            int to = Math.min(all.size(), from + HOME_PAGE);
            JsonArray items = new JsonArray();
            for (JsonObject item : all.subList(from, to)) {
                item.remove("id");
                items.add(item);
            }
            JsonObject config = store.find("config", "client");
            JsonObject data = new JsonObject();
            data.addProperty("nextToken", to < all.size() ? String.valueOf(to) : null);
            data.addProperty("openWebsite", config != null && config.has("openWebsite") && config.get("openWebsite").getAsBoolean());
            data.addProperty("serverTime", System.currentTimeMillis());
            data.add("items", items);
            return BackendServer.ok(data);
        });
        s.route("GET", "v2/users/me", r -> BackendServer.ok(AuthRoutes.publicUser(r.user())));
        s.route("DELETE", "v2/users/me", r -> {
            String id = Store.text(r.user(), "userId");
            store.delete("users", id);
            store.deleteAll("sessions", x -> id.equals(Store.text(x, "userId")));
            return BackendServer.ok(null);
        });
        s.route("PUT", "v2/users/me/info", r -> {
            JsonObject fields = new JsonObject();
            for (Map.Entry<String, JsonElement> e : r.body().entrySet()) {
                if (INFO_FIELDS.contains(e.getKey())) fields.add(e.getKey(), e.getValue());
            }
            // A new avatar (the "avatarFile" part) is kept as its size.
            if (r.body().has("avatarFile_size")) fields.add("avatarSize", r.body().get("avatarFile_size"));
            byte[] avatar = r.file("avatarFile");
            if (avatar != null) {
                String userId = Store.text(r.user(), "userId");
                JsonObject image = new JsonObject();
                image.addProperty("id", userId);
                image.addProperty("png", java.util.Base64.getEncoder().encodeToString(avatar));
                store.delete("avatars", userId);
                store.insert("avatars", image);
            }
            return BackendServer.ok(AuthRoutes.publicUser(store.update("users", Store.text(r.user(), "userId"), fields)));
        });
        s.route("GET", "v1/users/{id}/avatar", r -> {
            JsonObject image = store.find("avatars", r.path("id"));
            if (image == null) throw BackendServer.error(404, 404, "No avatar");
            return java.util.Base64.getDecoder().decode(Store.text(image, "png"));
        });
        s.route("GET", "v1/users", r -> {
            String item = r.query("item", "");
            JsonObject user = store.find("users", item);
            if (user == null) user = store.findBy("users", "shortUserId", item);
            if (user == null) throw BackendServer.error(404, 404, "No such user");
            return BackendServer.ok(AuthRoutes.publicUser(user));
        });
        // Without a token: the defaults and the free quotas with nothing used.
        s.route("GET", "v2/users/me/settings", r -> BackendServer.ok(withLocks(store, r.userOrNull())));
        s.route("PUT", "v2/users/me/settings", r -> {
            JsonObject user = r.user();
            JsonObject setting = setting(user);
            for (Map.Entry<String, JsonElement> e : r.body().entrySet()) {
                if (!SERVER_SETTINGS.contains(e.getKey())) setting.add(e.getKey(), e.getValue());
            }
            JsonObject fields = new JsonObject();
            fields.add("setting", setting);
            store.update("users", Store.text(user, "userId"), fields);
            return BackendServer.ok(setting);
        });
        // The app reports how much of each free quota it used. A count only grows, and the limits
        // stay the server's ("locks" collection), so no call can buy back free uses.
        s.route("PUT", "v2/users/me/settings/locks", r -> {
            JsonObject user = r.user();
            JsonObject usage = user.has("lockUsage") ? user.getAsJsonObject("lockUsage") : new JsonObject();
            JsonElement given = r.body().get("lockFeatureConfig");
            for (JsonElement e : given != null && given.isJsonArray() ? given.getAsJsonArray() : new JsonArray()) {
                String key = Store.text(e.getAsJsonObject(), "key");
                JsonElement value = e.getAsJsonObject().get("value");
                if (key == null || value == null || store.find("locks", key) == null) continue;
                int used = usage.has(key) ? usage.get(key).getAsInt() : 0;
                usage.addProperty(key, Math.max(used, value.getAsInt()));
            }
            JsonObject fields = new JsonObject();
            fields.add("lockUsage", usage);
            return BackendServer.ok(withLocks(store, store.update("users", Store.text(user, "userId"), fields)));
        });
        BackendServer.Handler country = r -> {
            String address = r.exchange.getRemoteAddress().getAddress().getHostAddress();
            JsonObject geo = store.find("geo", address);
            if (geo == null) throw BackendServer.error(404, 404, "No country known for " + address);
            JsonObject answer = new JsonObject();
            answer.addProperty("country", Store.text(geo, "country"));
            answer.addProperty("ip", address);
            return answer;
        };
        // Push registration: the device (deviceId header or field) keeps its tokens, and the
        // signed-in user's id when the user route is called.
        for (String v : new String[] {"v1", "v2"}) {
            s.route("PUT", v + "/devices/me/notification", r -> BackendServer.ok(device(store, r, null)));
            s.route("PUT", v + "/users/me/notification", r -> BackendServer.ok(device(store, r, Store.text(r.user(), "userId"))));
        }
        // The browser extension's pairing (ApiService.registerExtension, the account page's sync dialog): the code the
        // extension shows is kept for the signed-in user ("extensions", by code). A blank code, a userId other than the
        // signed-in user's, or a code another user holds is refused (code 2, which the app shows as a bad request).
        s.route("POST", "v1/extension/register", r -> {
            String userId = Store.text(r.user(), "userId");
            String code = r.field("extensionCode") == null ? "" : r.field("extensionCode").trim();
            JsonObject held = store.find("extensions", code);
            if (code.isEmpty() || !userId.equals(r.field("userId")) || held != null && !userId.equals(Store.text(held, "userId"))) {
                throw BackendServer.error(200, 2, "An extension code for the signed-in user is needed");
            }
            JsonObject link = new JsonObject();
            link.addProperty("id", code);
            link.addProperty("userId", userId);
            link.addProperty("at", System.currentTimeMillis());
            if (held == null) store.insert("extensions", link); else store.update("extensions", code, link);
            return BackendServer.ok(link);
        });
        s.route("DELETE", "v1/users/me/device", r -> {
            String id = r.query("deviceId", r.header("deviceId"));
            JsonObject device = store.find("devices", id);
            if (device == null || !Store.text(r.user(), "userId").equals(Store.text(device, "userId"))) {
                throw BackendServer.error(404, 404, "No such device of this user");
            }
            store.delete("devices", id);
            return BackendServer.ok(null);
        });
        // The notification inbox, also the worked example of a resource: NotificationsResponse
        // reads data.notifications, unreadCount and hasMore.
        s.resource("v1/notifications", "notifications").listAt("data.notifications")
                .decorate((r, data) -> data.addProperty("unreadCount",
                        store.list("notifications", n -> !"true".equals(Store.text(n, "isRead"))).size()))
                .list().get();
        // Read marks (NotificationApi and ApiService.markNotificationRead, which sends no body):
        // each answers the unread count left.
        BackendServer.Handler readOne = r -> {
            if (store.update("notifications", r.path("id"), readMark()) == null) {
                throw BackendServer.error(404, 404, "Not found: " + r.path("id"));
            }
            return unread(store);
        };
        s.route("PUT", "v1/notifications/{id}/read", readOne);
        s.route("PUT", "v1/notifications/{id}", readOne);
        s.route("POST", "v1/notifications/read-all", r -> {
            for (JsonObject n : store.list("notifications")) store.update("notifications", Store.text(n, "id"), readMark());
            return unread(store);
        });
        s.route("GET", "helper/v1/geo/country", country);
        s.route("GET", "getUserCountry", country);
    }

    private static JsonObject readMark() {
        JsonObject fields = new JsonObject();
        fields.addProperty("isRead", true);
        return fields;
    }

    /** UnreadCountData: data.unreadCount. */
    private static JsonObject unread(Store store) {
        JsonObject data = new JsonObject();
        data.addProperty("unreadCount", store.list("notifications", n -> !"true".equals(Store.text(n, "isRead"))).size());
        return BackendServer.ok(data);
    }

    private static JsonObject device(Store store, BackendServer.Request r, String userId) {
        String id = r.field("deviceId") != null ? r.field("deviceId") : r.header("deviceId");
        if (id == null || id.isEmpty()) throw BackendServer.error(400, 400, "No deviceId");
        JsonObject fields = r.body().deepCopy();
        fields.addProperty("deviceId", id);
        fields.addProperty("updateTime", System.currentTimeMillis());
        if (userId != null) fields.addProperty("userId", userId);
        if (store.find("devices", id) == null) return store.insert("devices", fields);
        return store.update("devices", id, fields);
    }

    /** The settings as the app reads them (SettingDataModel), with each free quota and its use. */
    static JsonObject withLocks(Store store, JsonObject user) {
        JsonObject setting = user == null ? new JsonObject() : setting(user);
        for (String key : new String[] {"level", "goal", "nativeLanguage"}) {
            if (!setting.has(key)) setting.addProperty(key, "");
        }
        if (!setting.has("topics")) setting.add("topics", new JsonArray());
        JsonObject usage = user != null && user.has("lockUsage") ? user.getAsJsonObject("lockUsage") : new JsonObject();
        JsonArray locks = new JsonArray();
        for (JsonObject lock : store.list("locks")) {
            String key = Store.text(lock, "key");
            int used = usage.has(key) ? usage.get(key).getAsInt() : 0;
            lock.addProperty("value", used);
            lock.addProperty("status", used >= lock.get("maxvalue").getAsInt());
            locks.add(lock);
        }
        setting.add("lockFeatureConfig", locks);
        return setting;
    }

    private static JsonObject setting(JsonObject user) {
        JsonElement setting = user.get("setting");
        return setting != null && setting.isJsonObject() ? setting.getAsJsonObject() : new JsonObject();
    }
}
