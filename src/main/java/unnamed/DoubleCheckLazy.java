/*
 * Caches the first value a provider yields and returns it on every later call. Only calls that
 * still see the sentinel take the lock. asLazy and wrapProvider avoid wrapping a provider twice.
 * get reads the volatile value first; while it still holds the sentinel, get locks, checks again,
 * calls the provider once and stores the result.
 */
package unnamed;

import java.util.Objects;
import javax.inject.Provider;

public final class DoubleCheckLazy implements Provider,
        LazyProvider {
    /**
     * A private sentinel is used instead of null, so a provider that returns null still has its
     * result cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value;
    /**
     * Double-checked locking: the provider is dropped once the value has been created.
     */
    public volatile Provider provider;

    public DoubleCheckLazy(Provider provider) {
        this.value = UNINITIALIZED;
        this.provider = provider;
    }

    /**
     * Any LazyProvider is returned unchanged; only other providers are wrapped, after a null
     * check.
     */
    public static LazyProvider asLazy(Provider provider) {
        return (LazyProvider)(provider instanceof LazyProvider ? (LazyProvider) provider : new DoubleCheckLazy(Objects.requireNonNull(provider)));
    }

    /**
     * Wraps the provider unless it already is a DoubleCheckLazy.
     */
    public static Provider wrapProvider(Provider provider) {
        if(provider == null)
            throw new NullPointerException();
        else {
            return (Provider)((provider instanceof DoubleCheckLazy)
                    ? provider
                    : new DoubleCheckLazy(provider));
        }
    }

    @Override
    public final Object get() {
        Object current = this.value;
        // Fast path: a value already published through the volatile field is returned without
        // locking.
        if (current == UNINITIALIZED) {
            synchronized (this) {
                Object created = this.value;
                if (created == UNINITIALIZED) {
                    created = this.provider.get();

                    // While it runs, the provider may call get on this same instance, and the lock
                    // is reentrant, so value may already be set. The same object is accepted; a
                    // different one fails.
                    Object existing = this.value;
                    if(existing != UNINITIALIZED && existing != created) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + existing + " & " + created + ". " +
                               "This is likely due to a circular dependency.");
                    }

                    this.value = created;

                    // release the provider once the value is cached
                    this.provider = null;
                }

                return created;
            }
        }

        return current;
    }

}
