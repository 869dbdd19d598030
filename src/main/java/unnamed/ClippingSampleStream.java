/*
 * Gates reads from a wrapped sample stream against a clipping period. Once the period reports
 * ended, reads and skips return -3 without touching the delegate. Formats lose their encoder delay
 * or padding when the clip trims the start or the end. The first buffer at or past the clip end is
 * turned into an end-of-stream marker, and every later read returns that marker again without
 * reading the delegate.
 */
package unnamed;

/** Wraps a sample stream of a clipped period and ends it once reads pass the period's end. */
public final class ClippingSampleStream implements SampleStream3 {

  public final ClippingPeriod queue;
  public final SampleStream3 delegate;

  // Set once the end-of-stream flag has been handed out.
  public boolean sentEndOfStream;

  public ClippingSampleStream(ClippingPeriod queue, SampleStream3 delegate) {
    this.queue = queue;
    this.delegate = delegate;
  }

  @Override
  public final boolean isReady() {
    return !queue.hasEnded() && delegate.isReady();
  }

  @Override
  public final void maybeThrowError() {
    delegate.maybeThrowError();
  }

  @Override
  public final int readData(ConfigSelector formatHolder, BaseStateHolder buffer, int readFlags) {
    // Result codes: -3 nothing read, -4 buffer read, -5 format read; flag 4 marks end of stream.
    if (queue.hasEnded()) {
      return -3;
    } else if (sentEndOfStream) {
      buffer.flags = 4;
      return -4;
    }
    // The buffered position must be taken before the delegate read. A value of Long.MIN_VALUE
    // together with a -3 result is one of the ways the clip is judged to be over.
    long syncSampleTimeUs = queue.getBufferedPositionUs();
    int result = delegate.readData(formatHolder, buffer, readFlags);
    if (result == -5) {
      io.bidmachine.media3.common.b format = (io.bidmachine.media3.common.b) formatHolder.format;
      int encoderDelay = format.G;
      int encoderPadding = format.H;
      // Delay is kept only when the clip starts at 0, and padding only when no end is set
      // (Long.MIN_VALUE). A clip with startUs 1000 and no end keeps the padding but zeroes the
      // delay. A new format is built only when either value was nonzero.
      if (encoderDelay != 0 || encoderPadding != 0) {
        encoderDelay = queue.startUs != 0L ? 0 : encoderDelay;
        encoderPadding = queue.endUs != Long.MIN_VALUE ? 0 : encoderPadding;
        FormatBuilder builder = format.a();
        builder.encoderDelay = encoderDelay;
        builder.encoderPadding = encoderPadding;
        formatHolder.format = new io.bidmachine.media3.common.b(builder);
      }
      return -5;
    }
    // This applies only with an end set. For example, with endUs 5000000 a buffer at timeUs
    // 5000000 is cleared and flagged 4, and -4 is returned. A -3 result with nothing buffered and
    // no pending data also ends the clip.
    if (queue.endUs != Long.MIN_VALUE
        && ((result == -4 && buffer.timeUs >= queue.endUs)
            || (result == -3
                && syncSampleTimeUs == Long.MIN_VALUE
                && !buffer.awaitingData))) {
      buffer.clear();
      buffer.flags = 4;
      sentEndOfStream = true;
      return -4;
    }
    return result;
  }

  @Override
  public final int skipData(long positionUs) {
    if (queue.hasEnded()) {
      return -3;
    }
    return delegate.skipData(positionUs);
  }
}
