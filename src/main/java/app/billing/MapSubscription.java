/*
 * Kotlin function that casts its input to BaseResponse and returns
 * PurchaseViewModel.mapSubscription for the held view model.
 */
package app.billing;

import api.response.BaseResponse;
import kotlin.jvm.functions.Function1;


public final class MapSubscription implements Function1 {
   public final PurchaseViewModel owner;

   public MapSubscription(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.mapSubscription(this.owner, (BaseResponse)value);
   }
}
