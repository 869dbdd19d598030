/*
 * Turns JsonWrapper trees into the shadowing-practice models: phrases, key vocabulary, script
 * lines, scores, whole sessions and pronunciation words. parseSession is the top-level entry and
 * calls parseLines and parseKeyVocab on the same object, while the other parsers stand alone. Most
 * list parsers drop an entry that lacks its required field instead of failing, and optional fields
 * arrive as null or fixed defaults. All methods are static and keep no state, so INSTANCE carries
 * nothing.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import kotlin.math.MathKt;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

/**
 * JSON to model parsers.
 */
public final class JsonParsers {
    public static final JsonParsers INSTANCE = new JsonParsers();

    /** Reads a number or an ISO offset date-time string as epoch milliseconds. */
    public static Long toEpochMillis(JsonElement el) {
        // JsonNull, arrays and objects all fail this check and yield null.
        if (!(el instanceof JsonPrimitive)) {
            return null;
        }
        JsonPrimitive primitive = el.getAsJsonPrimitive();
        if (primitive.isNumber()) {
            // The double is truncated toward zero, so 12.9 becomes 12 and 1.5e3 becomes 1500; a
            // number is taken as epoch milliseconds as it is.
            return (long) primitive.getAsDouble();
        }
        if (primitive.isString()) {
            try {
                // The string must carry an offset; one without it throws DateTimeParseException, a
                // RuntimeException, and yields null below.
                return OffsetDateTime.parse(primitive.getAsString()).toInstant().toEpochMilli();
            } catch (RuntimeException e) {
                return null;
            }
        }
        // A boolean primitive ends up here and also yields null.
        return null;
    }

    // ───── JSON → GreetingMessage ─────

    public static final GreetingMessage parsePhrase(JsonWrapper root, String key) {
        // A missing object or a blank or absent text gives null; phraseId, translation and
        // audioUrl may each be null.
        JsonWrapper g = root.getObject(key);
        if (g != null) {
            String nonBlankString = g.getNonBlankString("text");
            if (nonBlankString != null) {
                return new GreetingMessage(g.getPrimitiveString("phraseId"), nonBlankString, g.getNonBlankString("translation"), g.getNonBlankString("audioUrl"));
            }
        }
        return null;
    }

    public static final ArrayList<GreetingMessage> parsePhrases(JsonWrapper root, String key) {
        ArrayList objects = root.getObjects(key);
        ArrayList<GreetingMessage> list = new ArrayList<>();
        // Entries keep their source order; one without non-blank text is skipped rather than
        // ending the parse.
        for (JsonWrapper j : (ArrayList<JsonWrapper>) objects) {
            String nonBlankString = j.getNonBlankString("text");
            GreetingMessage phrase;
            if (nonBlankString == null) {
                phrase = null;
            } else {
                phrase = new GreetingMessage(j.getPrimitiveString("phraseId"), nonBlankString, j.getNonBlankString("translation"), j.getNonBlankString("audioUrl"));
            }
            if (phrase != null) {
                list.add(phrase);
            }
        }
        return list;
    }

    // ───── JSON → ShadowingKeyVocab ─────

