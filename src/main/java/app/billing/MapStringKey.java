/*
 * Kotlin function that casts its input to String and returns PaywallFragment.applyPromoCodeStatic
 * for the held fragment.
 */
package app.billing;

import kotlin.jvm.functions.Function1;


public final class MapStringKey implements Function1 {
   public final PaywallFragment owner;

   public MapStringKey(PaywallFragment owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PaywallFragment.applyPromoCodeStatic(this.owner, (String)value);
   }
}
