/*
 * Kotlin function that casts its input to TransactionPackageItem and returns
 * PaywallFragment.onPurchaseOptionClickedStatic for the held fragment; other input types throw
 * ClassCastException.
 */
package app.billing;

import app.transaction.TransactionPackageItem;
import kotlin.jvm.functions.Function1;


public final class MapSkuDetails implements Function1 {
   public final PaywallFragment owner;

   public MapSkuDetails(PaywallFragment owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PaywallFragment.onPurchaseOptionClickedStatic(this.owner, (TransactionPackageItem)value);
   }
}
