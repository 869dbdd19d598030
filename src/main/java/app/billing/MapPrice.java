/*
 * Kotlin function that casts its input to BaseResponse and returns PurchaseViewModel.mapPrice for
 * the held view model.
 */
package app.billing;

import api.response.BaseResponse;
import kotlin.jvm.functions.Function1;


public final class MapPrice implements Function1 {
   public final PurchaseViewModel owner;

   public MapPrice(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.mapPrice(this.owner, (BaseResponse)value);
   }
}
