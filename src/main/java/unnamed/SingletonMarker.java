/*
 * Five distinct shared instances of a stateless Marker subclass; they differ only by identity, so
 * compare them with ==.
 */
package unnamed;

public final class SingletonMarker extends Marker {
    public static final SingletonMarker FIRST = new SingletonMarker();
    public static final SingletonMarker SECOND = new SingletonMarker();
    public static final SingletonMarker THIRD = new SingletonMarker();
    public static final SingletonMarker FOURTH = new SingletonMarker();
    public static final SingletonMarker FIFTH = new SingletonMarker();
}
