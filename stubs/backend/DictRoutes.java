/*
 * Stands in for the backend's dictionary and translation service (the app's ApiService dictionary calls):
 * the English-Vietnamese dictionary ("v1/anhviet?word=": DictionaryResponse2, data {word, ev, isFound}, ev the
 * entry's HTML that the app puts into its template), the Oxford dictionary ("v2/oxfords?word=": OxfordWordResponse
 * and WordLookupResponse, data {word, spelling, translatedContent, contentSize, isFound}; translatedContent is the
 * entry's HTML, Zstandard-compressed and Base64-encoded, contentSize its size in bytes, as the app decodes it)
 * and the translation cache ("POST v1/translators" {paragraph, sourceLanguage, targetLanguage}: CachedTranslation,
 * data.translations[0].translatedText) and the short dictionary of the meaning sheet ("v1/dictionary?word=&source_lang=
 * &target_lang=": DictSearchResponse, data {word, isFound, ukPhonetic, usPhonetic, meanings, meanings_en, ai}: the entry's
 * meanings in the target language, else in English, its English meanings, and its AI explanation in the target language
 * where the entry has one), the word chat's short dictionary ("v2/shortdictionary?word=&lang=": ShortDictResponse, the
 * same short entry in "lang", without the English meanings), the word info of the saving screen
 * ("v2/words/info?word=&lang=&id=": ShortDictResponse, the same short entry in "lang" with the note (the English
 * definition of that id, else the first), its first example and the note in "lang", localizeNote) and the Oxford
 * pronunciation ("v3/oxfords?word=": DictionaryResponse / PronunciationResponse, data {ukPhonetic, usPhonetic}, from
 * the "dictionary" collection; no audio). A word is found whatever its case. A translation comes from the cache when
 * the same text was asked for the same languages before, else it is made from the glossary (longest phrase first,
 * case-insensitive; words it lacks stay as written) and kept in the cache.
 * Data: seed-dict.json, collections "anhviet", "oxfords" (by word) and "glossary" (source, target, text,
 * translation), "dictionary" (word, ukPhonetic, usPhonetic, meanings by language: {"en": [{type,
 * definitions [{definitionId, type, level, definition, examples}]}], "vi": ...}, ai by language); "translations" (seeded
 * with the IELTS listening transcript's lines) fills as the app calls. Needs zstd-jni (served; the app's own decoder) on the
 * class path.
 */
package backend;

