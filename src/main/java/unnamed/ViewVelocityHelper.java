/*
 * Sets a view's frame content velocity, ignoring any LinkageError such as a missing platform
 * method.
 */
package unnamed;

import android.view.View;

public abstract class ViewVelocityHelper {
    public static void setFrameVelocity(View view, float contentVelocity) {
        try {
            view.setFrameContentVelocity(contentVelocity);
        } catch(LinkageError ignored) {
        }
    }
}
