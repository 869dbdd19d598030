/*
 * Declares two window operations: installing a Window.Callback and setting a window title.
 */
package unnamed;

import android.view.Window;

public interface WindowController {
    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence title);
}
