package app.billing;

import api.response.BaseResponse;

import functions.l_2;

/**
 * Function object that casts its input to BaseResponse and passes it to
 * PurchaseViewModel.mapOrderResult.
 */
public final class MapOrderResult implements l_2 {
   public final PurchaseViewModel owner;

   public MapOrderResult(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.mapOrderResult(this.owner, (BaseResponse)value);
   }
}
