/*
 * Passes the usage value unchanged to AndroidCompat.setCapturePolicy on the given builder.
 */
package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {

    public static void setUsage(AudioAttributes.Builder builder, int newUsage) {
        AndroidCompat.setCapturePolicy(builder, newUsage);
    }
}
