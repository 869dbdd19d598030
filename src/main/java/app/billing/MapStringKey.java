package app.billing;

import functions.l_2;

/**
 * Function object that casts its input to String and passes it to applyPromoCodeStatic on the
 * fragment.
 */
public final class MapStringKey implements l_2 {
   public final PaywallFragment owner;

   public MapStringKey(PaywallFragment owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PaywallFragment.applyPromoCodeStatic(this.owner, (String)value);
   }
}
