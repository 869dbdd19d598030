/*
 * Callback that receives a single ListenerResult when an operation produces one.
 */
package unnamed;

public interface ResultListener {
    void onResult(ListenerResult result);
}
