package unnamed;

import kotlin.Function;

/**
 * Declares no members of its own; it only marks a Function subtype.
 */
public interface LifecycleMarker extends Function {
}
