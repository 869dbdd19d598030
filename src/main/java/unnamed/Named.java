/*
 * Interface for any object that reports a name as a string.
 */
package unnamed;

public interface Named {
    String getName();
}
