/*
 * Base class with a no-op onPrepare hook that subclasses may override and an abstract execute
 * method.
 */
package unnamed;

public abstract class Task2 {
    public void onPrepare() {}

    public abstract void execute();
}
