/*
 * Keeps an exponentially smoothed rate of value change per unit of time, clamped into range. The
 * value -9223372036854775807 marks an unset sample. The first update, or one with a repeated
 * timestamp, uses the range's upper bound as its rate.
 */
package unnamed;

import android.util.Range;

import com.google.android.gms.internal.ads.zzgvz;

public final class SmoothedRate {
   public double estimate;
   public Range range;
   public long lastTimeUs;
   public long lastValueUs;

   public SmoothedRate() {
      this.range = new Range(0.0, 1.0);
      this.estimate = (double)((Number)this.range.getUpper()).doubleValue();
      this.lastTimeUs = -9223372036854775807L;
      this.lastValueUs = -9223372036854775807L;
   }

   public final void update(long timeUs, long value) {
      zzgvz.a(timeUs != -9223372036854775807L);
      zzgvz.a(value != -9223372036854775807L);
      double rate;
      if (this.lastTimeUs != -9223372036854775807L && this.lastValueUs != -9223372036854775807L && timeUs != this.lastTimeUs) {
         rate = (double)(value - this.lastValueUs) / (double)(timeUs - this.lastTimeUs);
      } else {
         rate = (double)((Number)this.range.getUpper()).doubleValue();
      }

      // Exponential smoothing of the clamped rate.
      this.estimate = (double)((Number)this.range.clamp(rate)).doubleValue() * 0.20000000298023224D + this.estimate * 0.800000011920929D;
      this.lastTimeUs = timeUs;
      this.lastValueUs = value;
   }

   public final void setMaxValue(float maxValue) {
      zzgvz.a(maxValue > 0.0F);
      // The upper bound is the reciprocal of maxValue; for example, 4 gives 0.25.
      this.range = new Range(0.0, 1.0 / maxValue);
      this.reset();
   }

   /**
    * Restores the estimate to the upper bound and clears both stored samples.
    */
   public final void reset() {
      this.estimate = (double)((Number)this.range.getUpper()).doubleValue();
      this.lastTimeUs = -9223372036854775807L;
      this.lastValueUs = -9223372036854775807L;
   }
}
