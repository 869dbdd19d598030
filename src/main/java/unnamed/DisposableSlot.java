/*
 * Holds one pending resource for a subscriber, with an index that starts at -1, and disposes of
 * that resource when asked.
 */
package unnamed;

public final class DisposableSlot{
  public final SelectOutcome subscriber;
  public final CancellableTask observer;
  public final SuspendLambda2 controller;
  public int index;
  public Object pending;
  public DisposableSlot(SelectOutcome selectInstance,CancellableTask cancellableTask,SuspendLambda2 functionWrapper){
    this.subscriber=selectInstance;
    this.observer=cancellableTask;
    this.controller=functionWrapper;
    this.index=-1;
  }
  public final void disposeCurrent(){
    Object obj=this.pending;
    // An IndexedProducer is cancelled with the slot index and the subscriber's outcome, a
    // Disposable3 is disposed, and any other value, null included, is ignored.
    if(obj instanceof IndexedProducer){
      IndexedProducer function=(IndexedProducer)obj;
      int i=this.index;
      SelectOutcome selectInstance=this.subscriber;
      function.cancel(i,selectInstance.outcome);
      return;
    }
    Disposable3 disposable=obj instanceof Disposable3?(Disposable3)obj:null;
    if(disposable!=null){
      disposable.dispose();
    }
  }
}
