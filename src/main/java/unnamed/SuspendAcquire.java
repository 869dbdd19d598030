/*
 * Suspension state for the reminder syncer's runScheduledCheck: resuming stores the result and
 * calls that method again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class SuspendAcquire extends ContinuationImpl {

    public Object result;
    public Mutex mutex;
    public int label;
    public final ReminderSyncer syncer;

    public SuspendAcquire(ReminderSyncer reminderSyncer, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.syncer = reminderSyncer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resume rather than a fresh start, while the
        // lower bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.syncer.runScheduledCheck(this);
    }
}
