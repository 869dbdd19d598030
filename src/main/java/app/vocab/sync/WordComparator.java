/*
 * Comparator that casts both arguments to Word and orders them with
 * RealtimeWordLoader.compareByCreatedAtDesc.
 */
package app.vocab.sync;

import com.evvotec.englisheveryday.entities.Word;

import java.util.Comparator;

public final class WordComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return RealtimeWordLoader.compareByCreatedAtDesc((Word) a, (Word) b);
    }
}
