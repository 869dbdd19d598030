package app.billing;

import api.response.BaseResponse;

import functions.l_2;

/**
 * Function object that casts its input to BaseResponse and passes it to
 * PurchaseViewModel.mapProduct.
 */
public final class MapProduct implements l_2 {
   public final PurchaseViewModel owner;

   public MapProduct(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.mapProduct(this.owner, (BaseResponse)value);
   }
}
