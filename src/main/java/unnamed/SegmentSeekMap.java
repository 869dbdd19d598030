/*
 * Seek map over a span of data that maps time to byte position, and back, through a 100-entry
 * table whose values give positions in 256ths of dataSize. getSeekPoints and convert interpolate
 * linearly between neighbouring entries, treating the slot past index 99 as 256. Without a table
 * only the start of the data after the first frame is offered.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzahp;
import com.google.android.gms.internal.ads.zzahs;
import com.google.android.gms.internal.ads.zzfq;

public final class SegmentSeekMap implements SizedTimer {

    public final long dataEndPosition;

    public final long dataSize;

    public final long dataStartPosition;

    public final int xingFrameSize;

    public final int averageBitrate;

    public final long durationUs;

    public final long[] tableOfContents;

    public SegmentSeekMap(long dataStartPosition, int xingFrameSize, long durationUs, long dataSize, long[] tableOfContents) {
        this.dataStartPosition = dataStartPosition;
        this.xingFrameSize = xingFrameSize;
        this.durationUs = durationUs;
        this.averageBitrate = ProtoWireUtil.scaledRatio(dataSize - ((long) xingFrameSize), durationUs);
        this.dataSize = dataSize;
        this.tableOfContents = tableOfContents;
        // -1 marks an unknown size and carries into the end position.
        this.dataEndPosition = dataSize != -1 ? dataStartPosition + dataSize : -1;
    }

    @Override
    public final boolean isSeekable() {
        return this.tableOfContents != null;
    }

    @Override
    public final zzahp getSeekPoints(long timeUs) {
        double scaledPosition;
        if (!isSeekable()) {
            zzahs seekPoint = new zzahs(0, this.dataStartPosition + ((long) this.xingFrameSize));
            return new zzahp(seekPoint, seekPoint);
        }
        String unused = zzfq.a;
        long clampedTimeUs = Math.max(0L, Math.min(timeUs, this.durationUs));
        double percent = (((double) clampedTimeUs) * 100.0d) / ((double) this.durationUs);
        // Example: duration 10000000 and time 2550000 give 25.5 percent; entries 60 and 64 blend
        // to 62.
        if (percent <= 0.0d) {
            scaledPosition = 0.0d;
        } else if (percent >= 100.0d) {
            scaledPosition = 256.0d;
        } else {
            int prevTableIndex = (int) percent;
            long[] table = this.tableOfContents;
            double prevScaledPosition = (double) table[prevTableIndex];
            double fraction = percent - ((double) prevTableIndex);
            double nextScaledPosition = prevTableIndex == 99 ? 256.0d : (double) table[prevTableIndex + 1];
            scaledPosition = prevScaledPosition + (fraction * (nextScaledPosition - prevScaledPosition));
        }
        double size = (double) this.dataSize;
        // With dataSize 25600, 62/256 of it is 6200, kept between xingFrameSize and the last byte.
        long targetPosition = Math.max((long) this.xingFrameSize, Math.min(Math.round((scaledPosition / 256.0d) * size), this.dataSize - 1));
        zzahs seekPoint = new zzahs(clampedTimeUs, this.dataStartPosition + targetPosition);
        return new zzahp(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final long convert(long position) {
        long offset = position - this.dataStartPosition;
        // Positions inside the first frame or before the data map to time 0.
        if (!isSeekable() || offset <= ((long) this.xingFrameSize)) {
            return 0;
        }
        long[] table = this.tableOfContents;
        double scaledPosition = (((double) offset) * 256.0d) / ((double) this.dataSize);
        // zzfq.s's result is used as the lower table index.
        int prevTableIndex = zzfq.s(table, (long) scaledPosition, true);
        // Index 25 over 10000000 gives times 2500000 and 2600000.
        long prevTimeUs = (this.durationUs * ((long) prevTableIndex)) / 100;
        long prevScaledPosition = table[prevTableIndex];
        long nextTimeUs = (((long) (prevTableIndex + 1)) * this.durationUs) / 100;
        long nextScaledPosition;
        if (prevTableIndex == 99) {
            nextScaledPosition = 256;
        } else {
            nextScaledPosition = table[prevTableIndex + 1];
        }
        // Equal neighbouring entries give fraction 0 to avoid dividing by zero; 62 between 60 and
        // 64 yields 2550000.
        return Math.round((prevScaledPosition == nextScaledPosition ? 0.0d : (scaledPosition - ((double) prevScaledPosition)) / ((double) (nextScaledPosition - prevScaledPosition))) * ((double) (nextTimeUs - prevTimeUs))) + prevTimeUs;
    }

    @Override
    public final long getLength() {
        // -1 when the data size was unknown.
        return this.dataEndPosition;
    }

    @Override
    public final int getCount() {
        return this.averageBitrate;
    }
}
