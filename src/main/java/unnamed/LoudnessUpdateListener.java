/*
 * Answers loudness codec updates by returning the given Bundle unchanged; before that it casts
 * owner.secondary to MediaSourceFactory, which throws if the value is null or another type.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

public final class LoudnessUpdateListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
    public final TypedHolder owner;

    public LoudnessUpdateListener(TypedHolder typedHolder) {
        this.owner = typedHolder;
    }

    @Override // android.media.LoudnessCodecController.OnLoudnessCodecUpdateListener
    public final Bundle onLoudnessCodecUpdate(MediaCodec mediaCodec, Bundle bundle) {
        ((MediaSourceFactory) this.owner.secondary).getClass();
        return bundle;
    }
}
