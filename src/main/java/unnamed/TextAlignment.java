/*
 * Three text alignments, each pairing the string key returned by getKey with an integer gravity
 * value.
 */
package unnamed;

public enum TextAlignment implements Keyed {
    Left("left", 3),
    Center("center", 1),
    Right("right", 5);


    public final String key;

    public final int gravity;

    TextAlignment(String key, int gravity) {
        this.key = key;
        this.gravity = gravity;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
