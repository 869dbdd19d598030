/*
 * Marker interface extending UiEvent that adds no members.
 */
package unnamed;

public interface UiEventMarker extends UiEvent {
}
