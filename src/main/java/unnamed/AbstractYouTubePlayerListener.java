package unnamed;

/**
 * Base listener whose callbacks only check their arguments. Subclasses can override only the
 * non-final ones: onCurrentSecond, onError, onReady, onStateChange and onVideoId; the others are
 * final and keep this behaviour.
 */
public abstract class AbstractYouTubePlayerListener implements PlayerListener2 {
    @Override
    public final void onApiReady(VideoCallback youTubePlayer) {
        c17.m(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onCurrentSecond(VideoCallback youTubePlayer, float second) {
        c17.m(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onError(VideoCallback youTubePlayer, int error) {
        c17.m(youTubePlayer, "youTubePlayer");
        Helpers.requireNonNullParam(error, "error");
    }

    @Override
    public final void onPlaybackQualityChange(VideoCallback youTubePlayer, int playbackQuality) {
        c17.m(youTubePlayer, "youTubePlayer");
        Helpers.requireNonNullParam(playbackQuality, "playbackQuality");
    }

    @Override
    public final void onPlaybackRateChange(VideoCallback youTubePlayer, PlaybackRate playbackRate) {
        c17.m(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onReady(VideoCallback youTubePlayer) {
        c17.m(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onStateChange(VideoCallback youTubePlayer, int state) {
        c17.m(youTubePlayer, "youTubePlayer");
        Helpers.requireNonNullParam(state, "state");
    }

    @Override
    public final void onVideoDuration(VideoCallback youTubePlayer, float duration) {
        c17.m(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onVideoId(VideoCallback youTubePlayer, String videoId) {
        c17.m(youTubePlayer, "youTubePlayer");
    }

    @Override
    public final void onApiChange(VideoCallback youTubePlayer) {
        c17.m(youTubePlayer, "youTubePlayer");
    }
}
