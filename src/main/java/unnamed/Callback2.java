/*
 * Callback that receives an AppHelpers result through its single method.
 */
package unnamed;

public interface Callback2 {
    void onResult(AppHelpers v);
}
