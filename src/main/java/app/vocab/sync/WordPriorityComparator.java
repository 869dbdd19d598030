/*
 * Orders Word objects via VocabWordListLoader.compareByWordAlphaSafe. Non-Word arguments throw
 * ClassCastException.
 */
package app.vocab.sync;

import com.evvotec.englisheveryday.entities.Word;

import java.util.Comparator;

public final class WordPriorityComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return VocabWordListLoader.compareByWordAlphaSafe((Word) a, (Word) b);
    }
}
