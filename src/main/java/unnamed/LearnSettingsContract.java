/*
 * Declares no members of its own; it only extends ContextMarker.
 */
package unnamed;

public interface LearnSettingsContract extends ContextMarker {
}
