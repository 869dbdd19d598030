/*
 * Stands in for the backend's cross-device sync (the app's SyncApi, "/v3/sync" and "/v3/sync/manifest"), as the
 * app's sync engine (unnamed.SyncManager, SyncFlow) calls it:
 * - POST v3/sync: the signed-in user's queued changes, {"operations": [{op_id, category, op, payload, client_ts}]};
 *   each is kept in order under the user and answered {"results": [{op_id, status: "ok", payload}]}.
 * - GET v3/sync?categories[]=C&since=S&cursor=&per_page=N: the user's kept changes of category C after watermark S,
 *   oldest first (at most N), as {"changes": [{category, op, payload}], "watermarks": {C: last}, "cursor": null};
 *   a watermark is the change's place in the server's order, so a device that pulls from its last watermark gets
 *   only what came after.
 * - GET v3/sync/manifest?pack_since=S: the user's watermark per category, with "pack_content" and "pack_changed" (no
 *   packs here).
 * Data: collection "syncOps" (no seed: it starts empty).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class SyncRoutes {

    private static final AtomicLong ORDER = new AtomicLong();

    private SyncRoutes() {
    }

    static void register(BackendServer s) {
        s.route("POST", "v3/sync", r -> {
            String userId = Store.text(r.user(), "userId");
            JsonArray results = new JsonArray();
            JsonElement operations = r.body().get("operations");
            if (operations != null && operations.isJsonArray()) {
                for (JsonElement element : operations.getAsJsonArray()) {
                    JsonObject op = element.getAsJsonObject();
                    JsonObject kept = new JsonObject();
                    kept.addProperty("userId", userId);
                    kept.addProperty("opId", Store.text(op, "op_id"));
                    kept.addProperty("category", Store.text(op, "category"));
                    kept.addProperty("op", Store.text(op, "op"));
                    kept.add("payload", op.has("payload") ? op.get("payload") : new JsonObject());
                    kept.addProperty("clientTs", op.has("client_ts") ? op.get("client_ts").getAsLong() : 0L);
                    kept.addProperty("watermark", ORDER.incrementAndGet());
                    s.store.insert("syncOps", kept);
                    JsonObject result = new JsonObject();
                    result.addProperty("op_id", Store.text(op, "op_id"));
                    result.addProperty("status", "ok");
                    result.add("payload", kept.get("payload"));
                    results.add(result);
                }
            }
            JsonObject data = new JsonObject();
            data.add("results", results);
            return BackendServer.ok(data);
        });
        s.route("GET", "v3/sync", r -> {
            String userId = Store.text(r.user(), "userId");
            String category = r.query("categories[]", "");
            long since = parseLong(r.query("since", "0"));
            int perPage = r.queryInt("per_page", 2000);
            JsonArray changes = new JsonArray();
            long last = since;
            for (JsonObject op : ops(s, userId, category)) {
                long watermark = op.get("watermark").getAsLong();
                if (watermark <= since || changes.size() >= perPage) continue;
                JsonObject change = new JsonObject();
                change.addProperty("category", Store.text(op, "category"));
                change.addProperty("op", Store.text(op, "op"));
                change.add("payload", op.get("payload"));
                changes.add(change);
                last = watermark;
            }
            JsonObject watermarks = new JsonObject();
            watermarks.addProperty(category, last);
            JsonObject data = new JsonObject();
            data.add("changes", changes);
            data.add("watermarks", watermarks);
            data.add("cursor", null);
            return BackendServer.ok(data);
        });
        s.route("GET", "v3/sync/manifest", r -> {
            String userId = Store.text(r.user(), "userId");
            JsonObject data = new JsonObject();
            for (JsonObject op : ops(s, userId, null)) {
                data.addProperty(Store.text(op, "category"), op.get("watermark").getAsLong());
            }
            data.addProperty("pack_content", 0L);
            data.add("pack_changed", new JsonArray());
            return BackendServer.ok(data);
        });
    }

    /** The user's kept changes (of one category, or all when category is null), in the server's order. */
    private static List<JsonObject> ops(BackendServer s, String userId, String category) {
        List<JsonObject> all = s.store.list("syncOps", op -> userId.equals(Store.text(op, "userId"))
                && (category == null || category.equals(Store.text(op, "category"))));
        all.sort((a, b) -> Long.compare(a.get("watermark").getAsLong(), b.get("watermark").getAsLong()));
        return all;
    }

    private static long parseLong(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