    public static ArrayList parseKeyVocab(JsonWrapper root) {
        ArrayList objects = root.getObjects("keyVocab");
        ArrayList list = new ArrayList<>();
        for (JsonWrapper j : (ArrayList<JsonWrapper>) objects) {
            String nonBlankString = j.getNonBlankString("word");
            ShadowingKeyVocab shadowingKeyVocab = null;
            if (nonBlankString != null) {
                // An occurrence needs both lineIndex and a non-blank surface; if either is missing
                // only that occurrence is dropped, not the word.
                ArrayList occurrenceObjects = j.getObjects("occurrences");
                ArrayList occurrences = new ArrayList<>();
                for (JsonWrapper jo : (ArrayList<JsonWrapper>) occurrenceObjects) {
                    Integer integer = jo.getInteger("lineIndex");
                    ShadowingVocabOccurrence shadowingVocabOccurrence;
                    if (integer != null) {
                        int iIntValue = integer;
                        String nonBlankString2 = jo.getNonBlankString("surface");
                        if (nonBlankString2 != null) {
                            shadowingVocabOccurrence = new ShadowingVocabOccurrence(iIntValue, nonBlankString2);
                        } else {
                            shadowingVocabOccurrence = null;
                        }
                    } else {
                        shadowingVocabOccurrence = null;
                    }
                    if (shadowingVocabOccurrence != null) {
                        occurrences.add(shadowingVocabOccurrence);
                    }
                }
                String nonBlankString3 = j.getNonBlankString("pos");
                // The definition is looked up with both keys, definitionNative and definitionVi,
                // in one call.
                String nonBlankString4 = j.getNonBlankString("definitionNative", "definitionVi");
                String nonBlankString5 = j.getNonBlankString("definitionEn");
                Integer integer2 = j.getInteger("lineIndex");
                // An empty occurrence list is stored as null, so a word with no valid occurrence
                // carries null rather than an empty list.
                ArrayList occurrencesOrNull = occurrences.isEmpty() ? null : occurrences;
                shadowingKeyVocab = new ShadowingKeyVocab(nonBlankString, nonBlankString3, nonBlankString4, nonBlankString5, integer2, occurrencesOrNull);
            }
            if (shadowingKeyVocab != null) {
                list.add(shadowingKeyVocab);
            }
        }
        return list;
    }

    // ───── JSON → ShadowingLine ─────

    public static ArrayList parseLines(JsonWrapper root) {
        ArrayList objects = root.getObjects("lines");
        ArrayList list = new ArrayList<>();
        int i = 0;
        for (Object o : objects) {
            int i2 = i + 1;
            ShadowingLine scriptLine = null;
            // i turns negative only if the counter wraps past Integer.MAX_VALUE, and
            // throwIndexOverflow then throws.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            JsonWrapper j = (JsonWrapper) o;
            String nonBlankString = j.getNonBlankString("textEn", "text");
            if (nonBlankString != null) {
                Integer integer = j.getInteger("index");
                // Without an index field the line takes its position in the raw array, which
                // counts skipped entries: for [valid, no text, valid] with no indexes the lines
                // get 0 and 2.
                int iIntValue = integer != null ? integer.intValue() : i;
                ShadowingSpeaker sFrom = ShadowingSpeaker.Companion.from(j.getPrimitiveString("speaker"));
                // When from returns null the speaker falls back to CHARACTER.
                if (sFrom == null) {
                    sFrom = ShadowingSpeaker.CHARACTER;
                }
                scriptLine = new ShadowingLine(iIntValue, sFrom, nonBlankString, j.getNonBlankString("textTranslation", "translation"), j.getNonBlankString("audioUrl"));
            }
            if (scriptLine != null) {
                list.add(scriptLine);
            }
            i = i2;
        }
        return list;
    }

    // ───── JSON → ShadowingScores ─────

    public static ShadowingScores parseScores(JsonWrapper js) {
        Integer score3 = null;
        Double dDouble;
        Integer score;
        // A null wrapper gives three null scores. Each present score is rounded by roundToInt,
        // e.g. 87.5 to 88 and 87.4 to 87; a NaN value makes roundToInt throw
        // IllegalArgumentException.
        if (js != null && (dDouble = js.getDouble("pronunciation")) != null) {
            score = MathKt.roundToInt(dDouble);
        } else {
            score = null;
        }
        Double dDouble2;
        Integer score2;
        if (js != null && (dDouble2 = js.getDouble("prosody")) != null) {
            score2 = MathKt.roundToInt(dDouble2);
        } else {
            score2 = null;
        }
        if (js != null) {
            Double dDouble3 = js.getDouble("fluency");
            if (dDouble3 != null) {
                score3 = MathKt.roundToInt(dDouble3);
            }
        }
        return new ShadowingScores(score, score2, score3);
    }

    // ───── JSON → ShadowingSession ─────

