/*
 * Extends a TrackCue with two flags, secure and hasKeyId; the constructor passes every other
 * argument in the same order to the superclass.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmInitData;

public final class DrmMediaSegment extends TrackCue {
    public final boolean hasKeyId;
    public final boolean secure;

    public DrmMediaSegment(String uri, SegmentInfo segmentInfo, long durationUs, int sequence, long startTimeUs, DrmInitData drmInitData, String keyUri, String iv, long offset, long length, boolean gap, boolean secure, boolean hasKeyId) {
        super(uri, segmentInfo, durationUs, sequence, startTimeUs, drmInitData, keyUri, iv, offset, length, gap);
        this.secure = secure;
        this.hasKeyId = hasKeyId;
    }
}
