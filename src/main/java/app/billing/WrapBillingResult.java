/*
 * Kotlin function that casts its input to a Play Billing BillingResult and returns
 * PurchaseViewModel.wrapBillingResult for the held view model.
 */
package app.billing;

import kotlin.jvm.functions.Function1;
import com.android.billingclient.api.BillingResult;


public final class WrapBillingResult implements Function1 {
   public final PurchaseViewModel owner;

   public WrapBillingResult(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.wrapBillingResult(this.owner, (BillingResult)value);
   }
}
