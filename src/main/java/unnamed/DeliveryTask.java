/*
 * Runnable that forwards one start, complete or cancel event to the JobHandler held by the owner's
 * ServiceHolder, unpacking the pair into an Integer and a MediaPeriodId2 and passing target and
 * listener along unchanged.
 */
package unnamed;

import android.util.Pair;

public final class DeliveryTask implements Runnable {
    public final int kind;
    public final ErrorHandler2 listener;
    public final MultiPurposeHolder owner;
    public final Pair pair;
    public final Listener target;

    public DeliveryTask(MultiPurposeHolder owner, Pair pair, Listener target, ErrorHandler2 listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.pair = pair;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Kind 0 calls handleStart and 1 calls handleComplete; any other value, such as 2 or -1,
        // falls to handleCancel.
        switch (kind) {
            case 0:
                // owner.secondary must hold a ServiceHolder whose handler is a JobHandler, or
                // these casts throw ClassCastException when the task runs.
                JobHandler jobHandler = (JobHandler) ((ServiceHolder) owner.secondary).handler;
                Pair pair = this.pair;
                jobHandler.handleStart((Integer) pair.first, (MediaPeriodId2) pair.second, target, listener);
                return;

            case 1:
                JobHandler jobHandler2 = (JobHandler) ((ServiceHolder) owner.secondary).handler;
                Pair pair2 = this.pair;
                jobHandler2.handleComplete((Integer) pair2.first, (MediaPeriodId2) pair2.second, target, listener);
                return;

            default:
                JobHandler jobHandler3 = (JobHandler) ((ServiceHolder) owner.secondary).handler;
                Pair pair3 = this.pair;
                jobHandler3.handleCancel((Integer) pair3.first, (MediaPeriodId2) pair3.second, target, listener);
        }
    }
}
