/*
 * Eleven shared MarkerBase instances with no fields or methods of their own. They carry no data,
 * so code tells them apart by reference.
 */
package unnamed;

public final class EmptyMarker extends MarkerBase {
    /**
     * Each constant is created once, when the class loads.
     */
    public static final EmptyMarker MARKER_A = new EmptyMarker();
    public static final EmptyMarker MARKER_B = new EmptyMarker();
    public static final EmptyMarker MARKER_C = new EmptyMarker();
    public static final EmptyMarker MARKER_D = new EmptyMarker();
    public static final EmptyMarker MARKER_E = new EmptyMarker();
    public static final EmptyMarker MARKER_F = new EmptyMarker();
    public static final EmptyMarker MARKER_G = new EmptyMarker();
    public static final EmptyMarker MARKER_H = new EmptyMarker();
    public static final EmptyMarker MARKER_I = new EmptyMarker();
    public static final EmptyMarker MARKER_J = new EmptyMarker();
    public static final EmptyMarker MARKER_K = new EmptyMarker();
}
