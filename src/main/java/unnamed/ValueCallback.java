/*
 * A single-method callback that receives one CallbackValue through onValue.
 */
package unnamed;

public interface ValueCallback {
    void onValue(CallbackValue value);
}
