/*
 * Adapts an HTTP service method to a suspending call. suspendAdapter turns the cancellable into a
 * Call2, and the caller's continuation, taken from the last argument, is wrapped in a cancellable
 * continuation. A cancel handler holding the call is registered on it, and the call is enqueued
 * with a callback bound to that continuation. The continuation's result is then returned to the
 * caller.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import okhttp3.Call;

public final class CoroutineCallAdapter
extends HttpServiceMethod {
    public final SuspendHandler suspendAdapter;

    public CoroutineCallAdapter(j6b retrofit, Call.Factory callFactory, Converter responseConverter, SuspendHandler suspendAdapter) {
        super(retrofit, callFactory, responseConverter);
        this.suspendAdapter = suspendAdapter;
    }

    @Override
    public final Object adapt(Cancellable cancellable, Object[] objectArray) {
        Call2 call2 = (Call2)suspendAdapter.adapt(cancellable);
        // The continuation is always the last argument of a suspend call
        Continuation continuation2 = (Continuation)objectArray[objectArray.length - 1];
        try {
            g61 cancellableContinuation = new g61(1, MathUtils.intercepted(continuation2));
            // The handler is given the call and attached before the call is enqueued, so it is in
            // place for the whole time the request runs.
            cancellableContinuation.w(new ContinuationCancelHandler(call2, 1));
            call2.enqueue(new ContinuationCallback(cancellableContinuation));
            Object object = cancellableContinuation.s();
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            return object;
        }
        catch (Exception exception) {
            // An exception thrown while wrapping, registering or enqueueing is handed to
            // suspendAndReport together with the caller's continuation, and is not rethrown here.
            return AppUtilsKt.suspendAndReport(exception, continuation2);
        }
    }
}
