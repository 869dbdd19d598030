/*
 * Kotlin function that casts its input to Boolean and returns
 * PaywallFragment.onPurchaseResultShownStatic for the held fragment.
 */
package app.billing;

import kotlin.jvm.functions.Function1;


public final class MapBooleanAlt implements Function1 {
   public final PaywallFragment owner;

   public MapBooleanAlt(PaywallFragment owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PaywallFragment.onPurchaseResultShownStatic(this.owner, (Boolean)value);
   }
}
