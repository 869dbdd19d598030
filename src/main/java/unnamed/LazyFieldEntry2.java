/*
 * Map entry view that exposes a delegate entry's key, and lets its value, a zzfv object, be
 * replaced only with a zzgl instance.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfv;
import com.google.android.gms.internal.play_billing.zzfw;
import com.google.android.gms.internal.play_billing.zzgl;

import java.util.Map;

/** Wraps a map entry whose value is a zzfv lazy field. */
public final class LazyFieldEntry2 implements Map.Entry {

    public final Map.Entry entry;

    public LazyFieldEntry2(Map.Entry entry) {
        this.entry = entry;
    }

    @Override
    public final Object getKey() {
        return entry.getKey();
    }

    @Override
    public final Object getValue() {
        if (((zzfv) entry.getValue()) != null) {
            throw null;
        }
        return null;
    }

    @Override
    public final Object setValue(Object value) {
        // Any other value type is rejected with IllegalArgumentException before the lazy field is
        // touched.
        if (!(value instanceof zzgl)) {
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
        zzfw lazyField = (zzfv) entry.getValue();
        zzgl delegateValue = (zzgl) value;
        // The previous a is captured before b is cleared and a overwritten, and it is what
        // setValue returns; the delegate entry keeps the same zzfv object, changed in place.
        zzgl original = lazyField.a;
        lazyField.b = null;
        lazyField.a = delegateValue;
        return original;
    }
}
