/*
 * A singleton Kotlin function reference to CancellableTask.onAwaitInternalProcessResFunc that
 * passes an awaited result through: invoke returns its third argument unchanged, or throws the
 * stored cause when that argument is a CompletedExceptionally.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AwaitProcessResFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final AwaitProcessResFunction INSTANCE = new AwaitProcessResFunction(3, CancellableTask.class, "onAwaitInternalProcessResFunc", "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public AwaitProcessResFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        try {
            CancellableTask taskCancellable = (CancellableTask) p0;
            AtomicReferenceFieldUpdater updater = CancellableTask.STATE_UPDATER;
            // Fails with NullPointerException if no task is passed.
            taskCancellable.getClass();
            if (p2 instanceof CompletedExceptionally) {
                throw ((CompletedExceptionally) p2).cause;
            }
            return p2;
        } catch (Throwable thrown) {
            // rethrow lets a checked cause leave invoke, which declares no exceptions, without
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
