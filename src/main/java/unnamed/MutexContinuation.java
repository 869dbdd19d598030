/*
 * Resumption state for a suspending zzgew.a call. invokeSuspend records the resumed value, marks
 * labelBits and calls owner.a with this object, which keeps mutex and result across suspensions.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgew;

import kotlinx.coroutines.sync.Mutex;

public final class MutexContinuation
        extends BaseContinuation {
    public final zzgew owner;
    public Mutex mutex;
    public int labelBits;
    public Object result;

    public MutexContinuation(zzgew owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // high bit marks the call as resumed from suspension
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.a(this);
    }
}
