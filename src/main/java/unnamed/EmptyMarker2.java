/*
 * Marker type whose instances all compare equal and share one fixed hash, with INSTANCE as the
 * shared one. Loading the class registers 1, 2 and 3 with Flags2.
 */
package unnamed;

public final class EmptyMarker2 {
    public static final EmptyMarker2 INSTANCE = new EmptyMarker2();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && getClass() == obj.getClass();
    }

    @Override
    public final int hashCode() {
        return 29791;
    }

    static {
        Flags2.register(1);
        Flags2.register(2);
        Flags2.register(3);
    }
}
