package app.billing;

import functions.l_2;

/**
 * Function object that casts its input to Throwable and passes it to
 * PurchaseViewModel.mapFailureAlt.
 */
public final class MapFailureAlt implements l_2 {
   public final PurchaseViewModel owner;

   public MapFailureAlt(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.mapFailureAlt(this.owner, (Throwable)value);
   }
}
