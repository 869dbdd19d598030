/*
 * Static parsers that turn JsonWrapper trees into free-talk model objects. Every method is static
 * and reads only its argument. parseResult builds a FreeTalkEvaluation and calls parseScores for
 * the nested scores. parseMistakeReport builds a FreeTalkSummary, reusing parseScores and passing
 * every IELTS band through clampBand. The remaining methods each map one item object. Throughout,
 * a missing required field makes a method return null or drops the item from a list. Optional
 * fields stay null, and flags, counts and statuses fall back to fixed defaults.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AssessmentParser {
    public static final AssessmentParser INSTANCE = new AssessmentParser();
    public static final List VERDICT_KEYS = CollectionsKt.listOf(new String[]{"verdict", "reason", "understood", "mainError", "comment", "naturalVersion"});
    public static final List SCORE_KEYS = CollectionsKt.listOf(new String[]{"scores", "words"});

    public static GreetingMessage parsePhrase(JsonWrapper jsonWrapper, String key) {
        // Returns null when the nested object is absent or it has no text. phraseId, translation
        // and audioUrl may each be null in the result.
        JsonWrapper phrase = jsonWrapper.getObject(key);
        if (phrase == null) {
            return null;
        }
        String text = phrase.getNonBlankString("text");
        if (text == null) {
            return null;
        }
        return new GreetingMessage(phrase.getPrimitiveString("phraseId"), text, phrase.getNonBlankString("translation"), phrase.getNonBlankString("audioUrl"));
    }

    public static FreeTalkEvaluation parseResult(JsonWrapper jsonWrapper) {
        Intrinsics.checkNotNullParameter(jsonWrapper, "j");
        String verdict = jsonWrapper.getPrimitiveString("verdict");
        JsonWrapper mainError = jsonWrapper.getObject("mainError");
        FreeTalkError freeTalkError = null;
        // The error is kept only when both wrong and right are present, and why is optional. A
        // mainError holding only wrong therefore leaves freeTalkError null.
        if (mainError != null) {
            String wrong = mainError.getNonBlankString("wrong");
            String right = mainError.getNonBlankString("right");
            if (wrong != null && right != null) {
                freeTalkError = new FreeTalkError(wrong, right, mainError.getNonBlankString("why"));
            }
        }
        ArrayList wordObjects = jsonWrapper.getObjects("words");
        // Presized to the word list's size. The 10 is only the fallback collectionSizeOrDefault
        // uses for an iterable that is not a Collection.
        ArrayList words = new ArrayList(CollectionsKt.collectionSizeOrDefault(wordObjects, 10));
        Iterator it = wordObjects.iterator();
        while (it.hasNext()) {
            JsonWrapper wordJson = (JsonWrapper) it.next();
            // Text is read under the keys text and word. It becomes "" rather than null, so every
            // word object still produces a TutorPronWord, and accuracy likewise accepts accuracy
            // or score.
            String wordText = wordJson.getPrimitiveString("text", "word");
            if (wordText == null) {
                wordText = "";
            }
            Double accuracy = wordJson.getDouble("accuracy", "score");
            String errorType = wordJson.getNonBlankString("errorType");
            ArrayList syllableObjects = wordJson.getObjects("syllables");
            ArrayList syllables = new ArrayList(CollectionsKt.collectionSizeOrDefault(syllableObjects, 10));
            Iterator it2 = syllableObjects.iterator();
            while (it2.hasNext()) {
                JsonWrapper syllableJson = (JsonWrapper) it2.next();
                // Syllables follow the same rule as words: a missing text becomes "" and the entry
                // is kept.
                String syllableText = syllableJson.getPrimitiveString("text", "syllable");
                if (syllableText == null) {
                    syllableText = "";
                }
                syllables.add(new PronSyllable(syllableText, syllableJson.getDouble("accuracy", "score")));
            }
            words.add(new TutorPronWord(wordText, accuracy, errorType, syllables));
        }
        // Only the exact string done counts as finished. A missing or different status gives
        // false.
        boolean isDone = Intrinsics.areEqual(jsonWrapper.getPrimitiveString("status"), "done");
        Boolean validValue = jsonWrapper.getBoolean("valid");
        // An absent valid flag defaults to true, so only an explicit false marks the result
        // invalid. understood below uses the same default.
        boolean isValid = validValue != null ? validValue.booleanValue() : true;
        DeliveryStatus.Companion companion = DeliveryStatus.Companion;
        DeliveryStatus parsedLlmStatus = companion.from(jsonWrapper.getPrimitiveString("llmStatus"));
        // Whenever from yields null, the status falls back to PENDING. azureStatus is handled the
        // same way.
        if (parsedLlmStatus == null) {
            parsedLlmStatus = DeliveryStatus.PENDING;
        }
        DeliveryStatus llmStatus = parsedLlmStatus;
        DeliveryStatus parsedAzureStatus = companion.from(jsonWrapper.getPrimitiveString("azureStatus"));
        if (parsedAzureStatus == null) {
            parsedAzureStatus = DeliveryStatus.PENDING;
        }
        DeliveryStatus azureStatus = parsedAzureStatus;
        // The verdict is tri-state. pass gives TRUE and fail gives FALSE. Any other value,
        // including a missing one, leaves passed null.
        Boolean passed = Intrinsics.areEqual(verdict, "pass") ? Boolean.TRUE : Intrinsics.areEqual(verdict, "fail") ? Boolean.FALSE : null;
        FreeTalkReason parsedReason = FreeTalkReason.Companion.from(jsonWrapper.getPrimitiveString("reason"));
        // Falls back to NONE whenever from yields null.
        if (parsedReason == null) {
            parsedReason = FreeTalkReason.NONE;
        }
        FreeTalkReason freeTalkReason = parsedReason;
        Boolean understoodValue = jsonWrapper.getBoolean("understood");
        boolean understood = understoodValue != null ? understoodValue.booleanValue() : true;
        String comment = jsonWrapper.getNonBlankString("comment");
        String naturalVersion = jsonWrapper.getNonBlankString("naturalVersion");
        JsonWrapper scoresJson = jsonWrapper.getObject("scores");
        // scores is null both when the object is absent and when parseScores finds it empty.
        return new FreeTalkEvaluation(isDone, isValid, llmStatus, azureStatus, passed, freeTalkReason, understood, freeTalkError, comment, naturalVersion, scoresJson != null ? parseScores(scoresJson) : null, words);
    }

    public static Double clampBand(Double band) {
        // This is a range filter, not a clamp. A band within 1.0 to 9.0 inclusive is returned
        // unchanged, and anything else becomes null. For example, 9.0 stays 9.0, while 9.5 and 0.5
        // both become null. NaN fails both comparisons and also yields null.
        if (band == null) {
            return null;
        }
        double value = band.doubleValue();
        if (1.0d <= value && value <= 9.0d) {
            return band;
        }
        return null;
    }

    public static ArrayList parseChecklist(ArrayList arrayList) {
        // Keeps input order but drops items lacking an id or a label. done defaults to false, so
        // an item with only id and label becomes an unfinished mission.
        ArrayList missions = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            JsonWrapper jsonWrapper = (JsonWrapper) it.next();
            String id = jsonWrapper.getPrimitiveString("id");
            FreeTalkMission mission = null;
            if (id != null) {
                String label = jsonWrapper.getNonBlankString("label");
                if (label != null) {
                    Boolean done = jsonWrapper.getBoolean("done");
                    mission = new FreeTalkMission(id, label, done != null ? done.booleanValue() : false);
                }
            }
            if (mission != null) {
                missions.add(mission);
            }
        }
        return missions;
    }

    public static FreeTalkReply parseAudioLine(JsonWrapper jsonWrapper) {
        // Returns null unless both id and text are present. The audio URL is read under the keys
        // streamUrl and audioUrl.
        String id = jsonWrapper.getPrimitiveString("id");
        if (id == null) {
            return null;
        }
        String text = jsonWrapper.getNonBlankString("text");
        if (text == null) {
            return null;
        }
        return new FreeTalkReply(id, text, jsonWrapper.getNonBlankString("translation"), jsonWrapper.getNonBlankString("streamUrl", "audioUrl"));
    }

    public static FreeTalkScores parseScores(JsonWrapper jsonWrapper) {
        // Each of the three scores may be null. A FreeTalkScores whose isEmpty reports true is
        // replaced by null, so callers treat null as no scores.
        FreeTalkScores freeTalkScores = new FreeTalkScores(jsonWrapper.getInteger("pronunciation"), jsonWrapper.getInteger("prosody"), jsonWrapper.getInteger("fluency"));
        if (freeTalkScores.isEmpty()) {
            return null;
        }
        return freeTalkScores;
    }

    public static Suggestion2 parseSuggestion(JsonWrapper jsonWrapper) {
        Intrinsics.checkNotNullParameter(jsonWrapper, "item");
        // The id is read under suggestionId or id. Without an id or a title the item is rejected
        // with null, while topic, level and topicLabel stay optional.
        String id = jsonWrapper.getPrimitiveString("suggestionId", "id");
        if (id == null) {
            return null;
        }
        String title = jsonWrapper.getNonBlankString("title");
        if (title == null) {
            return null;
        }
        return new Suggestion2(id, title, jsonWrapper.getNonBlankString("topic"), jsonWrapper.getNonBlankString("level"), jsonWrapper.getNonBlankString("topicLabel"));
    }

    public static FreeTalkSummary parseMistakeReport(JsonWrapper jsonWrapper) {
        FreeTalkCommonMistakes commonMistakes;
        JsonWrapper mistakesJson = jsonWrapper.getObject("commonMistakes");
        // commonMistakes is null only when that object is absent. An object with no usable items
        // still yields an empty mistakes list.
        if (mistakesJson != null) {
            ArrayList items = mistakesJson.getObjects("items");
            ArrayList mistakes = new ArrayList();
            Iterator it = items.iterator();
            while (it.hasNext()) {
                JsonWrapper itemJson = (JsonWrapper) it.next();
                String pattern = itemJson.getNonBlankString("pattern");
                FreeTalkMistake freeTalkMistake = null;
                // Items without a pattern are dropped. Unlike parseResult's mainError, wrong and
                // right are optional here.
                if (pattern != null) {
                    freeTalkMistake = new FreeTalkMistake(pattern, itemJson.getNonBlankString("wrong"), itemJson.getNonBlankString("right"));
                }
                if (freeTalkMistake != null) {
                    mistakes.add(freeTalkMistake);
                }
            }
            String type = mistakesJson.getPrimitiveString("type");
            // A missing type defaults to repeated.
            if (type == null) {
                type = "repeated";
            }
            commonMistakes = new FreeTalkCommonMistakes(type, mistakes, mistakesJson.getNonBlankString("encouragement"));
        } else {
            commonMistakes = null;
        }
        Integer missionsDoneValue = jsonWrapper.getInteger("missionsDone");
        // Mission counts default to 0 when absent, so a summary without them reads as 0 of 0.
        int missionsDone = missionsDoneValue != null ? missionsDoneValue.intValue() : 0;
        Integer missionsTotalValue = jsonWrapper.getInteger("missionsTotal");
        int missionsTotal = missionsTotalValue != null ? missionsTotalValue.intValue() : 0;
        String endReason = jsonWrapper.getNonBlankString("endReason");
        JsonWrapper scoresJson = jsonWrapper.getObject("scores");
        FreeTalkScores scores = scoresJson != null ? parseScores(scoresJson) : null;
        String comment = jsonWrapper.getNonBlankString("comment");
        Double ieltsBand = clampBand(jsonWrapper.getDouble("ieltsBand"));
        JsonWrapper criteriaJson = jsonWrapper.getObject("ieltsCriteria");
        FreeTalkIeltsCriteria ieltsCriteria = null;
        if (criteriaJson != null) {
            FreeTalkIeltsCriteria parsedCriteria = new FreeTalkIeltsCriteria(clampBand(criteriaJson.getDouble("fluencyCoherence")), clampBand(criteriaJson.getDouble("lexicalResource")), clampBand(criteriaJson.getDouble("grammaticalRange")));
            // The criteria object is kept only if at least one band passed clampBand. For example,
            // fluencyCoherence 10 with the other two absent leaves all three null, so
            // ieltsCriteria stays null.
            if (parsedCriteria.getFluencyCoherence() != null || parsedCriteria.getLexicalResource() != null
                    || parsedCriteria.getGrammaticalRange() != null) {
                ieltsCriteria = parsedCriteria;
            }
        }
        return new FreeTalkSummary(missionsDone, missionsTotal, endReason, scores, commonMistakes, comment, ieltsBand, ieltsCriteria);
    }
}
