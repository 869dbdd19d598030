/*
 * Holds the suspended state of MutexOwner.acquire between resumptions: the label, the last result
 * and the mutex in use. On resume it stores the result, sets the label's top bit and calls acquire
 * again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

/**
 * Coroutine continuation for {@link MutexOwner#acquire}.
 */
public final class MutexContinuation2 extends ContinuationImpl {

    public final MutexOwner owner;

    public int label;

    public Object result;

    public Mutex mutex;

    public MutexContinuation2(MutexOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call to acquire as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.acquire(this);
    }
}
