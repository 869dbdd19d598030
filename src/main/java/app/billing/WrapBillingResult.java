package app.billing;

import functions.l_2;

/**
 * Function object that casts its input to the billing result type and passes it to
 * wrapBillingResult.
 */
public final class WrapBillingResult implements l_2 {
   public final PurchaseViewModel owner;

   public WrapBillingResult(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.wrapBillingResult(this.owner, (com.android.billingclient.api.d_2)value);
   }
}
