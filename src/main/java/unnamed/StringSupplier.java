/*
 * Returns the supplier's result cast to String, and both kind branches do the same. The
 * constructor casts the supplier to Lambda, so any other Function0 fails there.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class StringSupplier implements InsetsMapper {
    public final Lambda supplier;
    public final int kind;

    public StringSupplier(int kind, kotlin.jvm.functions.Function0 supplier) {
        this.kind = kind;
        this.supplier = (Lambda) supplier;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return (String) ((kotlin.jvm.functions.Function0) supplier).invoke();
            default:
                return (String) ((kotlin.jvm.functions.Function0) supplier).invoke();
        }
    }
}
