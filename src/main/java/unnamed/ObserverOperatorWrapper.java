package unnamed;

import io.reactivex.rxjava3.core.Completable;
public final class ObserverOperatorWrapper extends Completable {

   public final int mode;
   public final Object upstream;
   public final Object operator;

   public ObserverOperatorWrapper(int mode, Object upstream, Object operator) {
      super();
      this.mode = mode;
      this.upstream = upstream;
      this.operator = operator;
   }

   @Override
   public final void subscribeActual(AdLoadCallback observer) {
      // Mode 0 subscribes through a scheduler and mode 1 resumes on error. Other modes transform a
      // ForwardableSource.
      switch(this.mode) {
      case 0:
         ((Completable)this.upstream).subscribe(new SchedulerObserver(observer, (Scheduler4)this.operator));
         return;
      case 1:
         OnErrorResumeNextObserver resumeObserver = new OnErrorResumeNextObserver(observer, (Transformer2)this.operator);
         // The observer gets its handle through onSubscribe before the upstream subscription can
         // emit.
         observer.onSubscribe(resumeObserver);
         ((Completable)this.upstream).subscribe(resumeObserver);
         return;
      default:
         TransformerObserver fElement = new TransformerObserver(observer, (Transformer2)this.operator);
         observer.onSubscribe(fElement);
         ((ForwardableSource)this.upstream).subscribe(fElement);
      }
   }
}
