/*
 * Abstract subclass of UiHelpers that declares no members and serves only as a supertype.
 */
package unnamed;

public abstract class UiHelpersBase extends UiHelpers {
}
