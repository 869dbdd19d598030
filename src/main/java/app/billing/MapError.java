package app.billing;

import functions.l_2;

/**
 * Function object that casts its input to Throwable and passes it to PurchaseViewModel.mapError.
 */
public final class MapError implements l_2 {
   public final PurchaseViewModel owner;

   public MapError(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.mapError(this.owner, (Throwable)value);
   }
}
