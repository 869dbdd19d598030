package app.billing;

import functions.l_2;

/**
 * Function object that casts its input to Boolean and passes it to the fragment's loading handler.
 */
public final class MapBoolean implements l_2 {
   public final PaywallFragment owner;

   public MapBoolean(PaywallFragment owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PaywallFragment.onLoadingChangedStatic(this.owner, (Boolean)value);
   }
}
