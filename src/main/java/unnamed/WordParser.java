/*
 * Turns a cached pack word entry into a Word: payloadJson is decoded with one shared Gson, and
 * when a language code and localize JSON are both present, that language's note and example
 * strings are copied onto the word.
 */
package unnamed;

import com.google.gson.Gson;
import com.evvotec.englisheveryday.entities.Word;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class WordParser {
    public static final Gson gson = new Gson();

    public static Word parseWord(PackWordCacheEntry e, String languageCode) {
        Intrinsics.checkNotNullParameter(e, "e");
        Word w = gson.fromJson(e.payloadJson, Word.class);
        // Gson returns null for null input, so a missing payload yields an empty Word instead of
        // null.
        Word word = w != null ? w : new Word();
        if (languageCode != null && e.localize != null) {
            // Only this block is guarded: bad localize JSON is swallowed, keeping the base word,
            // while bad payloadJson above still throws.
            try {
                Object parsed = gson.fromJson(e.localize, Map.class);
                // Expected shape is {lang: {note, example}}; any missing level or non-string value
                // just skips that field.
                Map<?, ?> localizeMap = parsed instanceof Map ? (Map<?, ?>)parsed : null;
                Object object = localizeMap != null ? localizeMap.get(languageCode) : null;
                Map<?, ?> langMap = object instanceof Map ? (Map<?, ?>)object : null;
                object = langMap != null ? langMap.get("note") : null;
                String langNote = object instanceof String ? (String) object : null;
                if (langNote != null) {
                    word.setBackendLocalizeNote(langNote);
                }
                Object object2 = langMap != null ? langMap.get("example") : null;
                String langExample = object2 instanceof String ? (String) object2 : null;
                if (langExample != null) {
                    word.setBackendLocalizeExample(langExample);
                }
            } catch (Exception exception) {
            }
        }
        return word;
    }
}
