package app.vocab.sync;

import com.evvotec.englisheveryday.entities.Word;

import java.util.Comparator;

/**
 * Casts both arguments to Word before comparing. A non-Word argument throws.
 */
public final class WordRankComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Ép kiểu tường minh vì a, b ở đây là Object
        return VocabWordListLoader.compareBySrTimeSafe((Word) a, (Word) b);
    }
}
