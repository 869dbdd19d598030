/*
 * What a view contract must support: return its root view, reset, set an image or its visibility,
 * and refresh, optionally with data, a weakly held controller and a visibility flag.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

public interface ViewCallbacks extends ViewContract {
    View getContentView();

    void reset();

    void setImage(Drawable image);

    void setVisible(boolean visible);

    void update();

    void update(Object data, WeakReference controllerRef, boolean isVisible);
}
