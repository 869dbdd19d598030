/*
 * Abstract base for formatters that append an int's text to a StringBuffer, with a volatile names
 * array.
 */
package unnamed;

public abstract class TextFormatter {
    public volatile String[] names;

    public abstract void appendTo(StringBuffer buffer, int value);

    public abstract String[] getNames();

    public abstract int lookupIndex(int value);
}
