/*
 * Adjusts every format before the base sample queue receives it. The DRM data comes from the
 * field, else the format, and is then possibly replaced from the override map; one specific PRIV
 * metadata entry is removed. A new format is built only when either part changed.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;

import java.util.Map;

/**
 * Sample queue that overrides the {@link DrmInitData} of the formats it returns and strips the
 * Apple transport stream timestamp frame from their metadata.
 */
public final class DrmFormatModifier extends SampleQueueBase {

    public final Map drmSessionOverrides;

    /**
     * When set, this takes priority over the format's own DRM data, but it is still subject to the
     * override map.
     */
    public DrmInitData drmInitData;

    public DrmFormatModifier(BufferAllocator allocator, DrmManager extractor,
                             WordClickListener2 sampleQueue,
                             Map drmSessionOverrides) {
        super(allocator, extractor, sampleQueue);
        this.drmSessionOverrides = drmSessionOverrides;
    }

    @Override
    public final CacheValue modifyFormat(CacheValue format) {
        DrmInitData drmInitData = this.drmInitData;
        if (drmInitData == null) {
            drmInitData = format.drmInitData;
        }
        if (drmInitData != null) {
            // The map is looked up with a value read from the DRM init data; a hit replaces the
            // init data, a miss keeps it.
            DrmInitData overridingDrmInitData = (DrmInitData) drmSessionOverrides.get(drmInitData.c);
            if (overridingDrmInitData != null) {
                drmInitData = overridingDrmInitData;
            }
        }
        Metadata metadata = format.metadata;
        Metadata metadataWithoutAppleTimestamp = null;
        if (metadata != null) {
            Metadata.Entry[] entries = metadata.a;
            int length = entries.length;
            int timestampIndex = -1;
            // Only the first matching PRIV entry is found and removed, because the loop stops
            // there.
            for (int i = 0; i < length; i++) {
                Metadata.Entry entry = entries[i];
                if (entry instanceof PrivFrame
                        && "com.apple.streaming.transportStreamTimestamp".equals(((PrivFrame) entry).b)) {
                    timestampIndex = i;
                    break;
                }
            }
            if (timestampIndex != -1) {
                // Removing the only entry leaves no metadata at all
                if (length != 1) {
                    Metadata.Entry[] newEntries = new Metadata.Entry[length - 1];
                    for (int i = 0; i < length; i++) {
                        if (i != timestampIndex) {
                            // Entries after the removed one shift down by one slot, e.g. removing
                            // index 1 from [A, B, C] gives [A, C].
                            newEntries[i < timestampIndex ? i : i - 1] = entries[i];
                        }
                    }
                    metadataWithoutAppleTimestamp = new Metadata(newEntries);
                }
            } else {
                // With no matching entry the original metadata object is kept, so the identity
                // check below sees no change.
                metadataWithoutAppleTimestamp = metadata;
            }
        }
        // Compares by reference: only a different DRM object or rebuilt or removed metadata
        // triggers buildUpon; otherwise the same format object is passed on.
        if (drmInitData != format.drmInitData || metadataWithoutAppleTimestamp != format.metadata) {
            CacheValueBuilder builder = format.buildUpon();
            builder.drmInitData = drmInitData;
            builder.metadata = metadataWithoutAppleTimestamp;
            format = new CacheValue(builder);
        }
        return super.modifyFormat(format);
    }
}
