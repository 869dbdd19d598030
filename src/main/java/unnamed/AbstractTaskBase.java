/*
 * Abstract subtype of UiHelpers that declares no members; subclasses get everything from
 * UiHelpers.
 */
package unnamed;

public abstract class AbstractTaskBase extends UiHelpers {
}
