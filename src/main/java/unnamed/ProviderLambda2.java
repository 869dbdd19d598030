/*
 * Kotlin zero-argument lambda that invokes the holder's primary function, casts what it yields to
 * ResultHandle, drops it and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ProviderLambda2 extends Lambda implements Function0 {
    public final int mode;
    public final MultiPurposeHolder holder;

    public ProviderLambda2(MultiPurposeHolder holder, int mode) {
        super(0);
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    // The cast throws ClassCastException if primary yields a non-null value of
                    // another type.
                    ResultHandle handle = (ResultHandle) ((Function0) (Lambda) this.holder.primary).invoke();
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    ResultHandle handle = (ResultHandle) ((Function0) (Lambda) this.holder.primary).invoke();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
