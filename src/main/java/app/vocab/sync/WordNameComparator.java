package app.vocab.sync;

import com.evvotec.englisheveryday.entities.Word;

import java.util.Comparator;

/**
 * Comparator delegating to RealtimeWordLoader.compareByWordName; both elements must be Word.
 */
public final class WordNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return app.vocab.sync.RealtimeWordLoader.compareByWordName((Word) obj, (Word) obj2);
    }
}
