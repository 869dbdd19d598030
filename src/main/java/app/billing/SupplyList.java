/*
 * Kotlin no-argument function that returns PaywallFragment.openTermsConditionsStatic applied to
 * the fragment held here.
 */
package app.billing;

import kotlin.jvm.functions.Function0;


public final class SupplyList implements Function0 {
   public final PaywallFragment owner;

   public SupplyList(PaywallFragment owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return PaywallFragment.openTermsConditionsStatic(this.owner);
   }
}
