/*
 * Shared singleton Function0 whose invoke always returns null.
 */
package unnamed;

public final class NullSupplier implements kotlin.jvm.functions.Function0 {
    public static final NullSupplier instance = new NullSupplier();

    @Override
    public final Object invoke() {
        return null;
    }
}
