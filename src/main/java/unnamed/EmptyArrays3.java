/*
 * Holds shared empty arrays and a one-element marker array in static fields, created once at class
 * load, so callers can reuse them instead of allocating new ones.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyArrays3 implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final WebVariant[] EMPTY_WEB_VARIANTS;
    public static final ByteUtils[] EMPTY_BYTE_UTILS;
    public static final SerializableMarker[] DEFAULT_MARKERS;

    static {
        EMPTY_WEB_VARIANTS = new WebVariant[0];
        EMPTY_BYTE_UTILS = new ByteUtils[0];
        // Unlike the other two, this array is not empty: it holds one new SerializableMarker.
        DEFAULT_MARKERS = new SerializableMarker[] { new SerializableMarker() };
    }

    /**
     * Each call wraps the same shared empty WebVariant array.
     */
    public final WrappedArray wrap() {
        return new WrappedArray(EmptyArrays3.EMPTY_WEB_VARIANTS);
    }
}
