/*
 * Orders Word objects by delegating to VocabWordListLoader.compareByTimeReviewLearnDescSafe.
 * Arguments that are not Word instances throw ClassCastException.
 */
package app.vocab.sync;

import com.evvotec.englisheveryday.entities.Word;

import java.util.Comparator;

public final class WordLevelComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Ép kiểu tường minh sang Word
        return VocabWordListLoader.compareByTimeReviewLearnDescSafe((Word) a, (Word) b);
    }
}
