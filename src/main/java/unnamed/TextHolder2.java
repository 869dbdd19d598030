/*
 * Keeps a single String set once at construction, which may be null.
 */
package unnamed;

public final class TextHolder2 implements Holder {
    public final String value;

    public TextHolder2(String str) {
        this.value = str;
    }
}
