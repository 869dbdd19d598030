package unnamed;

/**
 * Marker interface of the chem story screens. TypedListenerBase, which it extended, is declared nowhere and gave it no
 * members.
 */
public interface TypedListenerMarker {
}
