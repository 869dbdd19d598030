/*
 * Stands in for one list-shaped part of the app's backend (notifications, favourites, packs ...):
 * a generic collection route set over a Store collection, so that a feature adds its endpoints in
 * one line, e.g.
 *     server.resource("v1/notifications", "notifications").ownedByUser().listAt("data.notifications").all();
 * GET path answers the stored items filtered and paged by the query (see list()); GET path/{id}
 * the item or 404; POST path stores the body; PUT path/{id} sets the body's fields; DELETE
 * path/{id} removes it.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

public final class Resource {

    /** Query parameters that page or search rather than filter on a field. */
    private static final Set<String> PAGING = Set.of("page", "size", "limit", "offset", "q", "v", "lang");

    private final BackendServer server;
    private final String path;
    private final String collection;
    private boolean owned;
    private String listAt = "data";
    private String itemAt = "data";
    private BiConsumer<BackendServer.Request, JsonObject> decorate;

    Resource(BackendServer server, String path, String collection) {
        this.server = server;
        this.path = path;
        this.collection = collection;
    }

    /** Calls need the token; each user sees only items with their userId, and POST stamps it. */
    public Resource ownedByUser() {
        owned = true;
        return this;
    }

    /** Where the list goes in the answer: "data" (default), "data.items", "items" ... */
    public Resource listAt(String where) {
        listAt = where;
        return this;
    }

    /** Where a single item goes in the answer: "data" (default), or "" for the bare item. */
    public Resource itemAt(String where) {
        itemAt = where;
        return this;
    }

    /** Called with the request and the list's parent object, to add fields such as a count. */
    public Resource decorate(BiConsumer<BackendServer.Request, JsonObject> decorate) {
        this.decorate = decorate;
        return this;
    }

    /** Registers GET list, GET by id, POST, PUT and DELETE. */
    public Resource all() {
        return list().get().post().put().delete();
    }

    /**
     * GET path: a query parameter that names a field of the collection's items (other than page,
     * size, limit, offset, q, v and lang) must equal the item's field; others are ignored. q must
     * occur (any case) in one of the item's text fields.
     * page counts from 1 (0 is read as 1), size (or limit) defaults to 20; offset wins over page.
     * The answer holds the page's items and total, page, size and hasMore beside them.
     */
    public Resource list() {
        server.route("GET", path, r -> {
            String userId = owner(r);
            String q = r.query("q", "").toLowerCase(Locale.ROOT);
            Set<String> fields = new HashSet<>();
            server.store.list(collection).forEach(item -> fields.addAll(item.keySet()));
            List<JsonObject> all = server.store.list(collection, item -> {
                if (userId != null && !userId.equals(Store.text(item, "userId"))) return false;
                for (Map.Entry<String, String> f : r.query().entrySet()) {
                    if (!PAGING.contains(f.getKey()) && fields.contains(f.getKey())
                            && !f.getValue().equals(Store.text(item, f.getKey()))) return false;
                }
                return q.isEmpty() || item.entrySet().stream().anyMatch(e -> e.getValue().isJsonPrimitive()
                        && e.getValue().getAsString().toLowerCase(Locale.ROOT).contains(q));
            });
            int size = Math.max(1, r.queryInt("size", r.queryInt("limit", 20)));
            int page = Math.max(1, r.queryInt("page", 1));
            int from = Math.min(all.size(), Math.max(0, r.queryInt("offset", (page - 1) * size)));
            int to = Math.min(all.size(), from + size);
            JsonArray items = new JsonArray();
            all.subList(from, to).forEach(items::add);
            JsonObject answer = BackendServer.ok(null);
            JsonObject parent = place(answer, listAt, items);
            parent.addProperty("total", all.size());
            parent.addProperty("page", page);
            parent.addProperty("size", size);
            parent.addProperty("hasMore", to < all.size());
            if (decorate != null) decorate.accept(r, parent);
            return answer;
        });
        return this;
    }

    public Resource get() {
        server.route("GET", path + "/{id}", r -> item(find(r)));
        return this;
    }

    public Resource post() {
        server.route("POST", path, r -> {
            JsonObject body = r.body().deepCopy();
            String userId = owner(r);
            if (userId != null) body.addProperty("userId", userId);
            body.addProperty("createTime", System.currentTimeMillis());
            return item(server.store.insert(collection, body));
        });
        return this;
    }

    public Resource put() {
        server.route("PUT", path + "/{id}", r -> {
            find(r);
            JsonObject fields = r.body().deepCopy();
            fields.remove("userId");
            return item(server.store.update(collection, r.path("id"), fields));
        });
        return this;
    }

    public Resource delete() {
        server.route("DELETE", path + "/{id}", r -> {
            server.store.delete(collection, find(r).get(server.store.idKey(collection)).getAsString());
            return BackendServer.ok(null);
        });
        return this;
    }

    private String owner(BackendServer.Request r) {
        return owned ? Store.text(r.user(), "userId") : null;
    }

    /** The item named by {id}, when the caller may see it; else answers 404. */
    private JsonObject find(BackendServer.Request r) {
        JsonObject item = server.store.find(collection, r.path("id"));
        String userId = owner(r);
        if (item == null || userId != null && !userId.equals(Store.text(item, "userId"))) {
            throw BackendServer.error(404, 404, "Not found: " + r.path("id"));
        }
        return item;
    }

    private JsonObject item(JsonObject item) {
        if (itemAt.isEmpty()) return item;
        JsonObject answer = BackendServer.ok(null);
        place(answer, itemAt, item);
        return answer;
    }

    /** Puts value at a dotted path under root, making objects on the way; returns its parent. */
    static JsonObject place(JsonObject root, String where, JsonElement value) {
        String[] keys = where.split("\\.");
        JsonObject parent = root;
        for (int i = 0; i < keys.length - 1; i++) {
            JsonElement next = parent.get(keys[i]);
            if (next == null || !next.isJsonObject()) parent.add(keys[i], next = new JsonObject());
            parent = next.getAsJsonObject();
        }
        parent.add(keys[keys.length - 1], value);
        return parent;
    }
}
