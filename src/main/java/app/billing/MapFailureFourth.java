package app.billing;

import functions.l_2;

/**
 * Function object that casts its input to Throwable and passes it to
 * PurchaseViewModel.mapFailureFourth.
 */
public final class MapFailureFourth implements l_2 {
   public final PurchaseViewModel owner;

   public MapFailureFourth(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.mapFailureFourth(this.owner, (Throwable)value);
   }
}
