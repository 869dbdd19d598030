/*
 * Function0 that returns, on every invoke, the IeltsWritingTaskFragment given at construction.
 * Both kind branches return that same value.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier extends Lambda implements Function0 {
    public final int kind;

    public final IeltsWritingTaskFragment value;

    @Override 
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    public ValueSupplier(IeltsWritingTaskFragment value, int kind) {
        super(0);
        this.kind = kind;
        this.value = value;
    }

}
