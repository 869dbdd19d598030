/*
 * Continuation state for a suspending zzgew.e call, holding saved locals across suspension.
 * invokeSuspend stores the incoming result, sets the sign bit of labelState and re-enters zzgew.e
 * with this object.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgew;

public final class SuspendContinuation6 extends BaseContinuation {
    public FlowSource flow;
    public long savedOffset;
    public Object savedResult;
    public int labelState;
    public String savedKey;
    public final zzgew owner;

    public SuspendContinuation6(zzgew owner, BaseContinuation crownContinuation) {
        super(crownContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        this.labelState |= Integer.MIN_VALUE;
        return zzgew.e(this.owner, null, this);
    }

}
