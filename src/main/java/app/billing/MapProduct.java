/*
 * Kotlin function that casts its input to BaseResponse and returns PurchaseViewModel.mapProduct
 * for the held view model.
 */
package app.billing;

import api.response.BaseResponse;
import kotlin.jvm.functions.Function1;


public final class MapProduct implements Function1 {
   public final PurchaseViewModel owner;

   public MapProduct(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.mapProduct(this.owner, (BaseResponse)value);
   }
}
