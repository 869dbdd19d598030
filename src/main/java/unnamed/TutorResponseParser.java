/*
 * Turns JSON, wrapped in JsonWrapper, into tutor reply and session models. parseTutorResponse
 * reads the top-level fields and picks one Reply variant from "intent", built from the "payload"
 * object. It then parses audio, actions, blocking data and a vocab-practice flag, and packs
 * everything into a TutorReply. Small static helpers parse phrases, word entries, grammar points
 * and formulas; they return null for, or skip, entries that lack their required field. Some lists
 * are capped after filtering: content items at 4, grammar points and formulas at 3.
 * parseConversation maps a session object and its turns the same way, with no state shared between
 * calls.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.Serializable;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class TutorResponseParser {

    // Decodes a URL component while keeping literal '+' characters; on failure the input is returned unchanged.
    public static String decodeQueryComponent(String value) {
        try {
            // URLDecoder treats '+' as an encoded space, so each '+' is first escaped to %2B and
            // comes back as a literal plus: "a+b%20c" becomes "a+b c". A malformed escape such as
            // a trailing "%" throws and lands in the catch.
            return URLDecoder.decode(value.replace("+", "%2B"), "UTF-8");
        } catch (Throwable e) {
            return value;
        }
    }

    /**
     * Builds a TutorReply from one tutor reply. The reply variant is chosen by "intent". A null
     * or unknown intent falls to the last branch, which yields Clarify when a question is present
     * and NoOp otherwise.
     */
    public static TutorReply parseTutorResponse(JsonWrapper j) {
        // Intent may be null. Each branch below compares a constant against it with equals, so a
        // null intent matches none of them and reaches the final else.
        String intent = j.getNonBlankString("intent");
        String sessionId = j.getPrimitiveString("sessionId");
        String messageId = j.getPrimitiveString("messageId");
        String transcript = j.getNonBlankString("transcript");
        ConversationIntent status = ConversationIntent.Companion.from(j.getPrimitiveString("status"));
        ExerciseType suggestedMode = ExerciseType.Companion.from(j.getPrimitiveString("suggestedMode"));
        String topic = j.getNonBlankString("topic");
        JsonWrapper tutorLineJson = j.getObject("tutorLine");
        GreetingMessage tutorGreeting = tutorLineJson != null ? parsePhrase(tutorLineJson) : null;
        JsonWrapper p = j.getObject("payload");
        // A missing payload is replaced by an empty object, so every branch can read fields
        // without null checks; absent fields then give nulls, empty lists or the false defaults
        // below.
        JsonWrapper payload = p != null ? p : new JsonWrapper(new JsonObject());
        Reply reply;
        if ("grammar_check".equals(intent)) {
            Boolean hasErrorValue = payload.getBoolean("hasError");
            // A missing or non-boolean hasError counts as false. nudgeRewrite, truncated, charged
            // and cached follow the same rule.
            boolean hasError = hasErrorValue == null ? false : hasErrorValue.booleanValue();
            String corrected = payload.getNonBlankString("correctedSentence");
            ArrayList alternatives = payload.getStrings("alternatives");
            String explanation = payload.getNonBlankString("explanation");
            List grammarPoints = parseGrammarPoints(payload.find("grammarPoints"));
            String example = payload.getNonBlankString("example");
            String confirmation = payload.getNonBlankString("confirmation");
            Boolean nudgeRewriteValue = payload.getBoolean("nudgeRewrite");
            boolean nudgeRewrite = nudgeRewriteValue == null ? false : nudgeRewriteValue.booleanValue();
            ArrayList errorTypes = payload.getStrings("errorTypes");
            String vocabSuggestion = payload.getNonBlankString("vocabSuggestion");
            reply = new Reply.GrammarCheck(new TutorGrammarCheck(hasError, corrected, alternatives, explanation, grammarPoints, example, confirmation, nudgeRewrite, errorTypes, vocabSuggestion));
        } else if ("grammar_error".equals(intent) || "vocab_error".equals(intent)) {
            String message = payload.getNonBlankString("message");
            String suggestion = payload.getNonBlankString("suggestion");
            JsonWrapper line = payload.getObject("line");
            // grammar_error and vocab_error share this Failure shape. The line is parsed only when
            // present, and parsePhrase still yields null if it has no text.
            reply = new Reply.Failure(message, suggestion, line == null ? null : parsePhrase(line));
        } else if ("content_no_result".equals(intent)) {
            String message = payload.getNonBlankString("message");
            ArrayList nearestTopics = payload.getStrings("nearestTopics");
            reply = new Reply.ContentNoResult(message, nearestTopics);
        } else if ("vocab_comparison".equals(intent)) {
            ArrayList arr = payload.getObjects("words");
            ArrayList<TutorWordRef> destination = new ArrayList<>();
            // parseVocabEntry returns null for objects without a word, and those are dropped, so
            // the list can be shorter than the JSON array.
            for (JsonWrapper wordJson : (ArrayList<JsonWrapper>) arr) {
                TutorWordRef v = parseVocabEntry(wordJson);
                if (v != null) {
                    destination.add(v);
                }
            }
            String difference = payload.getNonBlankString("difference");
            ArrayList exampleEach = payload.getStrings("exampleEach");
            Boolean truncatedValue = payload.getBoolean("truncated");
            boolean truncated = truncatedValue == null ? false : truncatedValue.booleanValue();
            String intro = payload.getNonBlankString("intro");
            String tip = payload.getNonBlankString("tip");
            ArrayList exampleTranslations = payload.getStrings("exampleTranslations");
            reply = new Reply.VocabComparison(destination, difference, exampleEach, truncated, intro, tip, exampleTranslations);
        } else if ("vocab_expand".equals(intent)) {
            String word = payload.getNonBlankString("word");
            String type = payload.getNonBlankString("type");
            ArrayList results = payload.getObjects("results");
            ArrayList<TutorWordRef> destination = new ArrayList<>();
            for (JsonWrapper wordJson : (ArrayList<JsonWrapper>) results) {
                TutorWordRef v = parseVocabEntry(wordJson);
                if (v != null) {
                    destination.add(v);
                }
            }
            String intro = payload.getNonBlankString("intro");
            reply = new Reply.VocabExpand(word, type, destination, intro);
        } else if ("grammar_explain_rule".equals(intent)) {
            String ruleName = payload.getNonBlankString("ruleName");
            String explanation = payload.getNonBlankString("explanation");
            List formulas = parseFormulas(payload);
            String example = payload.getNonBlankString("example");
            List grammarPoints = parseGrammarPoints(payload.find("grammarPoints"));
            reply = new Reply.GrammarRule(ruleName, explanation, formulas, example, grammarPoints);
        } else if ("vocab_lookup".equals(intent)) {
            String word = payload.getNonBlankString("word");
            // A lookup without a word yields NoOp instead of an entry. The other fields are read
            // only when a word exists.
            reply = word == null
                    ? Reply.NoOp.INSTANCE
                    : new Reply.VocabLookup(new TutorVocabEntry(word,
                    payload.getNonBlankString("pos"),
                    payload.getNonBlankString("ipaUs"),
                    payload.getNonBlankString("ipaUk"),
                    payload.getNonBlankString("source"),
                    payload.getNonBlankString("cefrLevel"),
                    payload.getNonBlankString("explanation"),
                    payload.getNonBlankString("definitionNative", "definitionVi"),
                    payload.getNonBlankString("definitionEn"),
                    payload.getNonBlankString("exampleEn"),
                    payload.getNonBlankString("exampleTranslation"),
                    payload.getStrings("synonyms")));
        } else if ("vocab_generation".equals(intent)) {
            String query = payload.getNonBlankString("query");
            ArrayList candidates = payload.getObjects("candidates");
            ArrayList<TutorWordRef> destination = new ArrayList<>();
            // Candidates are filtered exactly as in vocab_comparison and vocab_expand: entries
            // without a word are skipped.
            for (JsonWrapper candidate : (ArrayList<JsonWrapper>) candidates) {
                TutorWordRef v = parseVocabEntry(candidate);
                if (v != null) {
                    destination.add(v);
                }
            }
            reply = new Reply.VocabGeneration(query, destination, payload.getNonBlankString("difference"), payload.getNonBlankString("intro"));
        } else if ("grammar_compare".equals(intent)) {
            ArrayList structures = payload.getObjects("structures");
            ArrayList<TutorStructure> destination = new ArrayList<>();
            for (JsonWrapper v : (ArrayList<JsonWrapper>) structures) {
                String s = v.getNonBlankString("structure");
                // A structure object lacking a "structure" string becomes null and is skipped;
                // usage and example may be null.
                TutorStructure it = s == null
                        ? null
                        : new TutorStructure(
                        s,
                        v.getNonBlankString("usage"),
                        v.getNonBlankString("example"));
                if (it != null) {
                    destination.add(it);
                }
            }
            String difference = payload.getNonBlankString("difference");
            List grammarPoints = parseGrammarPoints(payload.find("grammarPoints"));
            reply = new Reply.GrammarCompare(destination, difference, grammarPoints, payload.getNonBlankString("intro"));
        } else if ("grammar_rewrite".equals(intent)) {
            String rewritten = payload.getNonBlankString("rewrittenSentence");
            reply = rewritten == null
                    ? Reply.NoOp.INSTANCE
                    : new Reply.GrammarRewrite(rewritten, payload.getNonBlankString("reason"));
        } else if ("content_clarify".equals(intent)) {
            String q = payload.getNonBlankString("question");
            // A missing question becomes the empty string here, whereas the fallback branch turns
            // a missing question into NoOp.
            String question = q == null ? "" : q;
            ArrayList quickReplies = payload.getObjects("quickReplies");
            ArrayList<TutorQuickReply> destination = new ArrayList<>();
            for (JsonWrapper replyJson : (ArrayList<JsonWrapper>) quickReplies) {
                String label = replyJson.getNonBlankString("label");
                // Quick replies without a label are dropped. A missing value defaults to the
                // label, so {"label":"Yes"} gives TutorQuickReply("Yes","Yes").
                if (label != null) {
                    String value = replyJson.getPrimitiveString("value");
                    destination.add(new TutorQuickReply(label, value == null ? label : value));
                }
            }
            reply = new Reply.ContentClarify(question, destination);
        } else if ("content_results".equals(intent)) {
            ArrayList itemsArray = payload.getObjects("items");
            ArrayList<TutorContentItem> destination = new ArrayList<>();
            for (JsonWrapper item : (ArrayList<JsonWrapper>) itemsArray) {
                String id = item.getPrimitiveString("id");
                String title;
                // An item needs both an id and a title, or it is skipped. The title is read only
                // when the id is non-null.
                if (id != null && (title = item.getNonBlankString("title")) != null) {
                    String contentTypeValue = item.getPrimitiveString("contentType");
                    String contentType = contentTypeValue == null ? "" : contentTypeValue;
                    String thumb = item.getNonBlankString("thumb", "thumbnailUrl", "thumbnail_url");
                    String level = item.getNonBlankString("level");
                    Integer durationMin = item.getInteger("durationMin");
                    String itemTopic = item.getNonBlankString("topic");
                    LinkedHashMap<String, String> extras = new LinkedHashMap<>();
                    // Deeplink parameters come either from a JSON object or from the query of a URL string.
                    JsonWrapper deeplink = item.getObject("deeplink");
                    if (deeplink != null) {
                        // Only string or number primitives are copied, so a number 42 becomes
                        // "42". Booleans, nulls, arrays and nested objects are left out of extras.
                        for (Object o : deeplink.jsonObject.entrySet()) {
                            Map.Entry entry = (Map.Entry) o;
                            String key = (String) entry.getKey();
                            JsonElement value = (JsonElement) entry.getValue();
                            String text = null;
                            if (value instanceof JsonPrimitive && (((JsonPrimitive) value).isString() || ((JsonPrimitive) value).isNumber())) {
                                text = value.getAsString();
                            }
                            if (text != null) {
                                extras.put(key, text);
                            }
                        }
                    } else {
                        // When "deeplink" is not an object, it is read as a URL string, and its
                        // query parameters become the extras.
                        String deeplinkUrl = item.getNonBlankString("deeplink");
                        if (deeplinkUrl != null) {
                            String query;
                            try {
                                // getRawQuery keeps percent escapes, so splitting on '&' and '='
                                // happens before decoding. An encoded %26 inside a value therefore
                                // cannot split a pair. A string that URI rejects gives no
                                // parameters.
                                query = new URI(deeplinkUrl).getRawQuery();
                            } catch (Throwable e) {
                                query = null;
                            }
                            Iterable pairs;
                            if (query == null) {
                                pairs = CollectionsKt.emptyList();
                            } else {
                                ArrayList<Pair> parsed = new ArrayList<>();
                                for (String part : (Iterable<String>) StringsKt.split(query, new char[]{'&'}, false, 0)) {
                                    int separator = part.indexOf('=');
                                    // A separator index above 0 requires a non-empty name. Parts
                                    // with no '=' or starting with '=' are dropped, while "a="
                                    // gives the pair ("a", ""). Example: "?open=video&id=42&x"
                                    // yields open=video and id=42.
                                    if (separator > 0) {
                                        String name = decodeQueryComponent(part.substring(0, separator));
                                        String paramValue = decodeQueryComponent(part.substring(separator + 1));
                                        parsed.add(new Pair(name, paramValue));
                                    }
                                }
                                pairs = parsed;
                            }
                            for (Pair pair : (Iterable<Pair>) pairs) {
                                // put overwrites, so if a name repeats, the last occurrence wins.
                                extras.put((String) pair.getFirst(), (String) pair.getSecond());
                            }
                        }
                    }
                    // Defaults are filled only when the deeplink gave no "open". "open" becomes
                    // "video" only when contentType is exactly "video", and "news" otherwise. id
                    // is filled only inside this branch, so a deeplink with open but no id keeps
                    // no id.
                    if (extras.get("open") == null) {
                        String open = Objects.equals(item.getPrimitiveString("contentType"), "video") ? "video" : "news";
                        extras.put("open", open);
                        if (extras.get("id") == null) {
                            extras.put("id", id);
                        }
                    }
                    // name and thumb are filled independently of "open", using the title and the
                    // same multi-key thumbnail lookup as above.
                    if (extras.get("name") == null) {
                        extras.put("name", title);
                    }
                    if (extras.get("thumb") == null) {
                        String thumbValue = item.getNonBlankString("thumb", "thumbnailUrl", "thumbnail_url");
                        if (thumbValue != null) {
                            extras.put("thumb", thumbValue);
                        }
                    }
                    destination.add(new TutorContentItem(contentType, id, title, thumb, level, durationMin, itemTopic, extras));
                }
            }
            // At most the first 4 items that passed filtering are kept; an empty or missing array
            // gives an empty list.
            List items = CollectionsKt.take(destination, 4);
            JsonWrapper lead = payload.getObject("lead");
            reply = new Reply.ContentResults(items, lead == null ? null : parsePhrase(lead));
        } else {
            // This branch also catches null and unknown intents: a question gives Clarify, and
            // otherwise the reply is NoOp.
            String question = payload.getNonBlankString("question");
            reply = question != null ? new Reply.Clarify(question) : Reply.NoOp.INSTANCE;
        }
        JsonWrapper a = j.getObject("audio");
        // A missing audio object becomes an empty one, so every audio field is null and words ends
        // up as an empty map.
        JsonWrapper aj = a != null ? a : new JsonWrapper(new JsonObject());
        JsonWrapper wordsJson = aj.getObject("words");
        JsonObject wordsObj;
        Map wordsSrc;
        if (wordsJson != null && (wordsObj = wordsJson.jsonObject) != null) {
            ArrayList<Pair> wordPairs = new ArrayList<>();
            for (Object o : wordsObj.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                String text = null;
                if (value instanceof JsonPrimitive && (((JsonPrimitive) value).isString() || ((JsonPrimitive) value).isNumber())) {
                    text = value.getAsString();
                }
                // Unlike the deeplink extras, empty strings are dropped here. For
                // {"run":"u1","x":"",n:3} the map is run→"u1" and n→"3".
                if (text != null && text.length() > 0) {
                    wordPairs.add(new Pair(key, text));
                }
            }
            wordsSrc = MapsKt.toMap((Iterable) wordPairs);
        } else {
            wordsSrc = null;
        }
        // words is never null: an absent or non-object "words" gives an empty map.
        Map words = wordsSrc == null ? MapsKt.emptyMap() : wordsSrc;
        TutorReplyAudio audio = new TutorReplyAudio(aj.getNonBlankString("word"), aj.getNonBlankString("wordUs"), aj.getNonBlankString("wordUk"), aj.getNonBlankString("example"), aj.getNonBlankString("corrected"), words, aj.getStrings("examples"));
        ArrayList actionsArray = j.getObjects("actions");
        ArrayList<TutorAction> destination = new ArrayList<>();
        // Actions without a type are skipped; a missing or non-object data field becomes an empty
        // JsonObject, so TutorAction always gets an object.
        for (JsonWrapper o : (ArrayList<JsonWrapper>) actionsArray) {
            String type = o.getPrimitiveString("type");
            if (type != null) {
                JsonWrapper data = o.getObject("data");
                JsonObject dataJson;
                if (data == null || (dataJson = data.jsonObject) == null) {
                    dataJson = new JsonObject();
                }
                destination.add(new TutorAction(type, dataJson));
            }
        }
        List actions = destination;
        Boolean chargedValue = j.getBoolean("charged");
        boolean charged = chargedValue == null ? false : chargedValue.booleanValue();
        Boolean cachedValue = j.getBoolean("cached");
        boolean cached = cachedValue == null ? false : cachedValue.booleanValue();
        String guardrailType = j.getNonBlankString("guardrailType", "guardrail_type");
        JsonWrapper blockedJson = j.getObject("blocked");
        // blocked stays null unless a "blocked" object exists; its code is read from "code" or
        // "error" and passed together with the whole object.
        TutorBlock blocked =
                blockedJson == null
                        ? null
                        : TutorBlock.Companion.from(
                        blockedJson.getPrimitiveString("code", "error"),
                        blockedJson.jsonObject
                );
        String suggestedModeValue = j.getPrimitiveString("suggestedMode");
        // The flag is true when suggestedMode is "vocab_practice". Failing that, the loop checks
        // every action in order until one is switch_mode with data.mode "vocab_practice". It reads
        // the actions array again, separately from the parsing above.
        boolean firstActionIsVocabPractice = Objects.equals(suggestedModeValue, "vocab_practice");
        if (!firstActionIsVocabPractice) {
            ArrayList actionObjects = j.getObjects("actions");
            for (JsonWrapper action : (ArrayList<JsonWrapper>) actionObjects) {
                if (Objects.equals(action.getPrimitiveString("type"), "switch_mode")) {
                    JsonWrapper data = action.getObject("data");
                    String mode = data != null ? data.getPrimitiveString("mode") : null;
                    if (Objects.equals(mode, "vocab_practice")) {
                        firstActionIsVocabPractice = true;
                        break;
                    }
                }
            }
        }
        return new TutorReply(sessionId, messageId, transcript, status, intent, suggestedMode, topic, tutorGreeting, reply, audio, actions, charged, blocked, cached, guardrailType, firstActionIsVocabPractice);
    }

    /**
     * Text is the only required field: without it the phrase is null, and callers then store null.
     * phraseId is read as any primitive and may be null.
     */
    public static GreetingMessage parsePhrase(JsonWrapper j) {
        String text = j.getNonBlankString("text");
        if (text == null) {
            return null;
        }
        return new GreetingMessage(j.getPrimitiveString("phraseId"), text, j.getNonBlankString("translation"), j.getNonBlankString("audioUrl"));
    }

    /**
     * Word is the required field; the other five attributes may each be null.
     */
    public static TutorWordRef parseVocabEntry(JsonWrapper j) {
        String word = j.getNonBlankString("word");
        return word == null
                ? null
                : new TutorWordRef(word,
                j.getNonBlankString("pos"),
                j.getNonBlankString("meaning"),
                j.getNonBlankString("source"),
                j.getNonBlankString("ipaUs"),
                j.getNonBlankString("ipaUk"));
    }

    /**
     * Anything but a JSON array, including null, gives an empty list. A string element becomes a
     * point with no id. An object takes its label from the first name-like key and falls back to
     * its pointId; with neither, it is skipped.
     */
    public static List parseGrammarPoints(JsonElement element) {
        if (!(element instanceof JsonArray)) return CollectionsKt.emptyList();
        else {
            JsonArray array = element.getAsJsonArray();
            ArrayList<TutorGrammarPointRef> destination = new ArrayList<>();
            for (JsonElement it : array) {
                TutorGrammarPointRef v = null;
                if (it instanceof JsonPrimitive && it.getAsJsonPrimitive().isString()) {
                    v = buildGrammarPoint(null, it.getAsString(), null);
                } else if (it instanceof JsonObject) {
                    JsonWrapper o = new JsonWrapper(it.getAsJsonObject());
                    String pointId = o.getNonBlankString("pointId", "id");
                    String en = o.getNonBlankString("nameEn", "name", "title");
                    String label = en == null ? pointId : en;
                    if (label != null) {
                        v = buildGrammarPoint(pointId, label, o.getNonBlankString("titleLocal", "nameLocal", "nameVi"));
                    }
                }
                if (v != null) {
                    destination.add(v);
                }
            }
            // The cap of 3 applies after invalid elements are filtered out, so 5 elements with 2
            // invalid keep the first 3 valid ones.
            return CollectionsKt.take(destination, 3);
        }
    }

    /**
     * Each formula is trimmed and empty ones are removed. Only if none remain is the single
     * "formula" field used, and an absent one gives an empty list. ["  a ", "", "b"] becomes
     * ["a","b"].
     */
    public static List parseFormulas(JsonWrapper j) {
        ArrayList arr = j.getStrings("formulas");
        ArrayList<String> destination = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(arr, 10));
        for (String it : (ArrayList<String>) arr) {
            destination.add(StringsKt.trim((CharSequence) it).toString());
        }
        ArrayList<String> nonEmpty = new ArrayList<>();
        for (String element : destination) {
            if (element.length() > 0) {
                nonEmpty.add(element);
            }
        }
        List strings = nonEmpty.isEmpty()
                ? CollectionsKt.listOfNotNull(j.getNonBlankString("formula"))
                : nonEmpty;
        return CollectionsKt.take(strings, 3);
    }

    public static TutorGrammarPointRef buildGrammarPoint(String id, String rawLabel,
                                                         String vi) {
        // Blank labels, including a whitespace-only string element, give null so the caller drops
        // them.
        String label = StringsKt.trim((CharSequence) rawLabel).toString();
        if (label.length() == 0) {
            return null;
        } else {
            // The label splits on " · " with its spaces. "Past simple · X" with no local title
            // gives the parts "Past simple" and "X" as the last two arguments. "A · B · C" has
            // three parts, so it keeps "A" and passes vi, which may be null.
            List parts = StringsKt.split(label, new String[]{" · "}, false, 0);
            return parts.size() == 2 && vi == null
                    ? new TutorGrammarPointRef(id, (String) parts.get(0), (String) parts.get(1))
                    : new TutorGrammarPointRef(id,
                    (String) CollectionsKt.first(parts),
                    vi);
        }
    }

    public static TutorSession2 parseConversation(JsonObject json) {
        return parseConversationObject(new JsonWrapper(json));
    }

    /**
     * Returns null without an id. Turns, by contrast, are never dropped: a missing turn id is
     * replaced by Helpers.randomUuidString, a missing role by "tutor", and missing data by an
     * empty JsonObject.
     */
    public static TutorSession2 parseConversationObject(JsonWrapper c) {
        String id = c.getPrimitiveString("id");
        if (id == null) return null;
        else {
            String type = c.getPrimitiveString("type");
            // A missing type becomes the empty string; title, voice, explainLang and status may
            // stay null.
            String sessionType = type == null ? "" : type;
            String title = c.getNonBlankString("title");
            String voice = c.getNonBlankString("voice");
            String explainLang = c.getNonBlankString("explainLang");
            String sessionStatus = c.getNonBlankString("status");
            ArrayList turnObjects = c.getObjects("turns");
            ArrayList<TutorSessionTurn> destination = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(turnObjects, 10));
            for (JsonWrapper o : (ArrayList<JsonWrapper>) turnObjects) {
                String turnId = o.getPrimitiveString("id");
                if (turnId == null) {
                    turnId = Helpers.randomUuidString("toString(...)");
                }
                String roleValue = o.getPrimitiveString("role");
                String role = roleValue == null ? "tutor" : roleValue;
                String text = o.getNonBlankString("text");
                String turnIntent = o.getNonBlankString("intent");
                JsonWrapper data = o.getObject("data");
                JsonObject dataJson;
                if (data == null || (dataJson = data.jsonObject) == null) {
                    dataJson = new JsonObject();
                }
                destination.add(new TutorSessionTurn(turnId, role, text, turnIntent, dataJson));
            }
            return new TutorSession2(id, sessionType, title, voice, explainLang, sessionStatus, destination);
        }
    }

}
