package unnamed;

/**
 * Holds only the shared key list and has no state of its own.
 */
public abstract class PropertyKeys2 {
   // Short property keys, in lookup order.
   public static final MultiPurposeHolder keys = MultiPurposeHolder.jsonQuote("s", "e", "o", "nm", "m", "hd");
}
