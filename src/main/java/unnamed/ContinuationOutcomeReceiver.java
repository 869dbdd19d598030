/*
 * Bridges an Android OutcomeReceiver callback to a continuation: the inherited AtomicBoolean
 * starts false and the first of onResult or onError flips it, so the continuation is resumed at
 * most once.
 */
package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final g61 continuation;

    public ContinuationOutcomeReceiver(g61 continuation) {
        super(false);
        this.continuation = continuation;
    }

    public final void onError(Throwable error) {
        // An onResult or onError that arrives after this finds the flag already true and is
        // dropped.
        if (this.compareAndSet(false, true)) {
            this.continuation.resumeWith(AppUtils5.wrapFailure(error));
        }
    }

    public final void onResult(Object result) {
        if (this.compareAndSet(false, true)) {
            this.continuation.resumeWith(result);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + this.get() + ")";
    }
}
