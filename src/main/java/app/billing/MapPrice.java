package app.billing;

import api.response.BaseResponse;

import functions.l_2;

/**
 * Function object that casts its input to BaseResponse and passes it to
 * PurchaseViewModel.mapPrice.
 */
public final class MapPrice implements l_2 {
   public final PurchaseViewModel owner;

   public MapPrice(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.mapPrice(this.owner, (BaseResponse)value);
   }
}
