/*
 * Kotlin function that casts its input to List and passes it, with the list and view model
 * captured at construction, to PurchaseViewModel.mapWithItems.
 */
package app.billing;

import java.util.List;
import kotlin.jvm.functions.Function1;


public final class MapWithItems implements Function1 {
   public final List items;
   public final PurchaseViewModel owner;

   public MapWithItems(List items, PurchaseViewModel owner) {
      this.items = items;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.mapWithItems(this.items, this.owner, (List)value);
   }
}
