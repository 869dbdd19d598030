/*
 * Computes once, at class load, whether the device maker is "Amazon" and its model matches one of
 * the checked model strings.
 */
package unnamed;

import android.os.Build;

public abstract class AmazonDevice implements Marker {
    public static final boolean isAmazonFireDevice;

    static {
        boolean matches = false;
        if ("Amazon".equals(Build.MANUFACTURER)) {
            String str = Build.MODEL;
            if ("".equals(str) || "".equals(str)) {
                matches = true;
            }
        }
        isAmazonFireDevice = matches;
    }
}
