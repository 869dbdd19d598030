/*
 * A zero-argument Kotlin function that always returns the FragmentEntryPoint given at
 * construction; kind selects a switch branch, but both branches return that same value.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ConstantSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final FragmentEntryPoint value;

    public ConstantSupplier(FragmentEntryPoint value, int kind) {
        super(0);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }
}
