package unnamed;

/**
 * Receives player events: errors, play-state changes, position per window, track changes and
 * seeks.
 */
public interface PlayerCallback2 {
    void onError(ByteCursor error) throws StreamParseException;

    void onPlayingChanged(boolean b);

    void onPositionChanged(int currentWindowIndex, long positionMs);

    void onTrackChanged(ExtractorTarget trackGroups, TrackOutput2 trackSelections);

    void seek();
}
