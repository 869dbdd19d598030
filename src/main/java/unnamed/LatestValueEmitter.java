/*
 * Makes sure one live LatestValueHolder sits in the shared atomic reference and passes it to b.h
 * at most once. A missing holder, or one whose g() reports true, is replaced by compare-and-set.
 * The holder's d flag decides which caller does the dispatch.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class LatestValueEmitter extends BaseEmitter {
    public final void ensureStarted() {
        LatestEmitterImpl latestFlowableRunnable = (LatestEmitterImpl) this;
        LatestValueHolder actionRef;
        // Reuse the current holder, or install a fresh one when it is missing or finished.
        retry:
        while (true) {
            AtomicReference atomicReference = latestFlowableRunnable.c;
            actionRef = (LatestValueHolder) atomicReference.get();
            if (actionRef == null || actionRef.g()) {
                LatestValueHolder actionRef2 = new LatestValueHolder(atomicReference, latestFlowableRunnable.d);
                while (true) {
                    if (atomicReference.compareAndSet(actionRef, actionRef2)) {
                        actionRef = actionRef2;
                        break retry;
                    }
                    // Another thread installed a different holder, so the outer loop rereads the
                    // reference and checks that holder instead of overwriting it.
                    if (atomicReference.get() != actionRef) {
                        break;
                    }
                }
            } else {
                break;
            }
        }
        AtomicBoolean atomicBoolean = actionRef.d;
        // Only the caller that flips d from false to true dispatches; any later caller, or one
        // racing on the same holder, returns here.
        if (atomicBoolean.get() || !atomicBoolean.compareAndSet(false, true)) {
            return;
        }
        latestFlowableRunnable.b.h(actionRef);
    }
}
