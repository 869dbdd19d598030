package unnamed;

/**
 * Abstract checked exception. Only concrete subclasses can be thrown, and callers must handle
 * them.
 */
public abstract class LoadException2 extends Exception {
}
