/*
 * Seek map estimated from a SeekState by linear interpolation over granule counts and the payload
 * byte range, and it reports every stream as seekable.
 */
package unnamed;

import java.math.BigInteger;

public final class DurationSeekMap2 implements SeekPointMap {

   public final SeekState source;

   public DurationSeekMap2(SeekState source) {
      this.source = source;
   }

   @Override
   public final long getDurationUs() {
      SeekState state = this.source;
      // Divides granules by the sample rate in microseconds: 441000 granules at 44100 Hz gives
      // 10,000,000 us.
      return state.totalGranules * 1000000L / ((TrackSampleReader)state.streamReader).sampleRate;
   }

   @Override
   public final SeekPointPair getSeekPoints(long timeUs) {
      SeekState state = this.source;
      long granule = ((TrackSampleReader)state.streamReader).sampleRate * timeUs / 1000000L;
      long start = state.payloadStartPosition;
      long end = state.payloadEndPosition;
      // Estimate the byte position and step back a little before the target
      long position = Util2.clamp(BigInteger.valueOf(granule).multiply(BigInteger.valueOf(end - start)).divide(BigInteger.valueOf(state.totalGranules)).longValue() + start - 30000L, state.payloadStartPosition, end - 1L);
      SampleSeekPoint seekPoint = new SampleSeekPoint(timeUs, position);
      return new SeekPointPair(seekPoint, seekPoint);
   }

   @Override
   public final boolean isSeekable() {
      return true;
   }
}
