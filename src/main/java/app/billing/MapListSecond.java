/*
 * Kotlin function that casts its input to List and returns
 * PaywallFragment.submitIntroPaywallItemsStatic for the held fragment.
 */
package app.billing;

import java.util.List;
import kotlin.jvm.functions.Function1;


public final class MapListSecond implements Function1 {
   public final PaywallFragment owner;

   public MapListSecond(PaywallFragment owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PaywallFragment.submitIntroPaywallItemsStatic(this.owner, (List)value);
   }
}
