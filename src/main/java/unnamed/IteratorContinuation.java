/*
 * Holds the state of a suspended SuspendIteration.run call. invokeSuspend records the resumed
 * result, sets the top bit of label and calls run again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.io.Serializable;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public Object result;
    public Serializable source;
    public Iterator iterator;
    public int label;

    public IteratorContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return SuspendIteration.run(null, null, this);
    }
}
