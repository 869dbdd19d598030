/*
 * Provider5 whose get reads a value from the wrapped source according to kind. The source must
 * have the type that kind expects, or the cast throws ClassCastException. Kind 0 returns the
 * source itself. Any kind above 3 reads field D.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ValueHolder7 implements Provider5 {

    public final int kind;
    public final Object source;

    public ValueHolder7(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (MediaSourceFactory2) this.source;
            case 1:
                return ((StoredValueHolder) this.source).storedValue;
            case 2:
                // The AtomicBoolean is read at each call, so get returns its current value boxed.
                return Boolean.valueOf(((AtomicBoolean) this.source).get());
            case 3:
                return ((CachedValueHolder) this.source).cachedValue;
            default:
                return ((io.bidmachine.media3.exoplayer.b) this.source).D;
        }
    }
}
