/*
 * Static helper that sets a BigPictureStyle's large icon from an Icon.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class b69 {
    public static void a(Notification.BigPictureStyle style, Icon icon) {
        style.bigLargeIcon(icon);
    }
}
