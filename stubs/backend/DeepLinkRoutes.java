/*
 * Stands in for the backend's deep-link lookup (ApiService.getDeepLink, "v1/deeplinks?object=&id="): the app sends
 * a link's object type and id and gets back the action HostActivity takes (data.action) with the object it needs.
 * Here the id is looked up among the vocabulary packs (seed-vocabulary.json's "vocabPacks"): a pack answers
 * "preview_collections" with the pack as data.previewCollection (as the section lists show it); any other id is
 * not found (404). The object type is not checked (its names are not known here).
 */
package backend;

import com.google.gson.JsonObject;

public final class DeepLinkRoutes {

    private DeepLinkRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("GET", "v1/deeplinks", r -> {
            String id = r.query("id", "");
            JsonObject pack = store.find("vocabPacks", id);
            if (pack == null) throw BackendServer.error(404, 404, "No deep link target " + id);
            JsonObject data = new JsonObject();
            data.addProperty("action", "preview_collections");
            data.add("previewCollection", VocabularyRoutes.card(store, pack, r.userOrNull()));
            return BackendServer.ok(data);
        });
    }
}
