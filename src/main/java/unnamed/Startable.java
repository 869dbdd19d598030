/*
 * A contract with one method for objects that can be told to start.
 */
package unnamed;

public interface Startable {

    public void start();
}
