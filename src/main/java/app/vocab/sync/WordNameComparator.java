package app.vocab.sync;

import com.evvotec.englisheveryday.entities.Word;

import java.util.Comparator;

/**
 * Comparator delegating to RealtimeWordLoader.compareByWordName; both elements must be Word.
 */
public final class WordNameComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return app.vocab.sync.RealtimeWordLoader.compareByWordName((Word) a, (Word) b);
    }
}
