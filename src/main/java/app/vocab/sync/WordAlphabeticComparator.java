package app.vocab.sync;

import com.evvotec.englisheveryday.entities.Word;

import java.util.Comparator;

/**
 * Casts both arguments to Word. Any other type throws ClassCastException.
 */
public final class WordAlphabeticComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Ép kiểu tường minh sang Word để khớp với tham số của phương thức tĩnh
        return VocabWordListLoader.compareByCreatedAtDescSafe((Word) a, (Word) b);
    }
}
