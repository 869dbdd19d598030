package app.billing;

import functions.a_2;

/**
 * Function object with no input that calls the fragment's openPrivacyPolicyStatic handler.
 */
public final class SupplyEmpty implements a_2 {
   public final PaywallFragment owner;

   public SupplyEmpty(PaywallFragment owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return PaywallFragment.openPrivacyPolicyStatic(this.owner);
   }
}
