/*
 * Kotlin function that casts its input to List and returns PaywallFragment.submitKolReviewsStatic
 * for the held fragment.
 */
package app.billing;

import java.util.List;
import kotlin.jvm.functions.Function1;


public final class MapListAlt implements Function1 {
   public final PaywallFragment owner;

   public MapListAlt(PaywallFragment owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PaywallFragment.submitKolReviewsStatic(this.owner, (List)value);
   }
}
