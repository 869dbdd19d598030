package app.billing;

import functions.a_2;

/**
 * Function object with no input that calls the fragment's onPaywallResumedStatic handler.
 */
public final class SupplyFlag implements a_2 {
   public final PaywallFragment owner;

   public SupplyFlag(PaywallFragment owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return PaywallFragment.onPaywallResumedStatic(this.owner);
   }
}
