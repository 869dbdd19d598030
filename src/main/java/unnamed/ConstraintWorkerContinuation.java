/*
 * Resumption state for a suspending ConstraintTrackingWorker.b call. invokeSuspend stores the
 * resumed value, marks labelBits and re-enters b with this object, which keeps step and result
 * between suspensions.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstraintWorkerContinuation
extends BaseContinuation {
    public final ConstraintTrackingWorker worker;
    public WorkerStep step;
    public int labelBits;
    public Object result;

    public ConstraintWorkerContinuation(ConstraintTrackingWorker constraintTrackingWorker, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.worker = constraintTrackingWorker;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // high bit marks the call as resumed from suspension
        this.labelBits |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.b(this.worker, this);
    }
}
