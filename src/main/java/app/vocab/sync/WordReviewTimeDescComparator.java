package app.vocab.sync;

import com.evvotec.englisheveryday.entities.Word;

import java.util.Comparator;

/**
 * Comparator delegating to RealtimeWordLoader.compareByReviewTimeDesc; both elements must be
 * Word.
 */
public final class WordReviewTimeDescComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return app.vocab.sync.RealtimeWordLoader.compareByReviewTimeDesc((Word) a, (Word) b);
    }
}
