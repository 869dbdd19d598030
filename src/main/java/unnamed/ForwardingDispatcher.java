/*
 * Coroutine dispatcher singleton that checks its arguments for null and forwards each block to a
 * shared default dispatcher.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardingDispatcher extends DispatcherType {
    public static final ForwardingDispatcher INSTANCE = new ForwardingDispatcher();
    public static final AudioFormat2 dispatcher = Defaults3.DEFAULT_FORMAT;

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(runnable, "block");
        dispatcher.dispatch(context, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        dispatcher.getClass();
        // Always reports true, so coroutines resumed here always go through dispatch and never run
        // inline.
        return !false;
    }
}
