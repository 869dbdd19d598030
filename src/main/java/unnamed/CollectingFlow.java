/*
 * Channel-backed flow that, when collected, forwards straight to its upstream flow; fuse copies it
 * with new settings around the same upstream.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class CollectingFlow extends UpstreamChannelFlow {

    @Override
    public final ChannelBackedFlow fuse(ExecutionContext newContext, int newCapacity, OverflowStrategy newOverflow) {
        return new CollectingFlow(newCapacity, newOverflow, newContext, this.flow);
    }

    @Override
    public final FlowSource dropChannelOperators() {
        return this.flow;
    }

    @Override
    public final Object flowCollect(FlowSink collector, Continuation completion) {
        Object collect = this.flow.collect(collector, completion);
        // Passes the suspension marker through so the caller suspends too; otherwise collection
        // finished and Unit is returned.
        return collect == SuspendState.COROUTINE_SUSPENDED ? collect : kotlin.Unit.INSTANCE;
    }

    public CollectingFlow(int capacity, OverflowStrategy onBufferOverflow, ExecutionContext context, FlowSource flow) {
        super(capacity, onBufferOverflow, context, flow);
    }
}
