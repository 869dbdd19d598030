/*
 * Checks that a flow value is emitted from the collector's own context by folding over the
 * emission's context elements. The owner is the SafeFlowCollector. first is the running count and
 * second is the element being visited. Each element that matches the collector's raises the count
 * by one, and a mismatch gives Integer.MIN_VALUE. The job element instead has its parent chain
 * walked up to the collecting job.
 */
package unnamed;

/** Kinds 0 of {@link ReducerLambda}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ReducerLambdaCases {
    // from ReducerLambda, public final Object invoke(...)
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                SafeFlowCollector collector = (SafeFlowCollector) this.owner;
                int intValue = ((Integer) first).intValue();
                ContextElement element = (ContextElement) second;
                ContextKey key = element.getKey();
                ContextElement collectElement = collector.collectContext.get(key);
                // Every element except the job must be the very instance the collector holds under
                // the same key. For example, count 2 with an identical element gives 3, and a
                // different element gives MIN_VALUE.
                if (key != WidgetWordStore.JOB_KEY) {
                    if (element != collectElement) {
                        return Integer.MIN_VALUE;
                    }
                    return Integer.valueOf(intValue + 1);
                }
                CoroutineJob collectJob = (CoroutineJob) collectElement;
                CoroutineJob emissionParent = (CoroutineJob) element;
                // Climbs from the emission's job and stops at the collecting job or at any job
                // that is not a SuspendContinuationFrame. A frame with no parent handle ends the
                // walk at null.
                while (true) {
                    if (emissionParent == null) {
                        emissionParent = null;
                        break;
                    } else if (emissionParent == collectJob || !(emissionParent instanceof SuspendContinuationFrame)) {
                        break;
                    } else {
                        ChildJob handle = (ChildJob) CancellableTask.parentHandleUpdater.get((SuspendContinuationFrame) emissionParent);
                        if (handle != null) {
                            emissionParent = handle.getParent();
                        } else {
                            emissionParent = null;
                        }
                    }
                }
                // If the collector has no job and the walk ended at null, the count is unchanged:
                // 3 stays 3. If the walk reached the collecting job, 3 becomes 4.
                if (emissionParent == collectJob) {
                    if (collectJob == null) {
                        return Integer.valueOf(intValue);
                    }
                    return Integer.valueOf(intValue + 1);
                }
                // Any other ancestor means a different coroutine emitted, and that always throws.
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
        }
    }
}
