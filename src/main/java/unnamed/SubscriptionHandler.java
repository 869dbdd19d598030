package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SubscriptionHandler extends Completable {
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * kind picks the branch in subscribeActual. What source and callback must be depends on kind,
    * and they are cast without checks there.
    */
   public SubscriptionHandler(int kind, Object source, Object callback) {
      super();
      this.kind = kind;
      this.first = source;
      this.second = callback;
   }

   @Override
   public final void subscribeActual(AdLoadCallback observer) {
      switch (this.kind) {
         // Kinds 1, 3: no caller builds them and they name classes that no file of the tree declares; moved to SubscriptionHandlerCases.
         case 0:
            ((Completable) this.first).subscribe(new SourceObserver(observer, (Completable) this.second));
            break;
         case 2:
            ((Completable) this.first).subscribe(new ErrorPolicy(18, this, observer));
            break;
         default:
            // As in case 3, the observer gets its disposable before the source is subscribed.
            SingleMapperObserver mapperObserver = new SingleMapperObserver(observer, (SingleMapper) this.second);
            observer.onAdLoaded(mapperObserver);
            ((Single) this.first).j(mapperObserver);
      }

   }
}
