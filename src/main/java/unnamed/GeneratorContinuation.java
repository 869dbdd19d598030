package unnamed;

import com.google.android.gms.internal.ads.zzgew;

public final class GeneratorContinuation extends c12 {
    public final zzgew owner;
    public Object result;
    public long position;
    public av8 state;
    public int label;

    public GeneratorContinuation(zzgew owner, c12 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets zzgew.f treat this call as resuming this
        // continuation.
        label |= Integer.MIN_VALUE;
        return zzgew.f(owner, this);
    }
}
