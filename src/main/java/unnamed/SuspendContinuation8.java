/*
 * Coroutine continuation for ClientBuilder2.process, with fields for its label, its resume result
 * and the values kept across suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation8 extends ContinuationImpl {
    public int label;
    public final ClientBuilder2 this$0;
    public Object result;
    public Object savedValue;
    public StatsBucket savedState;
    public long savedLongA;
    public long savedLongB;

    public SuspendContinuation8(ClientBuilder2 clientBuilder2, Continuation continuationImpl) {
        super(continuationImpl);
        this.this$0 = clientBuilder2;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the re-entry into process below as a resumption of
        // this continuation rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, 0L, 0L, this);
    }
}
