/*
 * Declares a single no-argument action and makes implementers declare toString.
 */
package unnamed;

public interface Executable2 {
    void execute();

    @Override
    String toString();
}
