/*
 * Declares the callbacks a media player reports to its listeners: playback and loading state,
 * play-when-ready, errors, position jumps, timeline, tracks, metadata, cues, video and surface
 * size, volume and commands. onCues and onPositionDiscontinuity each come in two overloads. Player
 * errors have both an error callback and an error-changed callback.
 */
package unnamed;

import androidx.media3.common.Metadata;

import java.util.List;

public interface MediaPlayerListener {
    void onAvailableCommandsChanged(ValueWrapper commands);

    void onCues(List cues);

    void onCues(CueListHolder cueListHolder);

    void onEvents(PlayerHandle player, EventSet events);

    void onIsLoadingChanged(boolean isLoading);

    void onIsPlayingChanged(boolean isPlaying);

    void onLoadingChanged(boolean isLoading);

    void onMediaItemTransition(SettingsSnapshot mediaItem, int reason);

    void onMediaMetadataChanged(MediaMetadataHolder mediaMetadata);

    void onMetadata(Metadata metadata);

    void onPlaybackParametersChanged(PlaybackParamsHolder playbackParameters);

    void onPlaybackStateChanged(int playbackState);

    void onPlaybackSuppressionReasonChanged(int reason);

    void onPlayerError(PlaybackError error);

    void onPlayerErrorChanged(PlaybackError error);

    /**
     * Gets play-when-ready and playback state in one call, alongside the separate
     * onPlayWhenReadyChanged and onPlaybackStateChanged callbacks.
     */
    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    void onPlayWhenReadyChanged(boolean playWhenReady, int reason);

    void onPositionDiscontinuity(int reason);

    void onPositionDiscontinuity(ChunkInfo oldPosition, ChunkInfo newPosition, int reason);

    void onRenderedFirstFrame();

    void onSkipSilenceEnabledChanged(boolean enabled);

    void onSurfaceSizeChanged(int width, int height);

    void onTimelineChanged(TimelineSource timeline, int reason);

    void onTracksChanged(TrackSelectionSet tracks);

    void onVideoSizeChanged(MediaFormat2 videoSize);

    void onVolumeChanged(float volume);
}
