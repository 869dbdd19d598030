/*
 * Turns a service call into a suspending result. The adapted call gets a cancellation handler on a
 * cancellable continuation built from the caller's intercepted continuation, is then enqueued with
 * a dispatcher wrapping that continuation, and the continuation's getResult value is returned. Any
 * exception thrown while setting this up is handed to suspendAndReport with the continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.Call;
import kotlin.coroutines.Continuation;

public final class SuspendCallAdapter extends HttpServiceMethod{
  public final SuspendHandler callAdapter;
  public SuspendCallAdapter(RequestFactory requestFactory,Call.Factory callFactory,Converter responseConverter,SuspendHandler callAdapter){
    super(requestFactory,callFactory,responseConverter);
    this.callAdapter=callAdapter;
  }
  @Override public final Object adapt(Cancellable rawCall, Object[] args){
    ServiceCall call=(ServiceCall) callAdapter.adapt(rawCall);
    // A suspend method receives its continuation as the final argument, so args must hold at least
    // one element.
    Continuation continuation=(Continuation) args[args.length-1];
    try{
      CancellableSuspension cancellableContinuation=new CancellableSuspension(1,MathUtils.intercepted(continuation));
      cancellableContinuation.invokeOnCancellation(new ContinuationCancelHandler(call,0));
      MultiDispatcher callback=new MultiDispatcher(cancellableContinuation,24);
      call.enqueue(callback);
      Object result=cancellableContinuation.getResult();
      CoroutineSingletons suspended=CoroutineSingletons.COROUTINE_SUSPENDED;
      return result;
    }catch(Exception e){
      return AppUtilsKt.suspendAndReport(e,continuation);
    }
  }
}
