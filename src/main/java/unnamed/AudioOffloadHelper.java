/*
 * Queries platform offloaded-playback support for a format and attributes and reports it as a
 * FeatureFlags2 value.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public abstract class AudioOffloadHelper {

    public static FeatureFlags2 queryOffloadSupport(AudioFormat audioFormat, AudioAttributes audioAttributes, boolean flag) {
        if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes)) {
            // Unsupported formats yield DEFAULT, so the flag argument is ignored in that case.
            return FeatureFlags2.DEFAULT;
        }
        FeatureFlagsBuilder builder = new FeatureFlagsBuilder();
        builder.supported = true;
        builder.flag = flag;
        return builder.build();
    }
}
