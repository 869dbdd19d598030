/*
 * Delivers one player change to a PlaybackStateListener. eventType, fixed at construction, picks
 * which field of the captured PlayerState is passed on. invoke casts its argument to the listener
 * and calls the single matching callback.
 */
package unnamed;

public final class PlayerEventInvoker implements ResultListener5 {

    public final int eventType;

    public final PlayerState state;

    public PlayerEventInvoker(PlayerState state, int eventType) {
        this.eventType = eventType;
        this.state = state;
    }

    // Forwards the player state field selected by eventType to the listener.
    @Override
    public final void invoke(Object target) {
        int eventType = this.eventType;
        // A target that is not a PlaybackStateListener makes this cast throw ClassCastException.
        PlaybackStateListener listener = (PlaybackStateListener) target;
        switch (eventType) {
            case 0:
                listener.onTimelineChanged(this.state.timeline);
                return;
            case 1:
                listener.onTracksChanged((TrackGroupList) this.state.trackInfo.groups);
                return;
            case 2:
                PlayerState state = this.state;
                boolean isLoading = state.isLoading;
                // Calling getClass throws NullPointerException on a null listener before the
                // callback runs.
                listener.getClass();
                listener.onIsLoadingChanged(state.isLoading);
                return;
            case 3:
                PlayerState playerState = this.state;
                listener.onPlayerStateChanged(playerState.playWhenReady, playerState.playbackState);
                return;
            case 4:
                listener.onPlaybackStateChanged(this.state.playbackState);
                return;
            case 5:
                listener.onPlaybackSuppressionReasonChanged(this.state.suppressionReason);
                return;
            case 6:
                // Playing is derived from the whole state by AudioPlayer2.isPlaying rather than
                // read from a single field.
                listener.onIsPlayingChanged(AudioPlayer2.isPlaying(this.state));
                return;
            case 7:
                listener.onRepeatModeChanged(this.state.repeatMode);
                return;
            default:
                // Any eventType outside 0 to 7 reports a position discontinuity, carrying the
                // current timeline.
                listener.onPositionDiscontinuity(this.state.timeline);
                return;
        }
    }
}
