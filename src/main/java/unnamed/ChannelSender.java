/*
 * Channel interface that adds reset and a non-suspending offer to the suspending emit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ChannelSender extends ChannelBase, CoroutineScopeRef {
    void reset();

    @Override
    Object emit(Object obj, Continuation continuation);

    boolean offer(Object obj);
}
