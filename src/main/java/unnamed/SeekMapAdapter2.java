/*
 * Maps a seek time to a byte position by scaling linearly between the stored start and end
 * positions, then backing off 30000 and clamping to the valid range. The seekable check returns a
 * constant, and the other method derives a value from the stored durationUs and the track reader's
 * flags.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzahp;
import com.google.android.gms.internal.ads.zzahr;
import com.google.android.gms.internal.ads.zzahs;

import java.math.BigInteger;

public final class SeekMapAdapter2 implements zzahr {
    public final SeekState state;

    public SeekMapAdapter2(SeekState seekState) {
        this.state = seekState;
    }

    @Override
    public final zzahp a(long j) {
        SeekState seekState = this.state;

        // BigInteger keeps the product of the target and the position span from overflowing a long
        // before the division.
        BigInteger targetSample = BigInteger.valueOf(((TrackSampleReader) seekState.trackReader).flags * j / 1000000L);
        long endPosition = seekState.endPosition;
        long startPosition = seekState.startPosition;
        long position = targetSample.multiply(BigInteger.valueOf(endPosition - startPosition))
                .divide(BigInteger.valueOf(seekState.durationUs)).longValue() + startPosition;
        // The result is clamped to [startPosition, endPosition - 1]. For example, flags 1000, j
        // 2,000,000, start 100, end 100100 and durationUs 1,000,000 give target 2000 and position
        // 300. 300 - 30000 = -29700, which clamps up to 100.
        long l8 = Math.max(startPosition, Math.min(position + -30000L, endPosition + -1L));

        zzahs zzahs = new zzahs(j, l8);

        // The same seek point is used for both halves of the pair.
        return new zzahp(zzahs, zzahs);
    }

    @Override
    public final boolean zzb() {
        // Always returns true.
        return true;
    }

    @Override
    public final long zza() {
        SeekState seekState = this.state;

        long l1 = 1000000L;
        long l2 = seekState.durationUs;
        long l3 = l1 * l2;
        TrackSampleReader trackSampleReader = (TrackSampleReader) seekState.trackReader;
        long l4 = trackSampleReader.flags;
        // Computes 1,000,000 × durationUs / flags with long arithmetic; flags of 0 throws
        // ArithmeticException.
        return l3 / l4;
    }
}
