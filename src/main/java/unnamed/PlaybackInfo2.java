/*
 * Mutable snapshot of playback state: timeline, period, positions, load and seek flags, and
 * pending counters. reset returns every field to a start state, filling unknown times with
 * Long.MIN_VALUE + 1 and a null timeline with PLACEHOLDER_TIMELINE. equals and hashCode compare
 * the same fields, leaving out uid.
 */
package unnamed;

import androidx.media3.common.util.Util;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public final class PlaybackInfo2
{

    /**
     * Identity marker: reset always stores this object, and equals compares manifests through
     * Util.areEqual.
     */
    public static final Object PLACEHOLDER_MANIFEST = new Object();
    /**
     * Built once from empty parts (empty lists and maps, Uri.EMPTY and fresh default builders) and
     * shared by every instance reset without a timeline.
     */
    public static final SettingsSnapshot PLACEHOLDER_TIMELINE;

    static
    {
        FrameInfo frameInfo = new FrameInfo();
        ReadOnlyMap emptyMap = MapDefaults.EMPTY;
        ImmutableList2 emptyList = ImmutableList2.EMPTY;
        List list = Collections.EMPTY_LIST;
        ImmutableList2 emptyList1 = ImmutableList2.EMPTY;
        TrackTimingBuilder timingBuilder = new TrackTimingBuilder();
        Sentinel2 sentinel = Sentinel2.INSTANCE;
        Uri uri = Uri.EMPTY;
        // Uri.EMPTY is a non-null constant, so the source entry is always built; its time argument
        // is Long.MIN_VALUE + 1.
        SourceEntry sourceEntry = uri != null ? new SourceEntry(uri, null, null, list, null,
                emptyList1, -9223372036854775807L) : null;
        PLACEHOLDER_TIMELINE = new SettingsSnapshot(
                "androidx.media3.common.Timeline",
                new FrameConfig(frameInfo),
                sourceEntry,
                new TrackTiming(timingBuilder),
                MetadataInfo.EMPTY, sentinel);
        ArrayHelper.ofInts(1, 2, 3, 4, 5);
        ArrayHelper.ofInts(6, 7, 8, 9, 10);
        Util.intToStringMaxRadix(11);
        Util.intToStringMaxRadix(12);
        Util.intToStringMaxRadix(13);
    }

    public Object manifest;

    public SettingsSnapshot timeline;

    /**
     * uid is left out of equals and hashCode, so two states that differ only here compare equal;
     * reset clears it.
     */
    @Nullable
	public Object uid;

    @Nullable
	public TrackTiming periodId;

    public long positionUs;

    public long durationUs;

    public long bufferedPositionUs;

    public boolean playWhenReady;

    public boolean isLoading;

    public boolean isSeeking;

    public long startPositionUs;

    public long endPositionUs;

    public int pendingOpCount;

    public int pendingSeekCount;

    public long totalBufferedDurationUs;

    public final boolean hasPeriodId()
    {
        return periodId != null;
    }

    public final boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        // Requires the exact class, so only another PlaybackInfo2 can match.
        if(obj == null || !PlaybackInfo2.class.equals(obj.getClass()))
        {
            return false;
        }
        PlaybackInfo2 playbackinfo2 = (PlaybackInfo2)obj;
        return Util.areEqual(manifest, playbackinfo2.manifest) && Util.areEqual(timeline, playbackinfo2.timeline) && Util.areEqual(periodId, playbackinfo2.periodId) && positionUs == playbackinfo2.positionUs && durationUs == playbackinfo2.durationUs && bufferedPositionUs == playbackinfo2.bufferedPositionUs && playWhenReady == playbackinfo2.playWhenReady && isLoading == playbackinfo2.isLoading && isSeeking == playbackinfo2.isSeeking && startPositionUs == playbackinfo2.startPositionUs && endPositionUs == playbackinfo2.endPositionUs && pendingOpCount == playbackinfo2.pendingOpCount && pendingSeekCount == playbackinfo2.pendingSeekCount && totalBufferedDurationUs == playbackinfo2.totalBufferedDurationUs;
    }

    public final int hashCode()
    {
        // timeline.hashCode() throws if timeline is null; reset never leaves it null.
        int i = (HashHelper.combine(217, 31, manifest) + timeline.hashCode()) * 961;
        TrackTiming periodId1 = periodId;
        int j;
        int k;
        if(periodId1 == null)
        {
            k = 0;
        } else
        {
            k = periodId1.hashCode();
        }
        j = (i + k) * 31;
        // Each long is folded as (int)(v ^ v >>> 32). Example: Long.MIN_VALUE + 1, the value reset
        // stores, is 0x8000000000000001 and folds to 0x80000001, which is -2147483647.
        j = (j + (int)(positionUs ^ positionUs >>> 32)) * 31 + (int)(durationUs ^ durationUs >>> 32);
        // Booleans count as 1 or 0.
        j = (j * 31 + (int)(bufferedPositionUs ^ bufferedPositionUs >>> 32)) * 31 + (playWhenReady ? 1 : 0);
        j = (j * 31 + (isLoading ? 1 : 0)) * 31 + (isSeeking ? 1 : 0);
        j = ((j * 31 + (int)(startPositionUs ^ startPositionUs >>> 32)) * 31 + (int)(endPositionUs ^ endPositionUs >>> 32)) * 31 + pendingOpCount;
        j = j * 31 + pendingSeekCount;
        return j * 31 + (int)(totalBufferedDurationUs ^ totalBufferedDurationUs >>> 32);
    }

    /**
     * flag becomes playWhenReady and flag1 becomes isLoading. positionUs2 is stored as
     * startPositionUs and startPositionUs1 as endPositionUs. positionUs, durationUs and
     * bufferedPositionUs get Long.MIN_VALUE + 1 whatever is passed.
     */
    public final void reset(@Nullable SettingsSnapshot timeline2, boolean flag, boolean flag1, @Nullable TrackTiming periodId2, 
                            long positionUs2, long startPositionUs1)
    {
        manifest = PLACEHOLDER_MANIFEST;
        timeline = timeline2 != null ? timeline2 : PLACEHOLDER_TIMELINE;
        if(timeline2 != null)
        {
            SourceEntry sourceEntry = timeline2.sourceEntry;
        }
        uid = null;
        positionUs = -9223372036854775807L;
        durationUs = -9223372036854775807L;
        bufferedPositionUs = -9223372036854775807L;
        playWhenReady = flag;
        isLoading = flag1;
        periodId = periodId2;
        startPositionUs = positionUs2;
        endPositionUs = startPositionUs1;
        // The counters and the buffered total restart at zero and isSeeking at false, on every
        // reset.
        pendingOpCount = 0;
        pendingSeekCount = 0;
        totalBufferedDurationUs = 0L;
        isSeeking = false;
    }

}
