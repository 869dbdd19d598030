/*
 * Stores a VocabPracticeActivity as an ActivityCallback; the class declares nothing beyond that
 * field.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity;

public final class VocabPracticeListener implements ActivityCallback {
    public final VocabPracticeActivity activity;

    public VocabPracticeListener(VocabPracticeActivity vocabPracticeActivity) {
        this.activity = vocabPracticeActivity;
    }
}
