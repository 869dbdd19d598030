package unnamed;

/**
 * A half-open range [start, end) of character positions in a text, e.g. one word.
 */
public final class TextRange {
    public final int start;
    public final int end;

    public TextRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
