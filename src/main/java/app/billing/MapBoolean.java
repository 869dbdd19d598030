/*
 * Kotlin function that casts its input to Boolean and returns
 * PaywallFragment.onLoadingChangedStatic for the held fragment.
 */
package app.billing;

import kotlin.jvm.functions.Function1;


public final class MapBoolean implements Function1 {
   public final PaywallFragment owner;

   public MapBoolean(PaywallFragment owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PaywallFragment.onLoadingChangedStatic(this.owner, (Boolean)value);
   }
}
