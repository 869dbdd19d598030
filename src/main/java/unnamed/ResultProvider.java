/*
 * Single-method contract: call takes no arguments and returns a ResultValue.
 */
package unnamed;

public interface ResultProvider {
    ResultValue call();
}
