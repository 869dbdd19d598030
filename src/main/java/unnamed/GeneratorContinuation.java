/*
 * Suspension frame for zzgew.f that keeps a label, a long position and an av8 value across
 * suspensions. On resume it stores the result first, then re-enters zzgew.f with itself.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgew;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class GeneratorContinuation extends ContinuationImpl {
    public final zzgew owner;
    public Object result;
    public long position;
    public av8 state;
    public int label;

    public GeneratorContinuation(zzgew owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return zzgew.f(owner, this);
    }
}
