package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Adds an await entry point to the p1 job that suspends through o until a result is ready. It
 * passes through o's return value unchanged, so the coroutine suspension marker reaches the caller
 * intact.
 */
public class SuspendJob extends p1 implements ss2 {
    public SuspendJob(CoroutineContext context, boolean z, boolean z2) {
        super(context, z, z2);
    }

    @Override
    public final Object await(Continuation continuation) {
        Object result = o(continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
