package app.billing;

import functions.a_2;

/**
 * Function object with no input that calls the fragment's onPromoRequestedStatic handler.
 */
public final class SupplyDefault implements a_2 {
   public final PaywallFragment owner;

   public SupplyDefault(PaywallFragment owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return PaywallFragment.onPromoRequestedStatic(this.owner);
   }
}
