/*
 * Callback interface with one method, onFinish, that takes no arguments and returns nothing.
 */
package unnamed;

public interface FinishListener {
    void onFinish();
}
