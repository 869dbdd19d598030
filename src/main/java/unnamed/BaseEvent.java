/*
 * Marker type: a BaseEvent is an ItemFilter and declares nothing more.
 */
package unnamed;

public interface BaseEvent extends ItemFilter {}
