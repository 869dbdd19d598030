package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Provider} that asks its delegate for the instance only once and
 * returns that same value on every later call.
 */
public final class MemoizedProvider<T> implements Provider<T> {

    /**
     * Sentinel for "not yet computed", so a provider that legitimately returns null is still
     * cached.
     */
    private static final Object UNINITIALIZED = new Object();

    private volatile Object instance = UNINITIALIZED;
    private volatile Provider<T> provider;

    private MemoizedProvider(Provider<T> provider) {
        this.provider = provider;
    }

    public static <P extends Provider<T>, T> Provider<T> of(P provider) {
        Preconditions.checkNotNull(provider);
        // Wrapping an existing memoizer would add a second lock and cache for no gain, so it is
        // returned as is.
        if (provider instanceof MemoizedProvider) {
            return provider;
        }
        return new MemoizedProvider<>(provider);
    }

    public static Object resolve(Object first, Object second) {
        // Accepts the first value, or a re-entrant call that produced the identical instance; any
        // other pair means two different results for one scope.
        if (first == UNINITIALIZED || first == second) {
            return second;
        }
        throw new IllegalStateException("Scoped provider was invoked recursively returning "
                + "different results: " + first + " & " + second + ". This is likely due "
                + "to a circular dependency.");
    }

    @Override
    public T get() {
        T t = (T) instance; // local copy avoids repeated volatile reads
        if (t == UNINITIALIZED) {
            synchronized (this) {
                t = (T) instance; // double check, just in case
                // Re-checked under the lock so two threads racing past the first check call the
                // delegate only once.
                if (t == UNINITIALIZED) {
                    t = provider.get();
                    // resolve any re-entrancy before proceeding
                    instance = resolve(instance, t);
                    provider = null; // don't leak this w/ more references than necessary
                }
            }
        }
        return t;
    }

}
