/*
 * Single-method callback that receives the new background state as a boolean.
 */
package unnamed;

public interface BackgroundStateListener3 {

    void onBackgroundStateChanged(boolean isInBackground);
}
