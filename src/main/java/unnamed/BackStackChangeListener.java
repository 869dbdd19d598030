/*
 * Single-method callback invoked when a back stack changes.
 */
package unnamed;

public interface BackStackChangeListener {

    void onBackStackChanged();

}
