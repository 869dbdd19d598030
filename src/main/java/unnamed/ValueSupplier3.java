/*
 * Zero-argument function that returns the WritingResultFragment given at construction on every
 * call, without creating or changing anything.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ValueSupplier3 extends Lambda implements kotlin.jvm.functions.Function0 {
    public final WritingResultFragment value;
    public final int kind;

    public ValueSupplier3(WritingResultFragment value, int kind) {
        super(0);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return value;
    }
}
