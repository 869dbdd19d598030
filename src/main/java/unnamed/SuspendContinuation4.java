/*
 * Continuation state for ReminderSyncer.readCachedLink: on resume it stores the result, sets the
 * top bit of label and calls readCachedLink again with itself, so the suspended call continues
 * from the state kept here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReminderSyncer owner;

    public SuspendContinuation4(ReminderSyncer reminderSyncer, Continuation continuation) {
        super(continuation);
        this.owner = reminderSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.readCachedLink(this);
    }
}
