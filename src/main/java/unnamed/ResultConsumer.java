/*
 * Callback that takes one untyped result through accept.
 */
package unnamed;

public interface ResultConsumer {
    void accept(Object obj);
}
