/*
 * Maps playback times to byte positions using parallel arrays of frame indices and byte offsets,
 * holding entryCount entries. getSeekPoints converts a time to a frame index and finds the nearest
 * entry at or before it. It returns that entry alone on an exact match, or paired with the next
 * entry. With no entries it returns one point at time 0.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzahp;
import com.google.android.gms.internal.ads.zzahs;
import com.google.android.gms.internal.ads.zzaia;
import com.google.android.gms.internal.ads.zzfq;
import com.google.android.gms.internal.ads.zzgvz;

import java.math.RoundingMode;

public final class SeekTable {
    public final int bytesPerFrame;
    public final SeekHeader header;
    public final boolean isVbr;
    public final int framesPerBlock;
    public final zzaia seekMap;
    public final long timePerFrameUs;
    public int entryCount;
    public long[] byteOffsets;
    public long totalBytes;
    public int[] frameIndices;

    public int samplesPerFrame;
    public int blocksSeen;
    public int pendingBlocks;
    public int lastBlock;
    public int cursor;

    public SeekTable(int delayPadding, SeekHeader seekHeader, zzaia seekMap, boolean isVbr) {
        int blockSizeSamples = seekHeader.d;
        this.header = seekHeader;
        this.isVbr = isVbr;
        int version = seekHeader.a();
        boolean versionIsValid = true;
        if (version != 1) {
            if (version != 2) {
                versionIsValid = false;
            } else {
                version = 2;
            }
        }
        // Only header versions 1 and 2 count as valid, and the result goes to zzgvz.a.
        zzgvz.a(versionIsValid);
        int bitMask = version == 2 ? 1667497984 : 1651965952;
        // The tens and units digits of delayPadding become ASCII digit codes (48 is '0') in the
        // low two bytes, so 7 gives 48 | (55 << 8). Only 0 to 99 yields two digits.
        int delayPaddingBits = (delayPadding / 10 + 48) | ((delayPadding % 10 + 48) << 8);
        this.bytesPerFrame = bitMask | delayPaddingBits;
        this.timePerFrameUs = zzfq.w(blockSizeSamples, 1000000L * seekHeader.b, seekHeader.c, RoundingMode.DOWN);
        this.seekMap = seekMap;
        this.framesPerBlock = version == 2 ? delayPaddingBits | 0x62640000 : -1;
        this.totalBytes = -1L;
        this.byteOffsets = new long[512];
        this.frameIndices = new int[512];
        this.samplesPerFrame = blockSizeSamples;
    }

    public final zzahp getSeekPoints(long timeUs) {
        if (this.entryCount != 0) {

            int granularity = this.samplesPerFrame;
            // The time is divided by the microseconds per index, timePerFrameUs / samplesPerFrame,
            // all in integer arithmetic. With 1000 and 10 the step is 100, so 2550 us maps to
            // index 25.
            int targetIndex = (int) (timeUs / ((timePerFrameUs * 1) / granularity));


            int floorIndex = zzfq.r(frameIndices, targetIndex, true, true);
            if (frameIndices[floorIndex] == targetIndex) {
                zzahs seekPoint = getSeekPoint(floorIndex);
                return new zzahp(seekPoint, seekPoint);
            }
            zzahs firstChoice = getSeekPoint(floorIndex);


            int secondIndex = floorIndex + 1;
            if (secondIndex >= byteOffsets.length) {
                return new zzahp(firstChoice, firstChoice);
            }


            return new zzahp(firstChoice, getSeekPoint(secondIndex));

        } else {
            zzahs fallbackPoint = new zzahs(0L, this.totalBytes);
            return new zzahp(fallbackPoint, fallbackPoint);
        }
    }

    public final zzahs getSeekPoint(int index) {
        int marker = frameIndices[index];
        // Division happens before the multiply, so with 1000 us and 10 samples, index 25 gives
        // 2500 us.
        return new zzahs((timePerFrameUs * 1) /
                samplesPerFrame * marker, byteOffsets[index]);
    }
}
