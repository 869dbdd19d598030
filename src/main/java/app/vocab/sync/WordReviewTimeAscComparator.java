package app.vocab.sync;

import com.evvotec.englisheveryday.entities.Word;

import java.util.Comparator;

/**
 * Comparator delegating to RealtimeWordLoader.compareByReviewTimeAsc; both elements must be Word.
 */
public final class WordReviewTimeAscComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return app.vocab.sync.RealtimeWordLoader.compareByReviewTimeAsc((Word) a, (Word) b);
    }
}