    public static ShadowingSession parseSession(JsonWrapper j) {
        String primitiveString = j.getPrimitiveString("sessionId", "id");
        // Without a sessionId or id the whole session is null, whatever the other fields hold.
        if (primitiveString == null) {
            return null;
        }
        ShadowingStatus companion = ShadowingStatus.Companion.from(j.getPrimitiveString("status"));
        // Defaults: status READY when from returns null, ended false, source "library", title
        // empty; the remaining strings stay null when absent or blank.
        ShadowingStatus sessionStatus = companion == null ? ShadowingStatus.READY : companion;
        Boolean bool = j.getBoolean("ended");
        boolean zBooleanValue;
        if (bool != null) {
            zBooleanValue = bool;
        } else {
            zBooleanValue = false;
        }
        String source = j.getPrimitiveString("source");
        if (source == null) {
            source = "library";
        }
        String title = j.getNonBlankString("title");
        if (title == null) {
            title = "";
        }
        String characterRole = j.getNonBlankString("characterRole");
        String userRole = j.getNonBlankString("userRole");
        String tutorVoice = j.getNonBlankString("tutorVoice");
        String translationLang = j.getNonBlankString("translationLang");
        String level = j.getNonBlankString("level");
        String topic = j.getNonBlankString("topic");
        ArrayList lines = parseLines(j);
        ArrayList keyVocab = parseKeyVocab(j);
        ArrayList progressObjects = j.getObjects("progress");
        ArrayList<ShadowingLineProgress> progress = new ArrayList<>();
        // A progress entry without lineIndex is dropped; a missing attemptsUsed or attemptsLeft
        // counts as 0.
        for (JsonWrapper lp : (ArrayList<JsonWrapper>) progressObjects) {
            Integer integer = lp.getInteger("lineIndex");
            ShadowingLineProgress lineProgress;
            if (integer != null) {
                int iIntValue = integer;
                Integer integer2 = lp.getInteger("attemptsUsed");
                Integer integer3 = lp.getInteger("attemptsLeft");
                lineProgress = new ShadowingLineProgress(iIntValue, integer2 != null ? integer2.intValue() : 0,
                        integer3 != null ? integer3.intValue() : 0);
            } else {
                lineProgress = null;
            }
            if (lineProgress != null) {
                progress.add(lineProgress);
            }
        }
        return new ShadowingSession(primitiveString, sessionStatus, zBooleanValue, source, title, characterRole, userRole, tutorVoice, translationLang, level, topic, lines, keyVocab, progress);
    }

    public static ArrayList<TutorPronWord> parseWords(JsonWrapper j) {
        ArrayList objects = j.getObjects("words");
        // Unlike the other list parsers this one drops nothing: every word and syllable is kept,
        // missing text becoming an empty string and missing accuracy null; both lists are presized
        // to the source counts.
        ArrayList<TutorPronWord> arrayList = new ArrayList<>(objects.size());
        for (JsonWrapper next : (ArrayList<JsonWrapper>) objects) {
            String primitiveString = next.getPrimitiveString("text", "word");
            if (primitiveString == null) {
                primitiveString = "";
            }
            // Accuracy is looked up with the keys accuracy and score; errorType stays null when
            // blank.
            Double dDouble = next.getDouble("accuracy", "score");
            String nonBlankString = next.getNonBlankString("errorType");
            ArrayList objects2 = next.getObjects("syllables");
            ArrayList<PronSyllable> arrayList2 = new ArrayList<>(objects2.size());
            for (JsonWrapper next2 : (ArrayList<JsonWrapper>) objects2) {
                String syllableText = next2.getPrimitiveString("text", "syllable");
                if (syllableText == null) {
                    syllableText = "";
                }
                arrayList2.add(new PronSyllable(syllableText, next2.getDouble("accuracy", "score")));
            }
            arrayList.add(new TutorPronWord(primitiveString, dDouble, nonBlankString, arrayList2));
        }
        return arrayList;
    }
}
