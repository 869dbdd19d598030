package unnamed;

import android.media.MediaPlayer;

/**
 * kind picks the handler: 0 treats target as the VAST activity, and any other value as a
 * MediaPlayerWrapper.
 */
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object target;

    public MediaCompletionListener(Object target, int kind) {
        super();

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch (kind) {
            case 0: {
                io.bidmachine.iab.vast.activity.f activity = (io.bidmachine.iab.vast.activity.f) target;
                VastLogger.logVerbose(activity.a, "MediaPlayer - onCompletion");
                io.bidmachine.iab.vast.activity.f.w(activity);
                break;
            }

            // The cast throws if target is not a MediaPlayerWrapper.
            default: {
                MediaPlayerWrapper wrapper = (MediaPlayerWrapper) target;
                wrapper.onPlaybackCompleted();
                break;
            }
        }
    }
}
