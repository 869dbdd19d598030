/*
 * String-typed lazy value: the string given at construction serves as the default, any raw input
 * string is used as-is, and the volatile cache field holds the resolved result so that reads on
 * other threads see it once set.
 */
package unnamed;

public final class LazyStringValue extends LazyValueBase {

    public final String value;

    public volatile String cachedValue;

    public LazyStringValue(String str, ValueFactory valueFactory, String str2) {
        super(str, valueFactory);
        this.value = str2;
    }

    @Override
    public final Object getDefault() {
        return value;
    }

    @Override
    public final Object create(String str) {
        return str;
    }

    @Override
    public final Object cast(Object obj) {
        // The cast throws ClassCastException for a non-string value rather than converting it.
        return (String) obj;
    }

    @Override
    public final Object getCached() {
        return cachedValue;
    }

    @Override
    public final void setCached(Object obj) {
        cachedValue = (String) obj;
    }
}
