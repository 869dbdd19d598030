package unnamed;

/**
 * Declares no members of its own; it only marks a BaseFunction subtype.
 */
public interface LifecycleMarker extends BaseFunction {
}
