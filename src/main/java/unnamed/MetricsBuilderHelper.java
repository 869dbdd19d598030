/*
 * Static pass-throughs to the platform's android.media.metrics builders. The PlaybackMetrics
 * helpers return the builder so calls can chain, while the TrackChangeEvent helpers return
 * nothing. Two helpers write fixed player names and two write fixed player versions.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class MetricsBuilderHelper {
    public static void setCodecName(TrackChangeEvent.Builder builder, String str) {
        builder.setCodecName(str);
    }

    public static PlaybackMetrics.Builder setLibraryVersion(PlaybackMetrics.Builder builder) {
        // Writes a fixed version string; setLibraryVersion2 writes a different one, and whichever
        // runs last on a builder wins.
        return builder.setPlayerVersion("1.4.1");
    }

    public static void setHeight(TrackChangeEvent.Builder builder, int i) {
        builder.setHeight(i);
    }

    public static void setChannelCount(TrackChangeEvent.Builder builder, int i) {
        builder.setChannelCount(i);
    }

    public static PlaybackMetrics.Builder setPlayerNameExo(PlaybackMetrics.Builder builder) {
        // Fixed player name; a later call to setPlayerNameMedia3 on the same builder replaces it.
        return builder.setPlayerName("ExoPlayerLib");
    }

    public static void setDrmType(PlaybackMetrics.Builder builder, int i) {
        builder.setDrmType(i);
    }

    public static void setTrackSelected(TrackChangeEvent.Builder builder) {
        // Passes track state 1, which the platform defines as TrackChangeEvent.TRACK_STATE_ON.
        builder.setTrackState(1);
    }

    public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int i) {
        builder.setTrackChangeReason(i);
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setContainerMimeType(str);
    }

    public static PlaybackMetrics.Builder setLibraryVersion2(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("2.18.6");
    }

    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int i) {
        builder.setAudioUnderrunCount(i);
    }

    public static void setBitrate(TrackChangeEvent.Builder builder, int i) {
        builder.setBitrate(i);
    }

    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setSampleMimeType(str);
    }

    public static PlaybackMetrics.Builder setPlayerNameMedia3(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesDropped(i);
    }

    public static void setWidth(TrackChangeEvent.Builder builder, int i) {
        builder.setWidth(i);
    }
}
