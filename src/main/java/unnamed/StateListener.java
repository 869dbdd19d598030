/*
 * Single-method callback that receives a ListenerState when the state changes.
 */
package unnamed;

public interface StateListener {
    void onStateChanged(ListenerState state);
}
