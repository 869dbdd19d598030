/*
 * Converts an assessment response into a ShadowingScore, keeping scores and words only when the
 * response reports success and an error code only when it does not. mapResponse holds the logic,
 * and mapFrom is the ObservableMapper entry point that casts its input and delegates to it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import app.mapping.ObservableMapper;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AssessmentResultMapper extends ObservableMapper {
    public AssessmentResultMapper() {
    }

    public static ShadowingScore mapResponse(AssessmentResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Success requires getSuccess() to be exactly Boolean.TRUE, so a null flag counts as
        // failure.
        boolean success = Intrinsics.areEqual(from.getSuccess(), Boolean.TRUE);
        String str = null;
        // On failure the response's own error code is kept, falling back to ASSESSMENT_ERROR when
        // it is null; on success the error stays null.
        AssessmentResponse assessmentResponse = success ? null : from;
        if (assessmentResponse != null) {
            str = assessmentResponse.getErrorCode();
            if (str == null) {
                str = "ASSESSMENT_ERROR";
            }
        }
        String str2 = str;
        Integer overall = success ? from.getOverall() : null;
        Integer accuracy = success ? from.getAccuracy() : null;
        Integer fluency = success ? from.getFluency() : null;
        Integer completeness = success ? from.getCompleteness() : null;
        List words = CollectionsKt.emptyList();
        if (success) {
            List wordDtos = from.getWords();
            // A null word list is treated as empty, giving an empty word list on success.
            List source = wordDtos != null ? wordDtos : words;
            ArrayList scoredWords = new ArrayList();
            // Words without text are dropped, a missing score becomes 0 and a missing severity
            // becomes OK, so a word with text cat, no score and no severity maps to (cat, 0, OK).
            for (ShadowingWordDto wordDto : (List<ShadowingWordDto>) source) {
                String text = wordDto.getText();
                ShadowingScore.ScoredWord scoredWord;
                if (text == null) {
                    scoredWord = null;
                } else {
                    Integer score = wordDto.getScore();
                    String severity = wordDto.getSeverity();
                    scoredWord = new ShadowingScore.ScoredWord(text, score != null ? score.intValue() : 0, severity == null ? "OK" : severity);
                }
                if (scoredWord != null) {
                    scoredWords.add(scoredWord);
                }
            }
            words = scoredWords;
        }
        return new ShadowingScore(success, str2, overall, accuracy, fluency, completeness, words);
    }

    @Override
    public final Object mapFrom(Object o) {
        // Input that is not an AssessmentResponse fails the cast with ClassCastException.
        return mapResponse((AssessmentResponse) o);
    }

    /**
     * The int argument is ignored.
     */
    public AssessmentResultMapper(int i) {
    }
}
