/*
 * Single-method contract whose one method, onFinish, takes no arguments and returns nothing.
 */
package unnamed;

public interface Finishable {
    void onFinish();
}
