/*
 * A one-argument Kotlin lambda that cancels the held Call2 each time it is invoked and returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ContinuationCancelHandler extends Lambda implements Function1 {
    public final int variant;
    public final Call2 call;

    public ContinuationCancelHandler(Call2 call2, int i) {
        super(1);
        this.variant = i;
        this.call = call2;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // The argument is cast to Throwable, so anything else passed in throws ClassCastException
        // before the cancel.
        Throwable th = (Throwable) obj;
        // Variant 0 and every other value reach the same cancel call.
        switch (variant) {
            case 0:
                this.call.cancel();
                return kotlin.Unit.INSTANCE;
            default:
                this.call.cancel();
                return kotlin.Unit.INSTANCE;
        }
    }
}
