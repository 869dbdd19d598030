/*
 * Abstract source of views looked up by id that also reports whether it is active.
 */
package unnamed;

import android.view.View;

public abstract class ViewProvider {
    public abstract View findViewById(int i);

    public abstract boolean isActive();
}
