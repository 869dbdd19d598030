/*
 * Converts learn settings between a loosely typed map and LearnSettings in both directions.
 * parseLearnSettings tries several camelCase and snake_case spellings for each field and falls
 * back to a given LearnSettings. It forces a quiz count to 0 when that quiz type is disabled, and
 * fields with no map keys come straight from the fallback. toPushPayload goes the other way
 * through LearnSettingsPushDto: Gson writes it to JSON and reads it back as a map with
 * long-or-double numbers, and null entries are dropped.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.evvotec.englisheveryday.data_refactor.sync.dto.LearnSettingsPushDto;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LearnSettingsMapper {

    public static final Gson gson = new Gson();
    /**
     * With LONG_OR_DOUBLE, whole numbers read back as Long instead of Gson's default Double, so a
     * count of 5 becomes 5L, not 5.0.
     */
    public static final Gson gsonWithLongNumbers = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();

    /**
     * map is read without a null check by the key helpers, so it must be non-null; fallback must
     * be non-null too.
     */
    public static LearnSettings parseLearnSettings(Map map, LearnSettings fallback) {
        Intrinsics.checkNotNullParameter(fallback, "fallback");

        // The four enable flags default to true, not to anything in fallback. A map without them
        // therefore enables every quiz type, and no count is zeroed.
        boolean canLearnWritten = getBooleanFromKeys(map, new String[]{"canLearnWritten", "can_learn_written"}, true);
        boolean canLearnListening = getBooleanFromKeys(map, new String[]{"canLearnListening", "can_learn_listening"}, true);
        boolean canLearnMultipleChoice = getBooleanFromKeys(map, new String[]{"canLearnMultipleChoice", "canLearnMultichoice", "can_learn_multiple_choice", "can_learn_multichoice"}, true);
        boolean canLearnTrueFalse = getBooleanFromKeys(map, new String[]{"canLearnTrueFalse", "canLearnTruefalse", "can_learn_truefalse"}, true);

        int maxNumberNewWordLearn = getIntFromKeys(map, new String[]{"maxNumberNewWordLearn", "max_number_new_word_learn"}, fallback.getMaxNumberWordForNew());

        int numQuizWritingForNew = getIntFromKeys(map, new String[]{"numQuizWritingForNew", "num_quiz_writing_for_new"}, fallback.getNumQuizWritingForNew());
        // A disabled type overrides any count from the map or fallback: canLearnWritten false with
        // numQuizWritingForNew 3 yields 0.
        if (!canLearnWritten) {
            numQuizWritingForNew = 0;
        }

        int numQuizListeningForNew = getIntFromKeys(map, new String[]{"numQuizListeningForNew", "num_quiz_listening_for_new"}, fallback.getNumQuizListeningForNew());
        if (!canLearnListening) {
            numQuizListeningForNew = 0;
        }

        int numQuizMultiChoiceForNew = getIntFromKeys(map, new String[]{"numQuizMultichoiceForNew", "numQuizMultiChoiceForNew", "num_quiz_multichoice_for_new"}, fallback.getNumQuizMultiChoiceForNew());
        if (!canLearnMultipleChoice) {
            numQuizMultiChoiceForNew = 0;
        }

        int numQuizTrueFalseForNew = getIntFromKeys(map, new String[]{"numQuizTrueFalseForNew", "numQuizTruefalseForNew", "num_quiz_truefalse_for_new"}, fallback.getNumQuizTrueFalseForNew());
        if (!canLearnTrueFalse) {
            numQuizTrueFalseForNew = 0;
        }

        int maxNumberReviewWordLearn = getIntFromKeys(map, new String[]{"maxNumberReviewWordLearn", "max_number_review_word_learn"}, fallback.getMaxNumberWordForReview());

        int numQuizWritingForReview = getIntFromKeys(map, new String[]{"numQuizWritingForReview", "num_quiz_writing_for_review"}, fallback.getNumQuizWritingForReview());
        if (!canLearnWritten) {
            numQuizWritingForReview = 0;
        }

        int numQuizListeningForReview = getIntFromKeys(map, new String[]{"numQuizListeningForReview", "num_quiz_listening_for_review"}, fallback.getNumQuizListeningForReview());
        if (!canLearnListening) {
            numQuizListeningForReview = 0;
        }

        int numQuizMultiChoiceForReview = getIntFromKeys(map, new String[]{"numQuizMultichoiceForReview", "numQuizMultiChoiceForReview", "num_quiz_multichoice_for_review"}, fallback.getNumQuizMultiChoiceForReview());
        if (!canLearnMultipleChoice) {
            numQuizMultiChoiceForReview = 0;
        }

        int numQuizTrueFalseForReview = getIntFromKeys(map, new String[]{"numQuizTrueFalseForReview", "numQuizTruefalseForReview", "num_quiz_truefalse_for_review"}, fallback.getNumQuizTrueFalseForReview());
        if (!canLearnTrueFalse) {
            numQuizTrueFalseForReview = 0;
        }

        // These defaults come from fallback. Note that the speaker flag's keys are
        // enableSpeakerLearn and enable_speaker_learn.
        boolean canLearnDisplayImages = getBooleanFromKeys(map, new String[]{"canLearnDisplayImages", "can_learn_display_images"}, fallback.getQuizShowImage());
        boolean enableShuffleNewWord = getBooleanFromKeys(map, new String[]{"enableShuffleNewWord", "enable_shuffle_new_word"}, fallback.getQuizShuffleNewWord());
        int maxNumberQuizBox = getIntFromKeys(map, new String[]{"maxNumberQuizBox", "max_number_quiz_box"}, fallback.getMaxQuizBoxForReview());
        boolean enableSpeakerWhenLearn = getBooleanFromKeys(map, new String[]{"enableSpeakerLearn", "enable_speaker_learn"}, fallback.getEnableSpeakerWhenLearn());

        // The arguments are positional and many neighbours share a type, so their order must match
        // the LearnSettings constructor exactly. quizAutoPlayAudio, maxWordCanLearnPerRound,
        // autoSpeakUS and showSpeaker have no map keys and are always copied from fallback.
        return new LearnSettings(
                maxNumberNewWordLearn,
                numQuizWritingForNew,
                numQuizListeningForNew,
                numQuizMultiChoiceForNew,
                numQuizTrueFalseForNew,
                maxNumberReviewWordLearn,
                numQuizWritingForReview,
                numQuizListeningForReview,
                numQuizMultiChoiceForReview,
                numQuizTrueFalseForReview,
                canLearnDisplayImages,
                enableShuffleNewWord,
                fallback.getQuizAutoPlayAudio(),
                fallback.getMaxWordCanLearnPerRound(),
                maxNumberQuizBox,
                enableSpeakerWhenLearn,
                fallback.getAutoSpeakUS(),
                fallback.getShowSpeaker()
        );
    }

    /**
     * Keys are tried in order, and the first value that is an actual Boolean wins. Missing keys
     * and other types, such as the string "true", are skipped. With no match, defaultValue is
     * returned.
     */
    public static final boolean getBooleanFromKeys(Map map, String[] keys, boolean defaultValue) {
        for (String key : keys) {
            Object value = map.get(key);
            Boolean boolValue = (Boolean) (value instanceof Boolean ? value : null);
            if (boolValue != null) {
                return boolValue;
            }
        }
        return defaultValue;
    }

    /**
     * Same scan as getBooleanFromKeys but accepts any Number. intValue narrows it, so 2.9 becomes
     * 2 and a Long outside int range wraps.
     */
    public static final int getIntFromKeys(Map map, String[] keys, int defaultValue) {
        for (String key : keys) {
            Object value = map.get(key);
            Number numValue = (Number) (value instanceof Number ? value : null);
            if (numValue != null) {
                return numValue.intValue();
            }
        }
        return defaultValue;
    }

    /**
     * The four canLearn flags are not read from settings but derived: a type counts as enabled
     * when its new or review count is above 0. For example, writing counts of 0 for new and 2 for
     * review give true.
     */
    public static Map toPushPayload(LearnSettings settings, String userId) {
        Intrinsics.checkNotNullParameter(settings, "s");

        // Create the DTO
        LearnSettingsPushDto dto = new LearnSettingsPushDto(
                userId,
                settings.getMaxNumberWordForNew(),
                settings.getMaxNumberWordForReview(),
                settings.getMaxQuizBoxForReview(),

                settings.getNumQuizWritingForNew(),
                settings.getNumQuizListeningForNew(),
                settings.getNumQuizMultiChoiceForNew(),
                settings.getNumQuizTrueFalseForNew(),

                settings.getNumQuizWritingForReview(),
                settings.getNumQuizListeningForReview(),
                settings.getNumQuizMultiChoiceForReview(),
                settings.getNumQuizTrueFalseForReview(),

                settings.getQuizShowImage(),
                settings.getEnableSpeakerWhenLearn(),
                settings.getQuizShuffleNewWord(),

                settings.getNumQuizWritingForNew() > 0 || settings.getNumQuizWritingForReview() > 0,
                settings.getNumQuizListeningForNew() > 0 || settings.getNumQuizListeningForReview() > 0,
                settings.getNumQuizMultiChoiceForNew() > 0 || settings.getNumQuizMultiChoiceForReview() > 0,
                settings.getNumQuizTrueFalseForNew() > 0 || settings.getNumQuizTrueFalseForReview() > 0
        );

        // Serialize DTO to Map using Gson
        String json = gson.toJson(dto);
        // Parsing the JSON back yields a map keyed by the DTO's serialized field names, with
        // numbers typed by gsonWithLongNumbers.
        Object parsed = gsonWithLongNumbers.fromJson(json, Map.class);
        Map<?, ?> parsedMap = (Map<?, ?>) (parsed instanceof Map ? parsed : null);

        // If the JSON does not parse to a map, an empty map is returned instead of null.
        if (parsedMap == null) return MapsKt.emptyMap();

        // LinkedHashMap keeps Gson's field order. Entries whose value is null are left out, so a
        // null userId is omitted rather than sent as null.
        Map<Object, Object> result = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : parsedMap.entrySet()) {
            if (entry.getValue() != null) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }
}
