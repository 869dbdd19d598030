/*
 * A segment cue that adds a language string and an immutable list built from the list passed in.
 */
package unnamed;

import io.bidmachine.media3.common.DrmInitData;

import java.util.List;

public final class LabeledFormat extends SegmentCue {
    public final ImmutableList2 initDataList;
    public final String language;

    public LabeledFormat(String id, long startOffsetUs, long segmentDurationUs, String initializationUri, String mediaQualityLevel) {
        // Gives the parent as null, "" for the third argument, 0 start, sequence -1, no DRM data
        // and a false gap flag; the last four parameters move into the key URI, IV, offset and
        // length positions, and the list is empty.
        this(id, null, "", 0L, -1, -9223372036854775807L, null, initializationUri, mediaQualityLevel, startOffsetUs, segmentDurationUs, false, RegularImmutableList2.EMPTY);
    }

    public LabeledFormat(String libraryName, LabeledFormat rawManifest, String initializationUri, long mediaStartTimeMs, int mediaSequence, long mediaDurationUs, DrmInitData drmInitData, String fullSegmentEncryptionKeyUri, String encryptionIv, long byteRangeOffset, long byteRangeLength, boolean hasGapTag, List list) {
        super(libraryName, rawManifest, mediaStartTimeMs, mediaSequence, mediaDurationUs, drmInitData, fullSegmentEncryptionKeyUri, encryptionIv, byteRangeOffset, byteRangeLength, hasGapTag);
        // The language takes the third argument, so it is "" when the short constructor is used.
        this.language = initializationUri;
        this.initDataList = ImmutableList2.copyOf(list);
    }
}
