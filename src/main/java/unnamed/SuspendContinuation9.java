/*
 * Holds the resume state for ClientBuilder2's suspending build. On resumption it stores the
 * result, flags label with its sign bit and calls build again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation9 extends ContinuationImpl {
    public ClientBuilder2 builder;
    public Object result;
    public int label;
    public final ClientBuilder2 owner;

    public SuspendContinuation9(ClientBuilder2 clientBuilder2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = clientBuilder2;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on each resumption, while the lower bits of label are left as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.build(this);
    }
}
