/*
 * A callback that receives a CartState and a Result4 together.
 */
package unnamed;

public interface OnResultListener {
    void onResult(CartState cartState, Result4 result1);
}
