/*
 * Function reference object that registers a select clause which waits for a CancellableTask to
 * complete. invoke reads the task state through CancellableTask.stateUpdater. If the task has
 * already finished, it completes the select at once. Otherwise it starts the task and attaches a
 * RegisterOnJoinBlock completion handler, storing the handler's disposable handle on the select.
 */
package unnamed;

import kotlin.Unit;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SelectRegistrar extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * This shared instance has arity 3 and is bound by name and signature to
     * registerSelectForOnJoin; invoke ignores its third argument.
     */
    public static final SelectRegistrar REGISTER_ON_JOIN = new SelectRegistrar(3, CancellableTask.class, "registerSelectForOnJoin", "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public SelectRegistrar(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object thisDescriptor;
        CancellableTask job = (CancellableTask) obj;
        SelectState select = (SelectState) obj2;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CancellableTask.stateUpdater;
        // The loop repeats while tryStart returns a negative value, re-reading the state each time
        // so the finished-task check uses the latest state.
        do {
            thisDescriptor = CancellableTask.stateUpdater.get(job);
            // A state that is not an ActiveJobHolder counts as finished, so the select gets Unit
            // as its result and no handler is registered.
            if (!(thisDescriptor instanceof ActiveJobHolder)) {
                ((SelectOutcome) select).result = kotlin.Unit.INSTANCE;
                return kotlin.Unit.INSTANCE;
            }
        } while (job.tryStart(thisDescriptor) < 0);
        ((SelectOutcome) select).disposableHandle = CoroutineUtils.registerCompletionHandler(job, new RegisterOnJoinBlock(job, select, 1));
        return kotlin.Unit.INSTANCE;
    }
}
