/*
 * Reacts to a MediaPlayer video-size change in one of two views chosen by kind. Kind 0 stores
 * width and height in C and D on the f view and then calls q(). Any other kind sets the
 * VideoPlayerView's aspect ratio.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.ViewGroup;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final int kind;
    public final ViewGroup target;

    public VideoSizeListener(ViewGroup target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        switch (kind) {
            case 0: {
                io.bidmachine.iab.vast.activity.f activity = (io.bidmachine.iab.vast.activity.f) this.target;
                VastLogger.logVerbose(activity.a, "onVideoSizeChanged");
                activity.C = width;
                activity.D = height;
                activity.q();
                break;
            }
            // Float division: 1920 by 1080 gives about 1.78, and a zero height gives Infinity or
            // NaN rather than an exception.
            default:
                ((VideoPlayerView) this.target).setVideoAspectRatio(((float) width) / ((float) height));
        }
    }
}
