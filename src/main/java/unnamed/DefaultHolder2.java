/*
 * Holds one shared SharedState instance, created when the class loads.
 */
package unnamed;

public abstract class DefaultHolder2 {

    public static final SharedState EMPTY = new SharedState();

}
