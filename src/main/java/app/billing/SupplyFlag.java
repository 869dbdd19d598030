/*
 * Kotlin no-argument function that returns PaywallFragment.onPaywallResumedStatic applied to the
 * fragment held here.
 */
package app.billing;

import kotlin.jvm.functions.Function0;


public final class SupplyFlag implements Function0 {
   public final PaywallFragment owner;

   public SupplyFlag(PaywallFragment owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return PaywallFragment.onPaywallResumedStatic(this.owner);
   }
}
