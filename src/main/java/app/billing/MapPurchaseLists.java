package app.billing;

import java.util.List;

import functions.l_2;

/**
 * Function object that casts its input to List and passes it to
 * PurchaseViewModel.mapPurchaseLists.
 */
public final class MapPurchaseLists implements l_2 {
   public final PurchaseViewModel owner;

   public MapPurchaseLists(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.mapPurchaseLists(this.owner, (List)value);
   }
}
