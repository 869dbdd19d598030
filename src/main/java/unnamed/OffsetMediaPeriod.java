/*
 * Shifts a wrapped StreamPeriod's timeline by a fixed offset. Positions going in have timeOffsetUs
 * subtracted, positions coming out have it added back, and sample streams are wrapped in
 * OffsetSampleSource. During prepare it registers itself as the wrapped period's callback and
 * forwards those callbacks to the caller with itself as the source, so prepare must come before
 * any callback.
 */
package unnamed;

import java.util.Objects;

public final class OffsetMediaPeriod implements StreamPeriod, StreamPeriodCallback {
  public final StreamPeriod wrappedPeriod;
  public final long timeOffsetUs;

  public StreamPeriodCallback callback;

  public OffsetMediaPeriod(StreamPeriod wrappedPeriod, long timeOffsetUs) {
    this.wrappedPeriod = wrappedPeriod;
    this.timeOffsetUs = timeOffsetUs;
  }

  @Override
  public final void discardBuffer(long positionUs) {
    // Example: with timeOffsetUs 1,000,000, outer position 1,500,000 reaches the child as 500,000.
    long positionInChildTimeline = positionUs - timeOffsetUs;
    wrappedPeriod.discardBuffer(positionInChildTimeline);
  }

  @Override
  public final long getAdjustedSeekPositionUs(final long positionUs, final SeekSettings seekParameters) {
    var offset = this.timeOffsetUs;
    var newParam = positionUs - offset;
    // The child adjusts in its own timeline and the offset is added back, so a child result of
    // 480,000 returns 1,480,000.
    return offset + wrappedPeriod.getAdjustedSeekPositionUs(newParam, seekParameters);
  }

  @Override
  public final boolean continueLoading(long positionUs) {
    long positionInChildTimeline = positionUs - timeOffsetUs;
    return wrappedPeriod.continueLoading(positionInChildTimeline);
  }

  @Override
  public final long selectTracks(TrackChoice[] selections, boolean[] mayRetainStreamFlags, SampleSource[] streams, boolean[] streamResetFlags, long positionUs) {
    // Outer streams are OffsetSampleSource wrappers, so the child receives the underlying sources;
    // a non-wrapper entry throws ClassCastException.
    SampleSource[] childStreams = new SampleSource[streams.length];
    for (int i = 0; i < streams.length; i++) {
      OffsetSampleSource wrapStream = (OffsetSampleSource) streams[i];
      childStreams[i] = wrapStream != null ? wrapStream.source : null;
    }

    long positionInWrappedPeriod = positionUs - timeOffsetUs;
    long finalPosition = wrappedPeriod.selectTracks(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionInWrappedPeriod);
    // The child may null, keep or replace each stream; only new or changed sources get a fresh
    // wrapper, so an unchanged stream keeps its existing wrapper object.
    for (int i = 0; i < streams.length; i++) {
      if (childStreams[i] == null) {
        streams[i] = null;
      } else if (streams[i] == null || ((OffsetSampleSource) streams[i]).source != childStreams[i]) {
        streams[i] = new OffsetSampleSource(childStreams[i], timeOffsetUs);
      }
    }

    return finalPosition + timeOffsetUs;
  }

  @Override
  public final void prepare(StreamPeriodCallback callback, long positionUs) {

    // Stored before delegating so that any callback the child makes, even from inside prepare,
    // finds it set; otherwise requireNonNull throws.
    this.callback = callback;
    long positionInChildTimeline = positionUs - timeOffsetUs;
    wrappedPeriod.prepare(this, positionInChildTimeline);
  }

  @Override
  public final void onContinueLoadingRequested(ContinuousLoader loader) {
    Objects.requireNonNull(callback).onContinueLoadingRequested(this);
  }

  @Override
  public final long getBufferedPositionUs() {
    long bufferedPositionUs = wrappedPeriod.getBufferedPositionUs();
    // Long.MIN_VALUE is a sentinel and passes through unshifted, since adding the offset would
    // turn it into an ordinary position.
    return bufferedPositionUs != Long.MIN_VALUE ? bufferedPositionUs + timeOffsetUs : Long.MIN_VALUE;
  }

  @Override
  public final long getNextLoadPositionUs() {
    long nextLoadPositionUs = wrappedPeriod.getNextLoadPositionUs();
    return nextLoadPositionUs != Long.MIN_VALUE ? nextLoadPositionUs + timeOffsetUs : Long.MIN_VALUE;
  }

  @Override
  public final TrackGroupList getTrackGroups() {
    return wrappedPeriod.getTrackGroups();
  }

  @Override
  public final boolean isLoading() {
    return wrappedPeriod.isLoading();
  }

  @Override
  public final void onPrepared(StreamPeriod mediaPeriod) {
    Objects.requireNonNull(callback).onPrepared(this);
  }

  @Override
  public final void maybeThrowPrepareError() {
    wrappedPeriod.maybeThrowPrepareError();
  }

  @Override
  public final long readDiscontinuity() {
    long discontinuity = wrappedPeriod.readDiscontinuity();
    // This sentinel, Long.MIN_VALUE + 1, likewise passes through unchanged; any other value is
    // shifted back to the outer timeline.
    return discontinuity != -9223372036854775807L ? discontinuity + timeOffsetUs : -9223372036854775807L;
  }

  @Override
  public final void reevaluateBuffer(long positionUs) {
    long positionInChildTimeline = positionUs - timeOffsetUs;
    wrappedPeriod.reevaluateBuffer(positionInChildTimeline);
  }

  @Override
  public final long seekToUs(long positionUs) {
    var offSet = this.timeOffsetUs;
    long positionInChildTimeline = positionUs - offSet;
    var fin = wrappedPeriod.seekToUs(positionInChildTimeline);
    return offSet + fin;
  }
}
