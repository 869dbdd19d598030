package unnamed;

/**
 * A loader of media that can be prepared, have its tracks selected and be seeked.
 */
public interface MediaPeriod extends SequenceableMediaLoader {

  /**
   * Attempts to read a discontinuity.
   */
  long readDiscontinuity();

  /**
   * Attempts to seek to the specified position in microseconds.
   *
   * @param positionUs The seek position in microseconds.
   */
  long seekToUs(long positionUs);

  /**
   * Adjusts a seek position given the specified {@link Tolerance}.
   *
   * @param positionUs The seek position in microseconds.
   * @param seekParameters Parameters that control how the seek is performed.
   */
  long adjustSeekPosition(long positionUs, Tolerance seekParameters);

  /**
   * Provides the track groups for this media period.
   */
  TrackGroupArray getTrackGroups();

  /**
   * Prepares the period for reading from positionUs, in microseconds. The callback is how the
   * caller learns that preparation has progressed.
   */
  void prepare(PrepareCallback callback, long positionUs);

  /**
   * Throws an error that is preventing the period from becoming prepared.
   */
  void maybeThrowPrepareError();

  /**
   * Selects tracks for use.
   *
   * @param selections The new track selections.
   * @param mayRetainStreamFlags Flags indicating whether existing streams may be retained.
   * @param streams The streams of the selected tracks.
   * @param streamResetFlags Flags indicating whether streams need to be reset.
   * @param positionUs The position at which streams should be started, in microseconds.
   */
  long selectTracks(
      TrackSelection[] selections,
      boolean[] mayRetainStreamFlags,
      SampleStream3[] streams,
      boolean[] streamResetFlags,
      long positionUs);

  /**
   * Discards buffered media for the selected tracks.
   *
   * @param positionUs The position at which to end discarding.
   */
  void discardBuffer(long positionUs);
}
