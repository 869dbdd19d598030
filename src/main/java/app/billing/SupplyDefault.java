/*
 * Kotlin no-argument function that returns PaywallFragment.onPromoRequestedStatic applied to the
 * fragment held here.
 */
package app.billing;

import kotlin.jvm.functions.Function0;


public final class SupplyDefault implements Function0 {
   public final PaywallFragment owner;

   public SupplyDefault(PaywallFragment owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return PaywallFragment.onPromoRequestedStatic(this.owner);
   }
}
