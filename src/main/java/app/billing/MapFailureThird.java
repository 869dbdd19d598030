package app.billing;

import functions.l_2;

/**
 * Function object that casts its input to Throwable and passes it to
 * PurchaseViewModel.mapFailureThird.
 */
public final class MapFailureThird implements l_2 {
   public final PurchaseViewModel owner;

   public MapFailureThird(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.mapFailureThird(this.owner, (Throwable)value);
   }
}
