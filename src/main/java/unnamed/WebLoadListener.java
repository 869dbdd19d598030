package unnamed;

/**
 * The audio player view's callback (JcPlayerView.playerViewCallback): playback paused, and the play position in ms as it
 * moves, so the page can follow the part being played.
 */
public interface WebLoadListener {
    void onPause();

    void updateProgress(long position);
}
