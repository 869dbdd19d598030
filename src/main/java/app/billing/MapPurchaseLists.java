/*
 * Kotlin function that casts its input to List and returns PurchaseViewModel.mapPurchaseLists for
 * the held view model.
 */
package app.billing;

import java.util.List;
import kotlin.jvm.functions.Function1;


public final class MapPurchaseLists implements Function1 {
   public final PurchaseViewModel owner;

   public MapPurchaseLists(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.mapPurchaseLists(this.owner, (List)value);
   }
}
