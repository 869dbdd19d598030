// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar), which no registry serves and which
// needs the YouTube app. Written from the app's calls; the app reaches some members under shortened names, written
// here as it calls them. No player is ever handed out here (see YouTubePlayerFragment).
package com.google.android.youtube.player;

public interface YouTubePlayer {
    enum ErrorReason {
        NETWORK_ERROR,
        NOT_PLAYABLE,
        UNKNOWN
    }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    void play();

    void pause();

    void release();

    /** The current time in milliseconds. */
    int a();

    /** Takes the playback event listener. */
    void b(PlaybackEventListener listener);

    /** Shows or hides the full-screen button. */
    void c(boolean show);

    /** Loads a video at a time in milliseconds. */
    void d(String videoId, int timeMillis);

    /** Seeks to a time in milliseconds. */
    void e(int timeMillis);

    /** Takes the player state listener. */
    void f(PlayerStateChangeListener listener);

    /** Cues a video at a time in milliseconds. */
    void g(String videoId, int timeMillis);

    /** Whether it is playing. */
    boolean i();
}
