package unnamed;

import com.evvotec.englisheveryday.entities.Word;

/**
 * Receives a word report from ReportWordDialog: the word, which of its parts are flagged (IPA,
 * definition, example, image) and the note typed with it.
 */
public interface WordFeedbackListener {
    void onSubmitReport(Word word, boolean ipa, boolean definition, boolean example, boolean image, String note);
}
