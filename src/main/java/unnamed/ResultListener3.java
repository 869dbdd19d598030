/*
 * Single-method interface whose implementations receive a CallbackObserver2 through onResult.
 */
package unnamed;

public interface ResultListener3 {
    public void onResult(CallbackObserver2 observer2);
}
