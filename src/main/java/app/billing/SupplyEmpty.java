/*
 * Kotlin no-argument function that returns PaywallFragment.openPrivacyPolicyStatic applied to the
 * fragment held here.
 */
package app.billing;

import kotlin.jvm.functions.Function0;


public final class SupplyEmpty implements Function0 {
   public final PaywallFragment owner;

   public SupplyEmpty(PaywallFragment owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return PaywallFragment.openPrivacyPolicyStatic(this.owner);
   }
}
