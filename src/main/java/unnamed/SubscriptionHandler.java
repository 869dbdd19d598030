package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SubscriptionHandler extends Observable3 {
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
         case 0:
            ((Observable3) this.first).subscribe(new SourceObserver(observer, (Observable3) this.second));
            break;
         case 1:
            ((Observable3) this.first).subscribe(new DoFinallyObserver(observer, (TaskRunnable9) this.second));
            break;
         case 2:
            ((Observable3) this.first).subscribe(new ErrorPolicy(18, this, observer));
            break;
         case 3:
            // The observer receives its disposable before anything is scheduled. The scheduled
            // task is then stored in the parent's holder.
            CompletableDisposableObserver parent = new CompletableDisposableObserver(observer, (Observable3) this.first);
            observer.onAdLoaded(parent);
            Disposable task = ((Scheduler4) this.second).schedule(parent);
            ResourceHolder holder = parent.second;
            DisposableHelper.replace(holder, task);
            break;
         default:
            // As in case 3, the observer gets its disposable before the source is subscribed.
            SingleMapperObserver mapperObserver = new SingleMapperObserver(observer, (SingleMapper) this.second);
            observer.onAdLoaded(mapperObserver);
            ((Single) this.first).j(mapperObserver);
      }

   }
}
