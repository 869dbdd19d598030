/*
 * Pairs a fixed payload with an AdConfig2 and exposes them through the DataProvider accessors,
 * getPayload for the value and getStatus for the config.
 */
package unnamed;

public final class AdResult2 implements DataProvider {
   public final Object value;
   /**
    * Not final, so the config can be reassigned after construction while the payload stays fixed.
    */
   public AdConfig2 config;

   public AdResult2(Object value, AdConfig2 config) {
      this.value = value;
      this.config = config;
   }

   @Override
   public final Object getPayload() {
      return this.value;
   }

   @Override
   public final AdConfig2 getStatus() {
      return this.config;
   }
}
