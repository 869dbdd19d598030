/*
 * Returns a shared instance picked by kind: 0 yields the system time provider's instance field and
 * any other value the fallback's.
 */
package unnamed;

public final class SingletonSupplier implements CompositeListener {
    public final int kind;

    public SingletonSupplier(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return SystemTimeProvider.instance;
            }
            default: {
                return FallbackInstance.instance;
            }
        }
    }
}
