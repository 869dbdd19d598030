/*
 * Holds the resume state of a suspending call to zzgew.d; invokeSuspend stores the delivered
 * result and re-enters zzgew.d with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.android.gms.internal.ads.zzgew;

import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final zzgew owner;
    public Mutex mutex;

    public SuspendContinuation10(zzgew owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label before re-entry, leaving the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return zzgew.d(this.owner, this);
    }
}
