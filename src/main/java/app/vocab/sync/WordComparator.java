package app.vocab.sync;

import com.evvotec.englisheveryday.entities.Word;

import java.util.Comparator;

/**
 * Orders words through the loader's created-at comparison, which the name says is newest first.
 * Non-Word arguments throw ClassCastException.
 */
public final class WordComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return RealtimeWordLoader.compareByCreatedAtDesc((Word) obj, (Word) obj2);
    }
}
