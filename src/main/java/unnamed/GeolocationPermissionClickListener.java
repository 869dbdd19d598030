/*
 * Dialog click handler that passes the geolocation callback, origin, dialog and clicked button
 * index on to one of two static handlers in h60: a when mode is 0, and b for any other mode.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

public final class GeolocationPermissionClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    /**
     * Parameter order (callback, origin, mode) differs from the field order.
     */
    public GeolocationPermissionClickListener(GeolocationPermissions.Callback callback, String origin, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.mode;
        String str = this.origin;
        GeolocationPermissions.Callback callback = this.callback;
        switch (i2) {
            case 0:
                com.inmobi.media.h60.a(callback, str, dialogInterface, i);
                return;
            default:
                com.inmobi.media.h60.b(callback, str, dialogInterface, i);
                return;
        }
    }
}
