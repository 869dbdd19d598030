/*
 * Kotlin function that casts its input to BaseResponse and returns
 * PurchaseViewModel.mapPurchaseList for the held view model.
 */
package app.billing;

import api.response.BaseResponse;
import kotlin.jvm.functions.Function1;


public final class MapPurchaseList implements Function1 {
   public final PurchaseViewModel owner;

   public MapPurchaseList(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.mapPurchaseList(this.owner, (BaseResponse)value);
   }
}
