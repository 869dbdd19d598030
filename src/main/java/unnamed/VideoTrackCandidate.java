/*
 * Derives ranking flags for one video track from its format fields, a support bitmask and a
 * selection configuration. The constructor checks the format's values against the configured
 * maxWidth, maxHeight, maxFrameRate and maxBitrate and against zero. It also finds the track's
 * mime in the preferred list, reads decoder bits, ranks the codec and sets a selection priority.
 * compareCandidates orders two candidates by these flags in a fixed sequence. isCompatibleWith
 * treats candidates with the same mime and the same decoder flags as one group.
 */
package unnamed;

public final class VideoTrackCandidate
        extends TrackCandidate {
    public final ConfigSnapshot selection;
    public final boolean formatSupported;
    public final boolean hasBaseFlag;
    public final boolean highFrameRate;
    public final boolean withinMaxLimits;
    public final boolean withinMinLimits;
    public final boolean forced;
    public final int selectionPriority;
    public final int preferredMimeIndex;
    public final int featureScore;
    public final boolean hardwareDecoder;
    public final boolean softwareDecoder;
    public final int mimeRank;
    public final int pixelCount;
    public final int bitrate;

    public VideoTrackCandidate(int index, TrackGroup trackGroup, int trackIndex, ConfigSnapshot selection, int format, int maxMinStatus, boolean withinMax) {
        super(index, trackGroup, trackIndex);
        this.selection = selection;
        boolean allowCache = selection.allowCache;
        ImmutableList2 list = selection.preferredMimeTypes;
        // The mask tested for priority 2 includes bit 8 only when caching is allowed: 24 accepts
        // bit 8 or bit 16, while 16 accepts only bit 16.
        int supportMask = allowCache ? 24 : 16;
        int noPriority = 0;
        this.forced = false;
        // Unknown values (-1) never violate a limit.
        this.withinMaxLimits = withinMax
                && (this.format.s == -1 || this.format.s <= selection.maxWidth)
                && (this.format.t == -1 || this.format.t <= selection.maxHeight)
                && (this.format.u == -1.0f || this.format.u <= selection.maxFrameRate)
                && (this.format.i == -1 || this.format.i <= selection.maxBitrate);
        // With withinMax true, this check fails only when a known value is negative; -1 is always
        // accepted as unknown.
        this.withinMinLimits = withinMax
                && (this.format.s == -1 || this.format.s >= 0)
                && (this.format.t == -1 || this.format.t >= 0)
                && (this.format.u == -1.0f || this.format.u >= 0)
                && (this.format.i == -1 || this.format.i >= 0);
        this.formatSupported = rm0.j(format, false);
        // highFrameRate needs a known value of at least 10.
        this.highFrameRate = this.format.u != -1.0f && this.format.u >= 10.0f;
        this.bitrate = this.format.i;
        int width = this.format.s;
        int height;
        // pixelCount is the product of the two values, or -1 when either is unknown; 1920 and 1080
        // give 2073600.
        this.pixelCount = width != -1 && (height = this.format.t) != -1 ? width * height : -1;
        int roleFlags = this.format.f;
        int preferredIndex = Integer.MAX_VALUE;
        this.featureScore = roleFlags != 0 && roleFlags == 0 ? Integer.MAX_VALUE : Integer.bitCount(0);
        // True when the format's f value is zero or has its lowest bit set.
        this.hasBaseFlag = this.format.f == 0 || (this.format.f & 1) != 0;
        // preferredMimeIndex stays Integer.MAX_VALUE when the mime is null or not in the list;
        // compareCandidates orders it with ReverseNaturalOrdering2.
        for (int i = 0; i < list.size(); i++) {
            String mime = this.format.m;
            if (mime != null && mime.equals(list.get(i))) {
                preferredIndex = i;
                break;
            }
        }
        this.preferredMimeIndex = preferredIndex;
        // hardwareDecoder needs bit 0x80 set with bit 0x100 clear; softwareDecoder needs bit 0x40.
        // Example: a format value of 0xC0 sets both.
        this.hardwareDecoder = (format & 0x180) == 128;
        this.softwareDecoder = (format & 0x40) == 64;
        String mimeType = this.format.m;
        int rank;
        // Codec ranks are dolby-vision 5, av01 4, hevc 3, vp9 2 and avc 1; any other mime, or
        // none, ranks 0.
        if (mimeType != null) {
            switch (mimeType) {
                case "video/av01": {
                    rank = 4;
                    break;
                }
                case "video/hevc": {
                    rank = 3;
                    break;
                }
                case "video/dolby-vision": {
                    rank = 5;
                    break;
                }
                case "video/avc": {
                    rank = 1;
                    break;
                }
                case "video/x-vnd.on2.vp9": {
                    rank = 2;
                    break;
                }
                default: {
                    rank = 0;
                }
            }
        } else {
            rank = 0;
        }
        this.mimeRank = rank;
        // 0 = not selectable, 1 = selectable, 2 = fully within all constraints
        this.selectionPriority = (this.format.f & 0x4000) == 0 && rm0.j(format, selection.allowLogging) && (this.withinMaxLimits || selection.allowRetry)
                ? rm0.j(format, false) && this.withinMinLimits && this.withinMaxLimits && this.format.i != -1 && (supportMask & format) != 0 ? 2 : 1
                : noPriority;
    }

    public static int compareCandidates(VideoTrackCandidate videoTrackCandidate, VideoTrackCandidate videoTrackCandidate2) {
        // Each field only matters when all earlier fields tie, so support and the limit flags
        // outweigh the mime preference and the decoder flags.
        ComparisonChain comparisonChain = ComparisonChain.a.c(videoTrackCandidate.formatSupported, videoTrackCandidate2.formatSupported).compare(videoTrackCandidate.featureScore, videoTrackCandidate2.featureScore).c(videoTrackCandidate.hasBaseFlag, videoTrackCandidate2.hasBaseFlag).c(videoTrackCandidate.highFrameRate, videoTrackCandidate2.highFrameRate).c(videoTrackCandidate.withinMaxLimits, videoTrackCandidate2.withinMaxLimits).c(videoTrackCandidate.withinMinLimits, videoTrackCandidate2.withinMinLimits).compare(videoTrackCandidate.preferredMimeIndex, videoTrackCandidate2.preferredMimeIndex, ReverseNaturalOrdering2.INSTANCE).c(videoTrackCandidate.hardwareDecoder, videoTrackCandidate2.hardwareDecoder).c(videoTrackCandidate.softwareDecoder, videoTrackCandidate2.softwareDecoder);
        // This affects the result only when every earlier field ties, in which case both
        // candidates share these decoder flags.
        if (videoTrackCandidate.hardwareDecoder && videoTrackCandidate.softwareDecoder) {
            comparisonChain = comparisonChain.compare(videoTrackCandidate.mimeRank, videoTrackCandidate2.mimeRank);
        }
        return comparisonChain.result();
    }

    @Override
    public final int getSelectionPriority() {
        return this.selectionPriority;
    }

    @Override
    public final boolean isCompatibleWith(TrackCandidate trackCandidate) {
        VideoTrackCandidate videoTrackCandidate = (VideoTrackCandidate) trackCandidate;
        // Candidates match when they share a mime and have identical decoder flags; forced is set
        // false in the constructor, so the mime check always applies.
        if (this.forced || Util.areEqual(this.format.m, videoTrackCandidate.format.m)) {
            if (this.hardwareDecoder == videoTrackCandidate.hardwareDecoder && this.softwareDecoder == videoTrackCandidate.softwareDecoder) {
                return true;
            }
        }
        return false;
    }
}
