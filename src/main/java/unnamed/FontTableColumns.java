package unnamed;

public abstract class FontTableColumns {
    /**
     * Four column names quoted through jsonQuote, in this fixed order.
     */
    public static final MultiPurposeHolder COLUMN_NAMES = MultiPurposeHolder.jsonQuote("fFamily", "fName", "fStyle", "ascent");
}
