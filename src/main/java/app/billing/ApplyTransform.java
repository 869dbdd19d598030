/*
 * Adapts a Kotlin one-argument function to RxJava's Function by passing it and each input to
 * PurchaseViewModel.applyTransform.
 */
package app.billing;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Function;

public final class ApplyTransform implements Function {
   public final Function1 owner;

   public ApplyTransform(Function1 owner) {
      this.owner = owner;
   }

   @Override
   public final Object apply(Object value) {
      return PurchaseViewModel.applyTransform(this.owner, value);
   }
}
