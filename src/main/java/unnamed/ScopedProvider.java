/*
 * Caches the first value a wrapped Provider yields and returns it from every later get(). It uses
 * double-checked locking on the volatile instance field, so the lock is taken only while the value
 * is unset. create() returns an existing ScopedProvider as is rather than wrapping it again.
 */
package unnamed;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {

  public static final Object UNINITIALIZED = new Object();
  public volatile Provider delegate;
  public volatile Object instance;
  public static Provider create(Provider delegate) {
    // Throws NullPointerException for a null delegate.
    delegate.getClass();
    if (delegate instanceof ScopedProvider) {
      return delegate;
    }
    ScopedProvider provider = new ScopedProvider();
    provider.instance = UNINITIALIZED;
    provider.delegate = delegate;
    return provider;
  }

  @Override
  public final Object get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();


          Object currentInstance = instance;
          // The lock is reentrant, so a recursive get() on the same thread can store a value
          // before the outer call finishes. A different value at that point is rejected.
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency."
            );
          }

          instance = result;
          // Dropping the delegate lets it be garbage collected, because later calls return the
          // cached instance without reaching this line.
          delegate = null;
        }
      }
    }
    return result;
  }
}
