package unnamed;

import com.evvotec.englisheveryday.entities.Word;

import java.util.Comparator;

/**
 * Kinds 10 and 11: quiz words by their spaced-repetition date, earliest first; a word without one
 * comes first.
 */
public final class WordDueComparator implements Comparator<Object> {
    public final int kind;

    public WordDueComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(dueDate((Word) a), dueDate((Word) b));
    }

    private static long dueDate(Word word) {
        return word.getSrTime() != null ? word.getSrTime().getDate() : 0L;
    }
}
