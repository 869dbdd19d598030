/*
 * Delivers one kind of player change to a RepeatModeListener. The kind fixed at construction picks
 * the callback and the PlaybackState2 fields to pass. The state is read when invoke runs, not when
 * the dispatcher is built, so the listener sees the fields' values at dispatch time.
 */
package unnamed;

public final class PlayerEventDispatcher2 implements ErrorConsumer {
    public final int kind;
    public final PlaybackState2 state;

    public PlayerEventDispatcher2(PlaybackState2 playbackState, int i) {
        this.kind = i;
        this.state = playbackState;
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.kind;
        // The cast happens before the switch, so a listener of another type fails for every kind.
        RepeatModeListener repeatModeListener = (RepeatModeListener) listener;
        switch (kind) {
            case 0:
                // The result of trackSelectorResult must be a StreamHolder; its tertiary value is
                // passed as the track info.
                repeatModeListener.onTracksChanged((TrackInfo) ((StreamHolder) this.state.trackSelectorResult).tertiary);
                return;
            case 1:
                PlaybackState2 loadingState = this.state;
                repeatModeListener.onIsLoadingChanged(loadingState.isLoading);
                return;
            case 2:
                PlaybackState2 playerState = this.state;
                // Passes playWhenReady and playbackState together, while kind 3 passes only
                // playbackState.
                repeatModeListener.onPlayerStateChanged(playerState.playWhenReady, playerState.playbackState);
                return;
            case 3:
                repeatModeListener.onPlaybackStateChanged(this.state.playbackState);
                return;
            case 4:
                PlaybackState2 readyState = this.state;
                // Here playWhenReady is paired with playbackType rather than playbackState.
                repeatModeListener.onPlayWhenReadyChanged(readyState.playWhenReady, readyState.playbackType);
                return;
            case 5:
                repeatModeListener.onPlaybackSuppressionReasonChanged(this.state.suppressionReason);
                return;
            case 6:
                // Uses the value computed by isPlaying() rather than a stored field.
                repeatModeListener.onIsPlayingChanged(this.state.isPlaying());
                return;
            case 7:
                repeatModeListener.onPlaybackParametersChanged((PlaybackSpeed) this.state.playbackParameters);
                return;
            case 8:
                repeatModeListener.onManifestChanged((MediaManifest) this.state.manifest);
                return;
            default:
                // Any kind other than 0 through 8, including negative values, lands here and
                // reports the same manifest that kind 8 does.
                repeatModeListener.onManifestLoaded((MediaManifest) this.state.manifest);
                return;
        }
    }
}
