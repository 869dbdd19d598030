/*
 * Completable whose subscribeActual builds a new chain from its two stored objects on every
 * subscription, chosen by kind. Kind 0 runs the first Completable and then the second. Kind 2
 * completes the first Completable when an error matches the predicate. Any other kind flat-maps
 * the first object, a Single, to a Completable through the function.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SubscriptionHandler extends Completable {
   public final int kind;
   /**
    * Its required type depends on kind, and a mismatch shows up as a ClassCastException only at
    * subscription.
    */
   public final Object first;
   /**
    * Holds the second Completable, the Predicate or the Function, depending on kind.
    */
   public final Object second;

   public SubscriptionHandler(int kind, Object source, Object callback) {
      super();
      this.kind = kind;
      this.first = source;
      this.second = callback;
   }

   @Override
   protected final void subscribeActual(CompletableObserver observer) {
      switch (this.kind) {
         // Kinds 1, 3: no caller builds them and they name classes that no file of the tree declares; moved to SubscriptionHandlerCases.
         case 0:
            ((Completable) this.first).andThen((Completable) this.second).subscribe(observer);
            break;
         case 2:
            ((Completable) this.first).onErrorComplete((Predicate<Throwable>) this.second).subscribe(observer);
            break;
         default:
            ((Single) this.first).flatMapCompletable((Function) this.second).subscribe(observer);
      }

   }
}
