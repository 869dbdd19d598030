/*
 * Turns cached folder rows into VocabFolder objects, matches folders by any of their ids and
 * builds the map pushed when folders sync, all through one shared Gson instance.
 */
package unnamed;

import kotlin.collections.MapsKt;
import com.google.gson.Gson;
import com.evvotec.englisheveryday.data_refactor.sync.dto.FolderSyncPushDto;
import com.evvotec.englisheveryday.entities.VocabFolder;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class VocabFolderCodec {
    public static final Gson GSON = new Gson();

    /**
     * The typed parse is not inside a try, so its errors propagate. The two raw-map reads that
     * follow swallow theirs and keep whatever was already set. The localized name is set from the
     * payload's "localizedName" first and then overridden by the per-language entry in
     * entity.localize. For example, localize {"fr":{"name":"Voyage"}} with preferredLanguage "fr"
     * gives "Voyage".
     */
    public static VocabFolder parseFolder(CacheVocabFolderEntity entity, String preferredLanguage) {
        String raw = entity.payloadJson;
        VocabFolder folder = GSON.fromJson(raw, VocabFolder.class);
        // Gson yields null for an empty payload, so a blank folder is used and still gets the
        // entity id as its key.
        if (folder == null) folder = new VocabFolder();
        if (folder.getKey() == null) folder.setKey(entity.id);
        try {
            Object rootObj = GSON.fromJson(raw, Map.class);
            Map root = rootObj instanceof Map ? (Map) rootObj : null;
            Object packObj = root != null ? root.get("pack") : null;
            Boolean isPack = packObj instanceof Boolean ? (Boolean) packObj : null;
            // Only a JSON true sets the pack flag; false or a missing key leaves the parsed value
            // alone.
            if (Intrinsics.areEqual(isPack, Boolean.TRUE)) folder.setIsPack(true);
            Object localizedObj = root != null ? root.get("localizedName") : null;
            String localizedName = localizedObj instanceof String ? (String) localizedObj : null;
            if (localizedName != null && localizedName.length() > 0) folder.setLocalizeName(localizedName);
        } catch (Exception ignored) {
        }
        if (preferredLanguage != null && entity.localize != null) {
            try {
                Object namesObj = GSON.fromJson(entity.localize, Map.class);
                Map namesMap = namesObj instanceof Map ? (Map) namesObj : null;
                Object langObj = namesMap != null ? namesMap.get(preferredLanguage) : null;
                Map langMap = langObj instanceof Map ? (Map) langObj : null;
                Object nameObj = langMap != null ? langMap.get("name") : null;
                String name = nameObj instanceof String ? (String) nameObj : null;
                if (name != null && name.length() > 0) {
                    folder.setLocalizeName(name);
                }
            } catch (Exception ignored) {
            }
        }
        return folder;
    }

    /**
     * A null or empty id never matches; any other id matches if it equals the key, the source
     * collection id or the Firebase id.
     */
    public static boolean matchesFolderId(VocabFolder folder, String id) {
        Intrinsics.checkNotNullParameter(folder, "folder");
        if (id == null || id.length() == 0) return false;
        return id.equals(folder.getKey()) || id.equals(folder.getSourceCollectionId()) || id.equals(folder.getFirebaseId());
    }

    /**
     * Chooses the name to push: a non-empty localized name, otherwise getName(). A localized name
     * of "" with name "Travel" pushes "Travel". The DTO goes through JSON and back, so the map
     * keys are the DTO's Gson field names, and numeric values come back as Double. The result is a
     * mutable HashMap copy, which is empty if the round trip gives no map.
     */
    public static HashMap toSyncMap(VocabFolder f) {
        Intrinsics.checkNotNullParameter(f, "f");
        Gson gson = GSON;

        String localizedName = f.getLocalizeName();
        Map map = null;
        if (localizedName != null) {
            if (localizedName.length() <= 0) localizedName = null;

            if (localizedName == null) localizedName = f.getName();
        } else {
            localizedName = f.getName();
        }

        String json = GSON.toJson(new FolderSyncPushDto(f.getKey(), localizedName, f.getIcon(), f.getParentId(), f.getCreatedAt()));
        Object deserialized = GSON.fromJson(json, Map.class);
        if (deserialized instanceof Map) map = (Map) deserialized;

        Map baseMap = (map == null) ? MapsKt.emptyMap() : map;
        HashMap result = new HashMap(baseMap);

        // Packs keep their own name on the server.
        if (!f.getIsPack()) {
            result.put("name", localizedName);
        }

        return result;
    }
}
