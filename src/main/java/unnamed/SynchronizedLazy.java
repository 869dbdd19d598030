/*
 * Computes a value once on first use and caches it for every later call, using double-checked
 * locking on itself. The volatile _value lets readers skip the lock once it is set, and the
 * initializer is dropped after it has run.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedLazy implements kotlin.Lazy, Serializable {
    public volatile Object _value;
    public kotlin.jvm.functions.Function0 initializer;
    public final Object lock;

    /**
     * Serialization writes an already-initialized lazy instead, so reading it back never needs the
     * initializer; this forces the value to be computed first.
     */
    private Object writeReplace() {
        return new kotlin.InitializedLazyImpl(getValue());
    }

    public SynchronizedLazy(kotlin.jvm.functions.Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        // kotlin.UNINITIALIZED_VALUE.INSTANCE marks the value as not computed, so null can still be a real
        // computed value.
        this._value = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    public final boolean isInitialized() {
        return this._value != kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public Object getValue() {
        Object _v1 = this._value;
        Object unset = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        if (_v1 != unset) {
            return _v1;
        }
        Object _v2;
        synchronized (this.lock) {
            _v2 = this._value;
            if (_v2 == unset) {
                kotlin.jvm.functions.Function0 init = this.initializer;
                Intrinsics.checkNotNull(init);
                // If the initializer throws, _value stays unset and the initializer is kept, so
                // the next getValue tries again.
                _v2 = init.invoke();
                this._value = _v2;
                this.initializer = null;
            }
        }
        return _v2;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
