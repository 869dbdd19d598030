/*
 * Keeps one static MultiPurposeHolder built once from five short field-name strings.
 */
package unnamed;

public abstract class SyncFieldNames {
   public static final MultiPurposeHolder FIELD_NAMES;

   static {
      FIELD_NAMES = MultiPurposeHolder.jsonQuote("nm", "p", "s", "r", "hd");
   }
}
