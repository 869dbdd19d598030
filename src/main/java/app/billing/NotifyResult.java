/*
 * RxJava Consumer that passes the held Kotlin function and each received value to
 * PurchaseViewModel.notifyResult, returning nothing.
 */
package app.billing;


import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

public final class NotifyResult implements Consumer {
   public final Function1 owner;

   public NotifyResult(Function1 owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      PurchaseViewModel.notifyResult(this.owner, value);
   }
}
