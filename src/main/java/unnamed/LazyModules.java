/*
 * Singleton holding four lazily created values, each built on first access from an initializer
 * bound to this instance and a number; two getters return the fourth and third as DispatcherType
 * values.
 */
package unnamed;

public final class LazyModules {
    public static final LazyModules INSTANCE = new LazyModules();
    public final SynchronizedLazy lazyFirst = LazyFactory.lazyOf(new ReflectiveLazyValue(this, 21));
    public final SynchronizedLazy lazySecond = LazyFactory.lazyOf(new LazyInitializer(this, 1));
    public final SynchronizedLazy lazyThird = LazyFactory.lazyOf(new LazyInitializer(this, 0));
    public final SynchronizedLazy lazyFourth = LazyFactory.lazyOf(new ReflectiveLazyValue(this, 20));

    public final DispatcherType getPrimaryBackend() {
        return (DispatcherType) lazyFourth.getValue();
    }

    public final DispatcherType getSecondaryBackend() {
        return (DispatcherType) lazyThird.getValue();
    }
}
