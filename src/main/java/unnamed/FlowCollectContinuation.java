/*
 * Holds the local state of CacheRepository.process while it is suspended: repository, manager,
 * item collection, iterator, current item and index are kept here between resumptions, and label
 * records the resume point.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends ContinuationImpl {
    public CacheRepository repository;
    public MediaFileCacheManager manager;
    public Collection items;
    public Iterator iterator;
    public PendingItem item;
    public int index;
    public Object result;
    public int label;
    public final CacheRepository receiver;

    public FlowCollectContinuation(CacheRepository receiver, Continuation completion) {
        super(completion);
        this.receiver = receiver;
    }

    // Stores the resumed value, marks the continuation as resumed and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The null and zero arguments are not used for the resumed call; process reads its state
        // back from this object.
        return this.receiver.process(null, 0, null, this);
    }
}
