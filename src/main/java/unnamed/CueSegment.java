/*
 * Segment entry that adds a cue settings string and a list of cues to the fields its parent class
 * holds.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmInitData;

import java.util.List;

public final class CueSegment extends TrackCue {
    public final String cueSettings;
    public final ImmutableList2 cues;

    public CueSegment(String url, long byteRangeOffset, long byteRangeLength, String encryptionKeyUri, String encryptionIv) {
        // Short form: no parent, empty cue settings, zero duration, sequence -1, start time
        // -9223372036854775807, no DRM data, no gap and the EMPTY list; only the URL, byte range,
        // key URI and IV come from the caller.
        this(url, null, "", 0L, -1, -9223372036854775807L, null, encryptionKeyUri, encryptionIv, byteRangeOffset, byteRangeLength, false, NativeAdExtendedKt.EMPTY);
    }

    public CueSegment(String url, CueSegment parent, String cueSettings, long durationUs, int sequence, long startTimeUs, DrmInitData drmInitData, String encryptionKeyUri, String encryptionIv, long byteRangeOffset, long byteRangeLength, boolean hasGap, List list) {
        super(url, parent, durationUs, sequence, startTimeUs, drmInitData, encryptionKeyUri, encryptionIv, byteRangeOffset, byteRangeLength, hasGap);
        this.cueSettings = cueSettings;
        // cues holds the result of ImmutableList2.copyOf, not the caller's list object.
        this.cues = ImmutableList2.copyOf(list);
    }
}
