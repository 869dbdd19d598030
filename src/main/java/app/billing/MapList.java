/*
 * Kotlin function that casts its input to List and returns PurchaseViewModel.mapList for the held
 * view model.
 */
package app.billing;

import java.util.List;
import kotlin.jvm.functions.Function1;


public final class MapList implements Function1 {
   public final PurchaseViewModel owner;

   public MapList(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.mapList(this.owner, (List)value);
   }
}
