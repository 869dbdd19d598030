/*
 * Holds one parsed HLS media playlist as immutable fields passed in by the caller. The constructor
 * copies the segment lists and the rendition map. It derives the total duration from the end of
 * the last part or segment. It then clamps the requested start offset into that duration.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmInitData;

import java.util.List;
import java.util.Map;

public final class HlsPlaylist extends Playlist {
    public final int version;
    public final boolean hasIndependentSegments;

    public final int playlistType;
    public final long startOffsetUs;
    public final long startTimeUs;
    public final boolean preciseStart;
    public final boolean hasProgramDateTime;
    public final DrmInitData drmInitData;
    public final ImmutableList2 segments;
    public final ImmutableList2 trailingParts;
    public final long targetDurationUs;
    public final long partTargetDurationUs;
    public final PlaybackWindow serverControl;
    public final ImmutableMap2 renditionReports;

    public final int discontinuitySequence;
    public final long mediaSequence;

    public final long durationUs;

    public final boolean hasEndTag;
    public final boolean hasPartSegments;



    public HlsPlaylist(int playlistType, String segmentBaseUri, List tags, long startOffsetUs, boolean preciseStart, long startTimeUs, boolean isMasterPlaylist, int discontinuitySequence, long mediaSequence, int version, long targetDurationUs, long partTargetDurationUs, boolean hasIntermediate, boolean hasIndependentSegments, boolean hasPartSegments, DrmInitData drmInitData, List segments, List trailingParts, PlaybackWindow serverControl, Map renditionReports) {
        super(segmentBaseUri, tags, hasIntermediate);
        this.playlistType = playlistType;
        this.startTimeUs = startTimeUs;
        // A negative offset leaves this flag false, and that includes the unset sentinel checked
        // below, since the sentinel is negative.
        this.hasProgramDateTime = (startOffsetUs >= 0L);
        this.hasEndTag = isMasterPlaylist;
        this.discontinuitySequence = discontinuitySequence;
        this.mediaSequence = mediaSequence;
        this.version = version;
        this.targetDurationUs = targetDurationUs;
        this.partTargetDurationUs = partTargetDurationUs;
        this.hasIndependentSegments = hasIndependentSegments;
        this.hasPartSegments = hasPartSegments;
        this.drmInitData = drmInitData;
        this.segments = ImmutableList2.copyOf(segments);
        this.trailingParts = ImmutableList2.copyOf(trailingParts);
        this.renditionReports = ImmutableMap2.copyOf(renditionReports);
        // Duration is the end time of the last trailing part if there is one, else of the last
        // segment, else zero; a last segment starting at 54000000 with length 6000000 gives
        // 60000000.
        if (!trailingParts.isEmpty()) {
            SegmentBase segment = (DrmMediaSegment) HtmlText.getLast(trailingParts);
            this.durationUs = (segment.startUs + segment.lengthUs);
        } else if (!segments.isEmpty()) {
            SegmentBase segment = (MediaSegment) HtmlText.getLast(segments);
            this.durationUs = (segment.startUs + segment.lengthUs);
        } else {
            this.durationUs = 0L;
        }
        // The unset sentinel passes through unchanged. A non-negative offset is capped at the
        // duration, and a negative one counts back from the end, floored at zero. With a duration
        // of 60000000, 70000000 becomes 60000000, -10000000 becomes 50000000 and -80000000 becomes
        // 0.
        this.startOffsetUs = startOffsetUs != -9223372036854775807L ? startOffsetUs >= 0L ? Math.min(this.durationUs, startOffsetUs) : Math.max(0L, this.durationUs + startOffsetUs) : -9223372036854775807L;
        this.preciseStart = preciseStart;
        this.serverControl = serverControl;
    }

    @Override
    public final Object copy(List streamKeys) {
        return this;
    }


}
