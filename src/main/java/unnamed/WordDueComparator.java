package unnamed;

import com.evvotec.englisheveryday.entities.Word;

import java.util.Comparator;

/**
 * Kind 9: match ranges ({start, end}) by start. Kinds 10 and 11: quiz words by their
 * spaced-repetition date, earliest first; a word without one comes first.
 */
public final class WordDueComparator implements Comparator<Object> {
    public final int kind;

    public WordDueComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 9) {
            return Integer.compare(((int[]) a)[0], ((int[]) b)[0]);
        }
        return Long.compare(dueDate((Word) a), dueDate((Word) b));
    }

    private static long dueDate(Word word) {
        return word.getSrTime() != null ? word.getSrTime().getDate() : 0L;
    }
}
