package app.billing;

import functions.a_2;

/**
 * Function object with no input that calls the fragment's openFacebookPageStatic handler.
 */
public final class SupplyCount implements a_2 {
   public final PaywallFragment owner;

   public SupplyCount(PaywallFragment owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return PaywallFragment.openFacebookPageStatic(this.owner);
   }
}
