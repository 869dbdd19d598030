package app.vocab.sync;

import com.evvotec.englisheveryday.entities.Word;

import java.util.Comparator;

/**
 * Casts both arguments to Word before comparing. A non-Word argument throws.
 */
public final class WordDateComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Ép kiểu tường minh vì a, b là Object
        return VocabWordListLoader.compareByTimeReviewLearnSafe((Word) a, (Word) b);
    }
}
