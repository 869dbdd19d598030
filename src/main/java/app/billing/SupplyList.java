package app.billing;

import functions.a_2;

/**
 * Function object with no input that calls the fragment's openTermsConditionsStatic handler.
 */
public final class SupplyList implements a_2 {
   public final PaywallFragment owner;

   public SupplyList(PaywallFragment owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return PaywallFragment.openTermsConditionsStatic(this.owner);
   }
}
