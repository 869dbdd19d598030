/*
 * Holds SessionCoordinator.awaitReady's suspended label and result. On resume it stores the
 * result, sets the label's top bit and calls awaitReady again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@link SessionCoordinator#awaitReady}.
 */
public final class ResumableContinuation3 extends ContinuationImpl {

    public final SessionCoordinator owner;

    public int label;

    public Object result;

    public ResumableContinuation3(SessionCoordinator owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // 0L is passed as the first argument on every resume, whatever the first call passed.
        return this.owner.awaitReady(0L, this);
    }
}
