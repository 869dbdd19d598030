package app.billing;

import functions.l_2;

/**
 * Function object that casts its input to Throwable and passes it to
 * PurchaseViewModel.mapThrowable.
 */
public final class MapThrowable implements l_2 {
   public final PurchaseViewModel owner;

   public MapThrowable(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.mapThrowable(this.owner, (Throwable)value);
   }
}
