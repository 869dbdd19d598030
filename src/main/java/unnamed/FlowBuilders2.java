/*
 * Builds flows that all use the empty context, capacity -2 and the SUSPEND overflow policy. One
 * builder wraps a single flow in a coroutine-scoped flow driven by a worker task; the other merges
 * any number of flows.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class FlowBuilders2 {

    static {
        // Reads the default flow concurrency setting
        MathUtils.readSystemProperty(16, 1, Integer.MAX_VALUE, "kotlinx.coroutines.flow.defaultConcurrency");
    }

    public static final CoroutineScopedFlow transform(DataFlow flow, WorkerTaskCoroutine workerTaskCoroutine) {
        return new CoroutineScopedFlow(new ProduceBlock(workerTaskCoroutine, null), flow, EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND);
    }

    public static final MergedFlow merge(DataFlow... flows) {
        // An empty argument array is replaced by an empty list; otherwise the array is wrapped in
        // a view that starts at index 0.
        Iterable iterable = flows.length == 0 ? CollectionsKt.emptyList() : new ArrayIterableView(flows, 0);
        return new MergedFlow(iterable, EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND);
    }

}
