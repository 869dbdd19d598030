/*
 * Factory helpers that create a LoudnessCodecController for an id. Each helper wires a different
 * listener type and passes its own shared executor instance.
 */
package unnamed;

import android.media.LoudnessCodecController;

public abstract class LoudnessCodecHelper {
    public static LoudnessCodecController createLoudnessController(int n, LoudnessUpdateListener listener) {
        return LoudnessCodecController.create(n, DirectExecutor.INSTANCE, listener);
    }

    public static LoudnessCodecController createLoudnessControllerForSource(int n, LoudnessUpdateListener2 listener) {
        return LoudnessCodecController.create(n, ImmediateExecutor.INSTANCE, listener);
    }
}
