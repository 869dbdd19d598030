/*
 * Kotlin function that casts its input to BaseResponse and returns
 * PurchaseViewModel.mapOrderResult for the held view model.
 */
package app.billing;

import api.response.BaseResponse;
import kotlin.jvm.functions.Function1;


public final class MapOrderResult implements Function1 {
   public final PurchaseViewModel owner;

   public MapOrderResult(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.mapOrderResult(this.owner, (BaseResponse)value);
   }
}
