/*
 * Turns a Word into the map pushed for sync. String fields are normalised so that empty values
 * become null, and the resulting WordSyncPushDto is round-tripped through Gson into a map with its
 * null entries removed. A localize entry holding note and example maps per language is added when
 * any of them is present.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evvotec.englisheveryday.data_refactor.sync.dto.WordSyncPushDto;
import com.evvotec.englisheveryday.entities.Word;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class WordSyncMapper {
    public static final Gson GSON = new Gson();
    /**
     * Numbers parsed into the map become Long when they are integral and Double otherwise, instead
     * of Gson's default of always Double.
     */
    public static final Gson gsonWithNumberStrategy = new GsonBuilder().setObjectToNumberStrategy(com.google.gson.ToNumberPolicy.LONG_OR_DOUBLE).create();

    public static final void putLocalizedNote(HashMap map, String langField, String note, String example) {
        // A null or empty language key adds nothing.
        if (langField == null || langField.length() == 0) return;
        HashMap<String, String> data = new HashMap<>();

        // Only null or zero-length text counts as blank; text made only of whitespace is kept.
        boolean isBlankNote = note == null || (note.length() > 0 ? false : true);
        if (!(note == null || isBlankNote)) data.put("note", note);

        boolean isBlankExample = example == null || (example.length() > 0 ? false : true);
        if (!(example == null || isBlankExample)) data.put("example", example);

        // A language entry is stored only when it has a note or an example, so an empty inner map
        // is never stored.
        if (!data.isEmpty()) {
            map.put(langField, data);
        }
    }

    public static HashMap buildWordSyncMap(Word word, String lang) {
        Intrinsics.checkNotNull(word, "");
        HashMap merged;
        Map baseMap = null;
        String id = word.getId();
        String firebaseId = word.getFirebaseId();
        String wordText = word.getWord();

        String note = word.getNote();
        String example = word.getExample();
        String folderId = word.getFolderId();
        Boolean favorited = word.isFavorited();
        Boolean downloadedPackEdited = word.isDownloadedPackEdited();
        String usPhonetics = word.getUsPhonetics();
        // Empty strings become null so that Gson, which skips null fields by default, leaves them
        // out of the map. E.g. an empty usPhonetics produces no key.
        String usPhoneticsClean = (usPhonetics == null || usPhonetics.length() <= 0) ? null : usPhonetics;

        String ukPhonetics = word.getUkPhonetics();
        String ukPhoneticsClean = (ukPhonetics == null || ukPhonetics.length() <= 0) ? null : ukPhonetics;
        String usAudio = word.getUsAudio();
        String usAudioClean = (usAudio == null || usAudio.length() <= 0) ? null : usAudio;

        String ukAudio = word.getUkAudio();
        String ukAudioClean = (ukAudio == null || ukAudio.length() <= 0) ? null : ukAudio;
        String phonetic = word.getPhonetic();
        String phoneticClean = (phonetic == null || phonetic.length() <= 0) ? null : phonetic;

        String type = word.getType();
        String typeClean = (type == null || type.length() <= 0) ? null : type;

        String level = word.getLevel();
        String levelClean = (level == null || level.length() <= 0) ? null : level;

        String exampleWord = word.getExampleWord();
        String exampleWordClean = (exampleWord == null || exampleWord.length() <= 0) ? null : exampleWord;

        String image = word.getImage();
        String imageClean;
        String compare = "http";
        // Only web images are synced
        if (image == null || image.length() <= 0 || !StringsKt.startsWith(image, compare, false)) {
            imageClean = null;
        } else {
            imageClean = image;
        }

        WordSyncPushDto dto = new WordSyncPushDto(id, firebaseId, wordText, note, example, folderId, favorited, downloadedPackEdited, usPhoneticsClean, ukPhoneticsClean, usAudioClean, ukAudioClean, phoneticClean, typeClean, levelClean, exampleWordClean, imageClean);

        // Serializing and then parsing again turns the dto into a plain map from field names to
        // values.
        String jsonRaw = GSON.toJson(dto);
        Object parsed = gsonWithNumberStrategy.fromJson(jsonRaw, Map.class);
        if (parsed instanceof Map) {
            baseMap = (Map) parsed;
        }

        // If the JSON does not parse to a Map an empty map is used; otherwise null values are
        // filtered out and key order is kept.
        if (baseMap == null) {
            baseMap = MapsKt.emptyMap();
        } else {
            Map acc = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) baseMap.entrySet()) {
                Object value = entry.getValue();
                if (value != null) {
                    acc.put(entry.getKey(), value);
                }
            }
            baseMap = acc;
        }

        merged = new HashMap(baseMap);

        HashMap localizerMap = new HashMap();

        // Comparing lang with the constant picks which note and example pair is offered under
        // lang. When lang differs, the Viet pair is also offered under the constant key.
        boolean isVietnamese = Intrinsics.areEqual(lang, "");
        putLocalizedNote(localizerMap, lang,
                isVietnamese ? word.getVietNote() : word.getLocalizeNote(),
                isVietnamese ? word.getVietExample() : word.getLocalizeExample());

        if (!isVietnamese) {
            putLocalizedNote(localizerMap, "",
                    word.getVietNote(),
                    word.getVietExample());
        }

        // localize is added only when at least one language entry was stored.
        if (!localizerMap.isEmpty()) {
            merged.put("localize", localizerMap);
        }

        return merged;
    }
}
