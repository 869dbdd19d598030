/*
 * Single-method callback that receives a DisposableObserverBridge as its event.
 */
package unnamed;

public interface EventListener2 {
	void onEvent(DisposableObserverBridge event);
}
