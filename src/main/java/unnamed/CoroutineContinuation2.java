/*
 * Saved state for a collectChannel call that is suspended on a coroutine.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineContinuation2 extends BaseContinuation {
    public k84 flow;
    public hza state;
    public CollectState collector;
    public boolean consume;
    public Object result;
    public int labelBits;

    public CoroutineContinuation2(Continuation completion) {
        super(completion);
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resume. Null arguments are passed, so collectChannel can only take
        // its state from this object's fields.
        this.labelBits |= 0x80000000;
        return AppHelpersLibraryCopies.collectChannel(null, null, false, this);
    }
}
