/*
 * Stands in for the backend's deep-link lookup (ApiService.getDeepLink, "v1/deeplinks?object=&id="): the app sends
 * a link's object type and id and gets back the action HostActivity takes (data.action) with the object it needs.
 * Here the id is looked up among the vocabulary packs (seed-vocabulary.json's "vocabPacks"): a pack answers
 * "preview_collections" with the pack as data.previewCollection (as the section lists show it); then among the teachers
 * ("teachers": id, displayName, avatar, description, packs: their pack ids): a teacher answers "view_teacher_info" with
 * the teacher as data.teacher, its packs under vocabularyCollections (as the section lists show them); then among the
 * share codes of shared folders (VocabularyRoutes' "vocabShares"): a code answers "view_sub_collections" with the folder
 * as data.vocabularyCollection (its id the code, its name the owner's folder name), which the host opens in its
 * shared-folder preview (GUESS: the folder preview the host opens for this action previews shared folders by id); any
 * other id is not found (404). The object type is not checked (its names are not known here).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class DeepLinkRoutes {

    private DeepLinkRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("GET", "v1/deeplinks", r -> {
            String id = r.query("id", "");
            JsonObject pack = store.find("vocabPacks", id);
            JsonObject teacher = store.find("teachers", id);
            JsonObject share = store.find("vocabShares", id);
            if (pack == null && teacher == null && share == null) throw BackendServer.error(404, 404, "No deep link target " + id);
            JsonObject data = new JsonObject();
            if (pack == null && teacher == null) {
                JsonObject folder = new JsonObject();
                folder.addProperty("id", id);
                folder.addProperty("displayName", VocabularyRoutes.sharedFolderName(store, share));
                data.addProperty("action", "view_sub_collections");
                data.add("vocabularyCollection", folder);
            } else if (pack != null) {
                data.addProperty("action", "preview_collections");
                data.add("previewCollection", VocabularyRoutes.card(store, pack, r.userOrNull()));
            } else {
                JsonObject shown = teacher.deepCopy();
                shown.remove("packs");
                JsonArray packs = new JsonArray();
                for (JsonElement packId : teacher.getAsJsonArray("packs")) {
                    packs.add(VocabularyRoutes.card(store, store.find("vocabPacks", packId.getAsString()), r.userOrNull()));
                }
                shown.add("vocabularyCollections", packs);
                data.addProperty("action", "view_teacher_info");
                data.add("teacher", shown);
            }
            return BackendServer.ok(data);
        });
    }
}
