package app.billing;

import java.util.List;

import functions.p_2;

/**
 * Stateless two-argument function that casts both inputs to List and combines them.
 */
public final class CombineLists implements p_2 {
   @Override
   public final Object invoke(Object first, Object second) {
      return PurchaseViewModel.combineLists((List)first, (List)second);
   }
}
