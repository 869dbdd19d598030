/*
 * Maps between two parallel sorted long arrays by linear interpolation, both for seeking and for
 * turning a position back into a time. getSeekPoints searches positions with a millisecond target
 * and reads from timesUs, while getTimeUs searches timesUs and reads from positions, so the two
 * arrays swap roles between the two directions.
 */
package unnamed;

import android.util.Pair;

public final class InterpolatingSeekMap implements zqb {
    public final long[] timesUs;
    public final long[] positions;
    public final long durationUs;

    public InterpolatingSeekMap(long[] jArr, long[] jArr2, long j) {
        this.timesUs = jArr;
        this.positions = jArr2;
        // When j is -9223372036854775807, the duration falls back to the last entry of the second
        // array passed through Flags2.convertUs.
        this.durationUs = j == -9223372036854775807L ? Flags2.convertUs(jArr2[jArr2.length - 1]) : j;
    }

    public static Pair interpolate(long[] timesUs, long[] positions, long targetTime) {
        int index = Flags2.binarySearchFloor(timesUs, targetTime, true);
        long j = timesUs[index];
        long position = positions[index];
        int i = index + 1;
        // Past the last entry nothing is interpolated, and the pair carries that entry's key
        // instead of targetTime.
        if (i == timesUs.length) {
            return Pair.create(j, position);
        }
        long j2 = timesUs[i];
        // With keys 0 and 1000, values 0 and 5000 and target 250, the fraction is 0.25 and the
        // result is 1250. Equal neighbouring keys give fraction 0 and the lower value, which
        // avoids dividing by zero.
        long interpolated = (long) ((j2 == j ? 0.0 : ((double) targetTime - j) / (j2 - j)) * (positions[i] - position)) + position;
        return Pair.create(targetTime, interpolated);
    }

    @Override
    public final long a() {
        return -1L;
    }

    @Override
    public final int d() {
        return -2147483647;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final ObjectPair getSeekPoints(long j) {
        // The target is clamped to 0..durationUs before conversion, so a negative j becomes 0.
        long targetMs = Flags2.usToMs(Flags2.clamp(j, 0L, this.durationUs));
        Pair pairInterpolate = interpolate(this.positions, this.timesUs, targetMs);
        long seekTimeUs = Flags2.convertUs((Long) pairInterpolate.first);
        long longValue = (Long) pairInterpolate.second;
        tqb seekPoint = new tqb(seekTimeUs, longValue);
        // The same point serves as both seek points.
        return new ObjectPair(seekPoint, seekPoint);
    }

    @Override
    public final long getTimeUs(long position) {
        return Flags2.convertUs((Long) interpolate(this.timesUs, this.positions, position).second);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
