/*
 * Static helpers that set spatialization options on an AudioAttributes.Builder: a caller-chosen
 * behavior value, the fixed behavior value 0, or marking content as not already spatialized.
 */
package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper2 {
    public static void applySpatializationBehavior(AudioAttributes.Builder builder, int n) {
        builder.setSpatializationBehavior(n);
    }

    public static void disableContentSpatialization(AudioAttributes.Builder builder) {
        builder.setIsContentSpatialized(false);
    }

    public static void setSpatializationNever(AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(0);
    }
}
