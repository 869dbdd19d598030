/*
 * Serializer registered for String.class that dispatches each value by its runtime class. It
 * caches the chosen serializer per class in an AppUtils2 cache, which createComponent swaps for a
 * new one after a miss.
 */
package unnamed;

public final class gnc extends jnc {

    /**
     * Transient, so readResolve resets it to the empty cache after deserialization.
     */
    public transient AppUtils2 serializers = EmptyViewModelFactory.INSTANCE;

    public gnc() {
        super(String.class, 0);
    }

    @Override
    public final void g(Object value, l97 gen, rvb provider) {
        Class clazz = value.getClass();
        AppUtils2 oldCache = this.serializers;
        ContextValue serializer = oldCache.getComponent(clazz);
        // On a cache miss, Object.class gets an fnc built with 8, and any other class is resolved
        // through the provider. Either way the result is cached for later values of the same
        // class.
        if (serializer == null) {
            if (clazz == Object.class) {
                serializer = new fnc(clazz, 8);
                this.serializers = oldCache.createComponent(clazz, serializer);
            } else {
                serializer = provider.K0(provider.j.c(clazz), null);
                AppUtils2 newCache = oldCache.createComponent(clazz, serializer);
                if (oldCache != newCache) {
                    this.serializers = newCache;
                }
            }
        }
        serializer.g(value, gen, provider);
    }

    public Object readResolve() {
        this.serializers = EmptyViewModelFactory.INSTANCE;
        return this;
    }

}
