package unnamed;

/**
 * Three distinct shared instances, told apart only by identity, since this class declares no
 * fields.
 */
public final class SingletonMarkers extends Marker3 {
    public static final SingletonMarkers FIRST = new SingletonMarkers();
    public static final SingletonMarkers SECOND = new SingletonMarkers();
    public static final SingletonMarkers THIRD = new SingletonMarkers();
}
