package unnamed;

/**
 * Marker that adds no members to TypedListenerBase.
 */
public interface TypedListenerMarker extends TypedListenerBase {
}
