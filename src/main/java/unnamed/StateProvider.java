/*
 * Single-method source of an int array state, read through getState().
 */
package unnamed;

public interface StateProvider {
    int[] getState();
}
