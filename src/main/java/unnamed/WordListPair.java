package unnamed;

import java.util.List;

/** The two word lists the Firebase source loads (first, second), the first list's size and an error message, if any. */
public final class WordListPair {
    public final List first;
    public final List second;
    public final int count;
    public final String error;

    public WordListPair(List first, List second, int count, String error) {
        this.first = first;
        this.second = second;
        this.count = count;
        this.error = error;
    }
}
