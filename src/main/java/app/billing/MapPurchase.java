/*
 * Kotlin function that casts its input to a billing Purchase and returns
 * PurchaseViewModel.mapPurchase for the held view model.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import kotlin.jvm.functions.Function1;


public final class MapPurchase implements Function1 {
   public final PurchaseViewModel owner;

   public MapPurchase(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.mapPurchase(this.owner, (Purchase)value);
   }
}