import com.github.luben.zstd.Zstd;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DictRoutes {

    /** A word, or one character that is not part of a word (space, punctuation). */
    private static final Pattern TOKEN = Pattern.compile("[\\p{L}\\p{N}'’-]+|[^\\p{L}\\p{N}'’-]");

    private DictRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;

        s.route("GET", "v1/anhviet", r -> {
            String word = r.query("word", "").trim();
            JsonObject entry = entry(store, "anhviet", word);
            JsonObject data = new JsonObject();
            data.addProperty("word", entry == null ? word : Store.text(entry, "word"));
            data.addProperty("isFound", entry != null);
            data.addProperty("ev", entry == null ? null : Store.text(entry, "ev"));
            return BackendServer.ok(data);
        });

        s.route("GET", "v2/oxfords", r -> {
            String word = r.query("word", "").trim();
            JsonObject entry = entry(store, "oxfords", word);
            JsonObject data = new JsonObject();
            data.addProperty("word", entry == null ? word : Store.text(entry, "word"));
            data.addProperty("isFound", entry != null);
            if (entry != null) {
                byte[] html = Store.text(entry, "html").getBytes(StandardCharsets.UTF_8);
                data.addProperty("spelling", Store.text(entry, "spelling"));
                data.addProperty("translatedContent", Base64.getEncoder().encodeToString(Zstd.compress(html)));
                data.addProperty("contentSize", html.length);
            }
            return BackendServer.ok(data);
        });

        s.route("GET", "v1/dictionary", r -> {
            String word = r.query("word", "").trim();
            JsonObject entry = entry(store, "dictionary", word);
            JsonObject data = shortEntry(entry, word, r.query("target_lang", "en"));
            if (entry != null) data.add("meanings_en", entry.getAsJsonObject("meanings").get("en"));
            return BackendServer.ok(data);
        });

        s.route("GET", "v2/words/info", r -> {
            String word = r.query("word", "").trim();
            String lang = r.query("lang", "en");
            JsonObject entry = entry(store, "dictionary", word);
            JsonObject data = shortEntry(entry, word, lang);
            if (entry != null) {
                JsonObject english = definition(entry, "en", r.query("id", ""));
                JsonObject local = definition(entry, lang, english == null ? "" : java.util.Objects.toString(Store.text(english, "definitionId"), ""));
                if (english != null) {
                    data.addProperty("note", Store.text(english, "definition"));
                    JsonArray examples = english.getAsJsonArray("examples");
                    if (examples != null && examples.size() > 0) data.addProperty("example", examples.get(0).getAsString());
                }
                if (local != null) data.addProperty("localizeNote", Store.text(local, "definition"));
            }
            return BackendServer.ok(data);
        });

        s.route("GET", "v2/shortdictionary", r -> {
            String word = r.query("word", "").trim();
            return BackendServer.ok(shortEntry(entry(store, "dictionary", word), word, r.query("lang", "en")));
        });

        s.route("GET", "v3/oxfords", r -> {
            JsonObject entry = entry(store, "dictionary", r.query("word", "").trim());
            JsonObject data = new JsonObject();
            if (entry != null) {
                data.addProperty("ukPhonetic", Store.text(entry, "ukPhonetic"));
                data.addProperty("usPhonetic", Store.text(entry, "usPhonetic"));
            }
            return BackendServer.ok(data);
        });

        s.route("POST", "v1/translators", r -> {
            String text = r.field("paragraph");
            String source = r.field("sourceLanguage");
            String target = r.field("targetLanguage");
            if (text == null || source == null || target == null) {
                throw BackendServer.error(400, 400, "paragraph, sourceLanguage and targetLanguage are required");
            }
            String translated = cached(store, text, source, target);
            if (translated == null) {
                translated = translate(store.list("glossary", g -> source.equalsIgnoreCase(Store.text(g, "source"))
                        && target.equalsIgnoreCase(Store.text(g, "target"))), text);
                JsonObject kept = new JsonObject();
                kept.addProperty("paragraph", text);
                kept.addProperty("sourceLanguage", source);
                kept.addProperty("targetLanguage", target);
                kept.addProperty("translatedText", translated);
                store.insert("translations", kept);
            }
            JsonObject translation = new JsonObject();
            translation.addProperty("translatedText", translated);
            JsonArray translations = new JsonArray();
            translations.add(translation);
            JsonObject data = new JsonObject();
            data.add("translations", translations);
            return BackendServer.ok(data);
        });
    }

    /** A short entry: the word, whether it is found, its phonetics and its meanings in the language, else English. */
    private static JsonObject shortEntry(JsonObject entry, String word, String lang) {
        JsonObject data = new JsonObject();
        data.addProperty("word", entry == null ? word : Store.text(entry, "word"));
        data.addProperty("isFound", entry != null);
        if (entry != null) {
            JsonObject meanings = entry.getAsJsonObject("meanings");
            data.addProperty("ukPhonetic", Store.text(entry, "ukPhonetic"));
            data.addProperty("usPhonetic", Store.text(entry, "usPhonetic"));
            data.add("meanings", meanings.has(lang) ? meanings.get(lang) : meanings.get("en"));
            JsonObject ai = entry.getAsJsonObject("ai");
            if (ai != null && ai.has(lang)) data.add("ai", ai.get(lang));
        }
        return data;
    }

    /** The entry's definition of that id in the language (the first one for an empty id), or null. */
    private static JsonObject definition(JsonObject entry, String lang, String id) {
        JsonObject meanings = entry.getAsJsonObject("meanings");
        if (!meanings.has(lang)) return null;
        for (com.google.gson.JsonElement meaning : meanings.getAsJsonArray(lang)) {
            for (com.google.gson.JsonElement d : meaning.getAsJsonObject().getAsJsonArray("definitions")) {
                if (id.isEmpty() || id.equals(Store.text(d.getAsJsonObject(), "definitionId"))) return d.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject entry(Store store, String collection, String word) {
        List<JsonObject> found = store.list(collection, e -> word.equalsIgnoreCase(Store.text(e, "word")));
        return found.isEmpty() ? null : found.get(0);
    }

    static String cached(Store store, String text, String source, String target) {
        List<JsonObject> hits = store.list("translations", t -> text.equals(Store.text(t, "paragraph"))
                && source.equalsIgnoreCase(Store.text(t, "sourceLanguage"))
                && target.equalsIgnoreCase(Store.text(t, "targetLanguage")));
        return hits.isEmpty() ? null : Store.text(hits.get(0), "translatedText");
    }

    /** The text with each glossary phrase replaced by its translation, the longest phrase at a place first. */
    static String translate(List<JsonObject> glossary, String text) {
        int longest = 0;
        for (JsonObject g : glossary) longest = Math.max(longest, Store.text(g, "text").length());
        List<String> tokens = new ArrayList<>();
        Matcher m = TOKEN.matcher(text);
        while (m.find()) tokens.add(m.group());
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < tokens.size(); ) {
            String best = null;
            int bestEnd = i;
            StringBuilder phrase = new StringBuilder();
            for (int j = i; j < tokens.size() && phrase.length() < longest; j++) {
                phrase.append(tokens.get(j));
                if (!Character.isLetterOrDigit(tokens.get(j).charAt(0))) continue;
                String key = phrase.toString().toLowerCase(Locale.ROOT);
                for (JsonObject g : glossary) {
                    if (key.equals(Store.text(g, "text").toLowerCase(Locale.ROOT))) {
                        best = Store.text(g, "translation");
                        bestEnd = j + 1;
                    }
                }
            }
            if (best != null) {
                out.append(best);
                i = bestEnd;
            } else {
                out.append(tokens.get(i));
                i++;
            }
        }
        return out.toString();
    }
}
