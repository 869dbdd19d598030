/*
 * Converts Word objects to and from the JSON kept in the local vocab cache, and to maps for review
 * sync pushes, through one shared Gson. buildEntity picks or builds the payload through
 * buildWordJson, which starts from mergeLocalizeMap; that layers the word's own per-language
 * localize map over a cached localize JSON, with mergeEntry merging each language entry.
 * wordFromEntity reverses a stored payload into a Word and fills its empty note and example fields
 * from the primary language's localize entry. buildReviewPayload turns a word's review fields into
 * a map with null values removed.
 */
package unnamed;

import kotlin.collections.MapsKt;
import com.google.gson.Gson;
import com.evvotec.englisheveryday.data_refactor.sync.dto.WordReviewPushDto;
import com.evvotec.englisheveryday.entities.SpacedRepetition;
import com.evvotec.englisheveryday.entities.Word;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class WordSyncPayloads {

    /**
     * One Gson instance is used for every parse and write here; Gson instances can be shared
     * across threads.
     */
    public static final com.google.gson.Gson GSON = new com.google.gson.Gson();

    /** Puts one language's localize entry: maps are merged key by key (overwrite: the new value wins), other values replace. */
    static void mergeEntry(java.util.Map<String, Object> target, String key, Object value, boolean overwrite) {
        Object old = target.get(key);
        // Example with overwrite false: old {note: a} and value {note: b, example: c} give {note:
        // a, example: c}; with overwrite true, {note: b, example: c}. Null entries in value never
        // replace anything, and the result is a new LinkedHashMap, so the old map is not mutated.
        if (value instanceof java.util.Map && old instanceof java.util.Map) {
            java.util.Map<Object, Object> m = new java.util.LinkedHashMap<>((java.util.Map<Object, Object>) old);
            for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) value).entrySet()) {
                if (e.getValue() != null && (overwrite || !m.containsKey(e.getKey()))) m.put(e.getKey(), e.getValue());
            }
            target.put(key, m);
        } else if (value != null && (overwrite || old == null)) {
            target.put(key, value);
        }
    }

    /**
     * Returns the word's sync map with "localize" replaced by the cached languages merged first
     * without overwrite, then the word's own localize merged with overwrite, so the word's
     * non-null values win field by field.
     */
    public static java.util.HashMap<String, Object> mergeLocalizeMap(Word w, String cachedLocalizeJson) {
        Intrinsics.checkNotNullParameter(w, "w");
        java.util.HashMap<String, Object> base = WordSyncMapper.buildWordSyncMap(w, AppPreferences.getInstance().getPrimaryLanguage());
        // Null or empty cached JSON returns the word's map as built, with its own localize
        // untouched.
        if (cachedLocalizeJson == null || cachedLocalizeJson.length() == 0) return base;
        java.util.Map<String, Object> baseLocalize = null;
        Object inner = base.get("localize");
        if (inner instanceof java.util.Map) baseLocalize = (java.util.Map<String, Object>) inner;

        java.util.Map<String, Object> cached = null;
        try {
            // Malformed JSON or a non-object top level leaves cached null, and the word's own
            // localize is used as it stands.
            Object parsed = GSON.fromJson(cachedLocalizeJson, java.util.Map.class);
            if (parsed instanceof java.util.Map) cached = (java.util.Map<String, Object>) parsed;
        } catch (Exception e) {
            cached = null;
        }
        if (cached != null && !cached.isEmpty()) {
            java.util.Map<String, Object> merged = new java.util.LinkedHashMap<>();
            for (java.util.Map.Entry<String, Object> e : cached.entrySet()) {
                mergeEntry(merged, e.getKey(), e.getValue(), false);
            }
            // With no localize map on the word, the overlay is empty and the result is the cached
            // languages alone.
            java.util.Map<String, Object> overlay = baseLocalize != null ? baseLocalize : (java.util.Map<String, Object>) (java.util.Map) MapsKt.emptyMap();
            for (java.util.Map.Entry<String, Object> e : overlay.entrySet()) {
                mergeEntry(merged, e.getKey(), e.getValue(), true);
            }

            // keep only languages that still carry a non-empty map
            java.util.LinkedHashMap<String, Object> compacted = new java.util.LinkedHashMap<>();
            // Example: merged {en: {note: x}, fr: {}, de: "s"} keeps only en, since empty maps and
            // non-map values are dropped.
            for (java.util.Map.Entry<String, Object> e : merged.entrySet()) {
                Object v = e.getValue();
                java.util.Map<?, ?> m = v instanceof java.util.Map ? (java.util.Map<?, ?>) v : null;
                if (m != null && !m.isEmpty()) compacted.put(e.getKey(), e.getValue());
            }
            baseLocalize = compacted;
        }

        // An empty compacted map does not clear localize: base is returned as built, keeping
        // whatever localize it held.
        if (baseLocalize != null && !baseLocalize.isEmpty()) {
            // The result is a copy, so the map returned by buildWordSyncMap is not modified.
            java.util.HashMap<String, Object> result = new java.util.HashMap<>(base);
            result.put("localize", baseLocalize);
            return result;
        }
        return base;
    }

    /**
     * Builds the review push map: skipLearn is set only when includeSkipped is true, and state and
     * date only when the word has an SR time. The DTO is written with one Gson and read back as a
     * map with gsonWithNumberStrategy, then null-valued keys are dropped so absent fields are left
     * out.
     */
    public static Map buildReviewPayload(Word w, String wordId, String firebaseId, boolean includeSkipped) {
        Intrinsics.checkNotNullParameter(w, "w");
        SpacedRepetition srTime;
        SpacedRepetition srTime1;
        WordReviewPushDto dto = new WordReviewPushDto(
                wordId,
                firebaseId,
                includeSkipped ? Boolean.valueOf(w.isSkipLearn()) : null,
                Boolean.valueOf(w.isreview_learn()),
                (srTime = w.getSrTime()) != null ? Integer.valueOf(srTime.getState()) : null,
                (srTime1 = w.getSrTime()) != null ? Long.valueOf(srTime1.getDate()) : null
        );
        Gson gson = WordSyncMapper.GSON;
        String json = gson.toJson(dto);
        Gson longGson = WordSyncMapper.gsonWithNumberStrategy;
        Object parsed = longGson.fromJson(json, Map.class);
        Map m = parsed instanceof Map ? (Map) parsed : null;
        // A DTO that reads back as JSON null or a non-object yields an empty map.
        if (m == null) return MapsKt.emptyMap();
        LinkedHashMap out = new LinkedHashMap<>();
        for (Map.Entry e : (Set<Map.Entry>) m.entrySet()) {
            if (e.getValue() != null) {
                out.put(e.getKey(), e.getValue());
            }
        }
        return out;
    }

    public static VocabWordCacheEntity buildEntity(Word w, boolean deleted, VocabWordCacheEntity existing, String pinnedLocalizeJson, int flags) {
        long nowMs = System.currentTimeMillis();
        // flag 0x10 drops the pinned localize JSON
        String effectiveLocalize = (flags & 0x10) != 0 ? null : pinnedLocalizeJson;
        Intrinsics.checkNotNullParameter(w, "w");
        String id = w.getId();
        // A null word id is stored as an empty string rather than null.
        if (id == null) id = "";
        String folderId = w.getFolderId();
        String payloadJson;
        // A deletion keeps the existing row's stored payload when there is one, so the deleted row
        // keeps its last content; JSON is built from the word only when none is stored, and a
        // non-deleted word always rebuilds it.
        if (deleted) {
            if (existing == null) {
                payloadJson = buildWordJson(w, existing, effectiveLocalize);
            } else {
                payloadJson = existing.payloadJson;
                if (payloadJson == null) payloadJson = buildWordJson(w, existing, effectiveLocalize);
            }
        } else {
            payloadJson = buildWordJson(w, existing, effectiveLocalize);
        }
        // srsDueDate and updatedAt carry over from the existing row, so rewriting a stored word
        // leaves its updatedAt unchanged; a new row gets no due date and updatedAt set to now.
        Long srsDueDate = (existing != null) ? existing.srsDueDate : null;
        long updatedAt = (existing != null) ? existing.updatedAt : nowMs;
        String localize = (existing != null ? existing.localize : null);
        // A stored localize column wins; the pinned JSON, unless flag 0x10 cleared it, fills only
        // a new row or a null column.
        if (localize == null) localize = effectiveLocalize;
        String firebaseId = w.getFirebaseId();
        // An empty firebaseId counts as absent, and an absent one falls back to the existing
        // row's, so the stored id survives an update from a word without one.
        if (firebaseId != null && firebaseId.length() <= 0) firebaseId = null;
        if (firebaseId == null && existing != null) firebaseId = existing.firebaseId;

        return new VocabWordCacheEntity(
                id,
                folderId,
                payloadJson,
                srsDueDate,
                updatedAt,
                true,
                deleted,
                nowMs,
                localize,
                firebaseId
        );
    }

    /**
     * Parses the stored payload into a Word; a null, malformed or non-object payload yields a
     * blank Word instead of throwing, and note and example are then filled only when
     * primaryLanguage is non-null.
     */
    public static Word wordFromEntity(VocabWordCacheEntity e, String primaryLanguage) {
        Intrinsics.checkNotNullParameter(e, "e");
        com.google.gson.JsonObject root = null;
        try {
            root = GSON.fromJson(e.payloadJson, com.google.gson.JsonObject.class);
        } catch (Exception exception) {
            root = null;
        }
        Word w;
        if (root == null || (w = GSON.fromJson(root, Word.class)) == null) w = new Word();

        if (primaryLanguage != null) {
            try {
                // inline "localize" object first, then the cached column
                com.google.gson.JsonObject localizeObj = null;
                if (root != null) {
                    com.google.gson.JsonElement inlineEl = root.get("localize");
                    // A localize value that is not a JSON object counts as absent, so the cached
                    // column is tried next.
                    com.google.gson.JsonObject inline = inlineEl != null ? (inlineEl instanceof com.google.gson.JsonObject ? inlineEl.getAsJsonObject() : null) : null;
                    localizeObj = inline;
                }
                if (localizeObj == null) {
                    String cached = e.localize;
                    com.google.gson.JsonObject cachedObj = null;
                    if (cached != null) {
                        try {
                            cachedObj = GSON.fromJson(cached, com.google.gson.JsonObject.class);
                        } catch (Exception exception) {
                            cachedObj = null;
                        }
                    }
                    localizeObj = cachedObj;
                }

                com.google.gson.JsonObject langObj = null;
                if (localizeObj != null) {
                    com.google.gson.JsonElement langEl = localizeObj.get(primaryLanguage);
                    // Example: primaryLanguage "vi" with localize {vi: {note: "n"}} gives langObj
                    // {note: "n"}; a language key mapped to a non-object gives null, and nothing
                    // is filled.
                    langObj = langEl != null ? (langEl instanceof com.google.gson.JsonObject ? langEl.getAsJsonObject() : null) : null;
                }

                if (langObj != null) {
                    com.google.gson.JsonElement noteEl = langObj.get("note");
                    // Only a JSON string counts: numbers, objects and JSON null yield no note, and
                    // an empty string is treated as absent.
                    String note = noteEl != null ? (noteEl instanceof com.google.gson.JsonPrimitive && noteEl.getAsJsonPrimitive().isString() ? noteEl.getAsString() : null) : null;
                    if (note != null) {
                        if (note.length() <= 0) note = null;
                        if (note != null) {
                            // The backend note is recorded whenever present, but the visible note
                            // is set only when the word is not marked downloaded-pack-edited and
                            // the target field is empty, so existing text is not overwritten; "vi"
                            // writes the Viet field, other languages the generic localize field.
                            w.setBackendLocalizeNote(note);
                            if (!w.isDownloadedPackEdited()) {
                                if (primaryLanguage.equals("vi")) {
                                    String current = w.getVietNote();
                                    if (current == null || current.length() == 0) {
                                        w.setVietNote(note);
                                    }
                                } else {
                                    String current = w.getLocalizeNote();
                                    if (current == null || current.length() == 0) {
                                        w.setLocalizeNote(note);
                                    }
                                }
                            }
                        }
                    }
                }

                if (langObj != null) {
                    com.google.gson.JsonElement exEl = langObj.get("example");
                    String example = exEl != null ? (exEl instanceof com.google.gson.JsonPrimitive && exEl.getAsJsonPrimitive().isString() ? exEl.getAsString() : null) : null;
                    if (example != null) {
                        if (example.length() <= 0) example = null;
                        if (example != null) {
                            // Same rules as the note, applied to the example field.
                            w.setBackendLocalizeExample(example);
                            if (!w.isDownloadedPackEdited()) {
                                if (primaryLanguage.equals("vi")) {
                                    String current = w.getVietExample();
                                    if (current == null || current.length() == 0) {
                                        w.setVietExample(example);
                                    }
                                } else {
                                    String current = w.getLocalizeExample();
                                    if (current == null || current.length() == 0) {
                                        w.setLocalizeExample(example);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception exception) {
                // No-op
            }
        }

        // Returned even if localize handling threw partway, in which case fields set before the
        // failure stay set.
        return w;
    }

    public static String buildWordJson(Word w, VocabWordCacheEntity existing, String pinnedLocalizeJson) {
        // The copy lets createdAt and firebaseId be added without touching the map built by
        // mergeLocalizeMap.
        java.util.HashMap<String, Object> m = new java.util.HashMap<>(mergeLocalizeMap(w, pinnedLocalizeJson));

        long existingCreatedAt = 0L;
        if (existing != null) {
            existingCreatedAt = 0L;
            String existingPayload = existing.payloadJson;
            if (existingPayload != null) {
                try {
                    Word parsed = GSON.fromJson(existingPayload, Word.class);
                    // A missing, unparsable or non-positive stored createdAt leaves 0, which
                    // defers to the word's own value.
                    existingCreatedAt = (parsed != null) ? parsed.getCreatedAt() : 0L;
                } catch (Exception e) {
                    existingCreatedAt = 0L;
                }
            }
        }

        // an already stored creation time wins over the incoming one
        Long createdAtToUse = (existingCreatedAt > 0L) ? existingCreatedAt : null;
        // Example: stored 1000 and word 2000 give 1000; nothing stored and word 2000 give 2000; if
        // both are 0, no createdAt is put and the map keeps whatever it already held.
        long effectiveCreatedAt = (createdAtToUse != null) ? createdAtToUse : w.getCreatedAt();
        if (effectiveCreatedAt > 0L) {
            m.put("createdAt", effectiveCreatedAt);
        }

        String firebaseId = w.getFirebaseId();
        // An empty firebaseId is not written, so the map keeps whatever value it already held
        // under that key.
        if (firebaseId != null && firebaseId.length() <= 0) firebaseId = null;
        if (firebaseId != null) {
            m.put("firebaseId", firebaseId);
        }

        String out = GSON.toJson(m);
        Intrinsics.checkNotNullExpressionValue(out, "toJson(...)");
        return out;
    }
}
