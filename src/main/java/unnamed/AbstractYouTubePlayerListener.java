/*
 * Gives a base for YouTube player listeners. Every callback of PlayerListener2 has an empty body
 * that only rejects a null player argument, so a subclass overrides just the events it needs. Five
 * callbacks are final (API ready, API change, quality change, rate change and duration), so
 * subclasses cannot react to those; the rest stay open.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractYouTubePlayerListener implements PlayerListener2 {
    @Override
    public final void onApiReady(VideoCallback youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onCurrentSecond(VideoCallback youTubePlayer, float second) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onError(VideoCallback youTubePlayer, int error) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        Helpers.requireNonNullParam(error, "error");
    }

    @Override
    public final void onPlaybackQualityChange(VideoCallback youTubePlayer, int playbackQuality) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        Helpers.requireNonNullParam(playbackQuality, "playbackQuality");
    }

    @Override
    public final void onPlaybackRateChange(VideoCallback youTubePlayer, PlaybackRate playbackRate) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onReady(VideoCallback youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onStateChange(VideoCallback youTubePlayer, int state) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        Helpers.requireNonNullParam(state, "state");
    }

    @Override
    public final void onVideoDuration(VideoCallback youTubePlayer, float duration) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onVideoId(VideoCallback youTubePlayer, String videoId) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public final void onApiChange(VideoCallback youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }
}
