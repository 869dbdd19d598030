/*
 * A null-value provider that returns the value fixed at construction and ignores the context. Both
 * shared instances return null.
 */
package unnamed;

import java.io.Serializable;

public final class NullMarker implements NullValueProvider, Serializable {
    private static final long serialVersionUID = 1;
    public static final NullMarker NULL_MARKER = new NullMarker(null);
    public static final NullMarker UNDEFINED_MARKER = new NullMarker(null);
    public final Object value;

    public NullMarker(Object obj) {
        this.value = obj;
    }

    /**
     * The check is by identity, so UNDEFINED_MARKER and any other NullMarker(null) are not
     * matched.
     */
    public static boolean isNullMarker(NullValueProvider nullValueProvider) {
        return nullValueProvider == NULL_MARKER;
    }

    @Override // unnamed.NullValueProvider
    public final Object getNullValue(DeserializationContext deserializationContext) {
        return this.value;
    }
}
