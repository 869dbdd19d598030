package app.billing;

import functions.l_2;

/**
 * Function object that casts its input to Throwable and passes it to
 * PurchaseViewModel.mapDismissError.
 */
public final class MapDismissError implements l_2 {
   public final PurchaseViewModel owner;

   public MapDismissError(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.mapDismissError(this.owner, (Throwable)value);
   }
}
