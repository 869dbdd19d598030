/*
 * Declares a single cancel operation that implementers provide.
 */
package unnamed;

public interface Cancellable2 {
    void cancel();
}
