/*
 * Holds the state a suspending method of zzgew keeps across suspension: its owner, the spilled
 * values and a label. invokeSuspend stores the resume result, sets the label's sign bit and
 * re-enters zzgew.j with this object.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgew;

public final class ZzgewContinuation extends BaseContinuation {
    public long spilledLong;
    public ContinuationState spilledState;
    public Object result;
    public int label;
    public final zzgew owner;

    public ZzgewContinuation(zzgew zzgew, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = zzgew;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return zzgew.j(this.owner, this);
    }
}
