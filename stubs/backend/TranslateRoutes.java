/*
 * Stands in for Google's web translator (translate.googleapis.com, "translate_a/single?client=gtx&sl=&tl=&dt=t&q=", GET or
 * POST), which the app's translators call (GoogleTranslator, NetworkTranslationRepository, GtxTranslator) at
 * ApiConfig.TRANSLATE_URL, the translate.url setting that BackendServer points at itself. It translates word by word
 * from the stand-in's dictionary data (seed-dict.json): a word is the glossary's entry for that word in the asked
 * languages, else, from English, the first definition of the dictionary entry in the target language; words it lacks,
 * spaces and punctuation stay as written. The answer is in the translator's own format, a JSON array whose first item
 * lists the sentences as [translation, original, null, null, 10], then null and the source language.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TranslateRoutes {

    /** The system property that ApiConfig.TRANSLATE_URL reads. */
    public static final String URL_PROPERTY = "translate.url";

    private static final Pattern TOKEN = Pattern.compile("[\\p{L}\\p{N}'’-]+|[^\\p{L}\\p{N}'’-]+");

    private TranslateRoutes() {
    }

    static void register(BackendServer s) {
        BackendServer.Handler translate = r -> {
            String source = r.query("sl", "auto");
            String target = r.query("tl", "en");
            String text = r.query("q", "");
            StringBuilder out = new StringBuilder();
            Matcher m = TOKEN.matcher(text);
            while (m.find()) out.append(word(s.store, m.group(), source, target));
            JsonArray sentence = new JsonArray();
            sentence.add(out.toString());
            sentence.add(text);
            sentence.add(JsonNull.INSTANCE);
            sentence.add(JsonNull.INSTANCE);
            sentence.add(10);
            JsonArray sentences = new JsonArray();
            sentences.add(sentence);
            JsonArray answer = new JsonArray();
            answer.add(sentences);
            answer.add(JsonNull.INSTANCE);
            answer.add(source);
            return answer;
        };
        s.route("GET", "translate_a/single", translate);
        s.route("POST", "translate_a/single", translate);
    }

    /** One token in the target language, or as written. */
    private static String word(Store store, String token, String source, String target) {
        if (!Character.isLetterOrDigit(token.charAt(0))) return token;
        List<JsonObject> glossary = store.list("glossary", g -> token.equalsIgnoreCase(Store.text(g, "text"))
                && source.equalsIgnoreCase(Store.text(g, "source")) && target.equalsIgnoreCase(Store.text(g, "target")));
        if (!glossary.isEmpty()) return Store.text(glossary.get(0), "translation");
        if (!"en".equalsIgnoreCase(source)) return token;
        for (JsonObject entry : store.list("dictionary", e -> token.equalsIgnoreCase(Store.text(e, "word")))) {
            JsonElement meanings = entry.getAsJsonObject("meanings").get(target);
            if (meanings == null) continue;
            for (JsonElement meaning : meanings.getAsJsonArray()) {
                for (JsonElement d : meaning.getAsJsonObject().getAsJsonArray("definitions")) return Store.text(d.getAsJsonObject(), "definition");
            }
        }
        return token;
    }
}
