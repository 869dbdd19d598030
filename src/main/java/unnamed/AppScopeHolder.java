/*
 * Holds one static lazy provider, wrapped as serializable, around a FactorySupplier built with 0.
 */
package unnamed;

public final class AppScopeHolder implements VideoFrameProcessorFactory {
    public static final LazyProvider instance = LazyUtils.wrapSerializable(new FactorySupplier(0));
}
