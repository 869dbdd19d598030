/*
 * Kotlin no-argument function that returns PaywallFragment.openFacebookPageStatic applied to the
 * fragment held here.
 */
package app.billing;

import kotlin.jvm.functions.Function0;


public final class SupplyCount implements Function0 {
   public final PaywallFragment owner;

   public SupplyCount(PaywallFragment owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return PaywallFragment.openFacebookPageStatic(this.owner);
   }
}
