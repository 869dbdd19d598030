/*
 * An immutable snapshot of one media playlist. The constructor copies the segment, trailing-part,
 * preload-hint and rendition-report collections into immutable containers. It then works out the
 * total duration from the end of the last trailing part, or else from the last segment. That
 * duration is used to clamp the requested start offset. Because every field is final, copy ignores
 * its argument and hands back the same instance.
 */
package unnamed;

import io.bidmachine.media3.common.DrmInitData;

import java.util.List;
import java.util.Map;

public final class MediaPlaylistSnapshot extends NamedItemList {
	public final int playlistType;
	public final long startOffsetUs;
	public final long startTimeUs;
	public final boolean hasIndependentSegments;
	public final boolean hasEndTag;
	public final boolean hasProgramDateTime;
	public final DrmInitData drmInitData;
	public final ImmutableArrayBase segments;
	public final ImmutableArrayBase trailingParts;
	public final int version;
	public final long targetDurationUs;
	public final long partTargetDurationUs;
	public final boolean hasStartOffset;
	public final PlaybackWindow serverControl;
	public final ImmutableMapBase renditionReports;
	public final ImmutableArrayBase preloadHints;
	public final int discontinuitySequence;
	public final long mediaSequence;
	public final boolean isLive;
	/**
	 * The end time of the last trailing part or segment, in the same units as their start times,
	 * or 0 when both lists are empty.
	 */
	public final long durationUs;

	public MediaPlaylistSnapshot(int playlistType, String baseUri, List tags, long startOffsetUs, boolean hasIndependentSegments, long mediaSequence, boolean hasEndTag, int discontinuitySequence, long startTimeUs, int version, long targetDurationUs, long partTargetDurationUs, boolean hasProgramDateTime, boolean hasProgramDateTime2, boolean isLive, DrmInitData drmInitData, List segments, List trailingParts, PlaybackWindow serverControl, Map renditionReports, List preloadHints) {
		super(baseUri, tags, hasProgramDateTime);
		this.playlistType = playlistType;
		this.mediaSequence = mediaSequence;
		this.hasIndependentSegments = hasIndependentSegments;
		this.hasEndTag = hasEndTag;
		this.discontinuitySequence = discontinuitySequence;
		this.startTimeUs = startTimeUs;
		this.version = version;
		this.targetDurationUs = targetDurationUs;
		this.partTargetDurationUs = partTargetDurationUs;
		this.hasProgramDateTime = hasProgramDateTime2;
		this.isLive = isLive;
		this.drmInitData = drmInitData;
		this.segments = ImmutableArrayBase.copyOf(segments);
		this.trailingParts = ImmutableArrayBase.copyOf(trailingParts);
		this.renditionReports = ImmutableMapBase.copyOf(renditionReports);
		this.preloadHints = ImmutableArrayBase.copyOf(preloadHints);
		// Trailing parts are checked before segments. For example, a last part starting at
		// 10000000 with duration 2000000 gives 12000000, even if segments exist.
		if (!trailingParts.isEmpty()) {
			ActiveSegmentCue part = (ActiveSegmentCue)HtmlText.getLast(trailingParts);
			this.durationUs = part.startTime + part.duration;
		} else if (!segments.isEmpty()) {
			LabeledFormat segment = (LabeledFormat)HtmlText.getLast(segments);
			this.durationUs = segment.startTime + segment.duration;
		} else {
			this.durationUs = 0L;
		}
		// The sentinel value passes through unchanged. A non-negative offset is capped at the
		// duration: with a duration of 30000000, an offset of 40000000 becomes 30000000. A
		// negative offset counts back from the end and floors at 0: -5000000 becomes 25000000, and
		// -40000000 becomes 0.
		this.startOffsetUs = startOffsetUs == -9223372036854775807L ? -9223372036854775807L : (startOffsetUs >= 0L ? Math.min(this.durationUs, startOffsetUs) : Math.max(0L, this.durationUs + startOffsetUs));
		// This is based on the raw argument, not the clamped value. The sentinel is negative, so
		// it yields false.
		this.hasStartOffset = startOffsetUs >= 0L;
		this.serverControl = serverControl;
	}

	/**
	 * Returns this whatever the list holds, so callers get the shared instance rather than a
	 * filtered one.
	 */
	@Override
	public final Object copy(List list) {
		return this;
	}
}
