package app.billing;

import api.response.BaseResponse;

import functions.l_2;

/**
 * Function object that casts its input to BaseResponse and passes it to
 * PurchaseViewModel.mapPurchaseList.
 */
public final class MapPurchaseList implements l_2 {
   public final PurchaseViewModel owner;

   public MapPurchaseList(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.mapPurchaseList(this.owner, (BaseResponse)value);
   }
}
