/*
 * Takes a payload object along with a ValueCallback in one call.
 */
package unnamed;

public interface ValueConsumer3 {
    void accept(Object payload, ValueCallback callback);
}
