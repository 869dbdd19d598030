/*
 * Kotlin two-argument function returning PurchaseViewModel.combineLists of both inputs, each cast
 * to List.
 */
package app.billing;

import java.util.List;
import kotlin.jvm.functions.Function2;


public final class CombineLists implements Function2 {
   @Override
   public final Object invoke(Object first, Object second) {
      return PurchaseViewModel.combineLists((List)first, (List)second);
   }
}
