/*
 * Calls the delegate's get until one call succeeds and then returns that stored result on every
 * later call, using double-checked locking on lock.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Objects;

public final class MemoizingSupplier3 implements Provider5, Serializable {
  public final Provider5 delegate;
  public transient volatile boolean initialized;
  public transient Object value;

  public MemoizingSupplier3(Provider5 delegate) {
    this.delegate = Objects.requireNonNull(delegate);
  }

  @Override
  public final Object get() {
    // A 2-field variant of Double Checked Locking.
    if (!initialized) {
      synchronized (lock) {
        if (!initialized) {
          // If the delegate throws, initialized stays false and the next call tries again.
          Object t = delegate.get();
          // value is written before the volatile flag is set, so a thread that sees initialized
          // true also sees value.
          value = t;
          initialized = true;
          return t;
        }
      }
    }
    return value;
  }

  @Override
  public final String toString() {
    Object shown =
        initialized ? "<supplier that returned " + value + ">" : delegate;

    return "Suppliers.memoize(" + shown + ")";
  }

  public transient Object lock = new Object();

  private void readObject(ObjectInputStream stream)
      throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
    // lock, value and initialized are transient, so after deserialization the lock is rebuilt here
    // and the first get calls the delegate again.
    lock = new Object();
  }

  private static final long serialVersionUID = 0;
}
