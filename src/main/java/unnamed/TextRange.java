package unnamed;

/** A word's span in a text, start inclusive and end exclusive (the clickable-word text views). */
public final class TextRange {
    public final int start;
    public final int end;

    public TextRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
