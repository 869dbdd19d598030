/*
 * Base for an action that is run for its effect and returns nothing.
 */
package unnamed;

public abstract class VoidAction {
    public abstract void execute();
}
