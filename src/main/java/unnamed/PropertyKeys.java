/*
 * Six property names, passed once through MultiPurposeHolder.jsonQuote at class load.
 */
package unnamed;

public abstract class PropertyKeys {

    public static final MultiPurposeHolder KEYS = MultiPurposeHolder.jsonQuote("nm", "c", "o", "fillEnabled", "r", "hd");
}
