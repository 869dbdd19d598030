package app.billing;

import java.util.List;

import functions.l_2;

/**
 * Function object that casts its input to List and passes it to submitKolReviewsStatic.
 */
public final class MapListAlt implements l_2 {
   public final PaywallFragment owner;

   public MapListAlt(PaywallFragment owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PaywallFragment.submitKolReviewsStatic(this.owner, (List)value);
   }
}
