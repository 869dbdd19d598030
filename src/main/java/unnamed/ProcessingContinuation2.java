/*
 * Holds state for a suspending call into host.k. Each resume stores the incoming result, sets the
 * sign bit of label, and calls k again with null and this continuation. first and scope are fields
 * that k can keep values in between resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.android.gms.internal.ads.zzgew;

public final class ProcessingContinuation2 extends ContinuationImpl {
    public Object first;
    public final zzgew host;
    public int label;
    public ScopeHolder scope;
    public Object result;

    public ProcessingContinuation2(zzgew zzgewVar, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = zzgewVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.k(null, this);
    }
}
