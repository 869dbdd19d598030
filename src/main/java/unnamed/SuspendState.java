/*
 * Continuation for WidgetWordStore.fetchInstallationIds: on resumption it stores the result, marks
 * label and calls fetchInstallationIds again with null and itself, returning what that call
 * returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendState extends ContinuationImpl {
    public int label;
    public Object pendingArg;
    public Object result;
    public final WidgetWordStore repository;

    public SuspendState(WidgetWordStore repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchInstallationIds(null, this);
    }
}
