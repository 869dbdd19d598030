package app.billing;

import functions.l_2;

/**
 * Function object that casts its input to Boolean and passes it to onPurchaseResultShownStatic.
 */
public final class MapBooleanAlt implements l_2 {
   public final PaywallFragment owner;

   public MapBooleanAlt(PaywallFragment owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PaywallFragment.onPurchaseResultShownStatic(this.owner, (Boolean)value);
   }
}
