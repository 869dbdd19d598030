/*
 * Declares a single method that receives a key event and returns a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyDispatchTarget {
    boolean superDispatchKeyEvent(KeyEvent keyEvent);
}
