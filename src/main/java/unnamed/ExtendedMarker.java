package unnamed;

/**
 * Adds no members. It only tags a SimpleQueue type.
 */
public interface ExtendedMarker extends SimpleQueue {

}
