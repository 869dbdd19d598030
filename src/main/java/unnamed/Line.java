package unnamed;

/**
 * One subtitle line to translate: its order number (1-based) and its text.
 */
public final class Line {
    public final int id;
    public final String text;

    public Line(int id, String text) {
        this.id = id;
        this.text = text;
    }
}
