/*
 * Rewrites each track format before handing it to the parent sample queue. It picks the DRM init
 * data, swaps it for an override found under that data's c key, and removes the first Apple
 * transport-stream timestamp private frame from the metadata. A new format is built only when
 * either field changed, so an unchanged format is passed on as the same object.
 */
package unnamed;

import io.bidmachine.media3.common.DrmInitData;

import java.util.Map;

public final class DrmTrackFormatter extends TrackSampleQueue {
    public DrmInitData drmInitData;
    public final Map drmInitDataOverrides;

    public DrmTrackFormatter(SizeBoundedPool allocator, DrmSessionProvider drmSessions, MediaEventDispatcher eventDispatcher, Map map) {
        super(allocator, drmSessions, eventDispatcher);
        this.drmInitDataOverrides = map;
    }

    @Override
    public final io.bidmachine.media3.common.b adjustFormat(io.bidmachine.media3.common.b format) {
        // DRM data set on this queue takes precedence over the format's own data in format.r.
        DrmInitData data = this.drmInitData;
        if (data == null) {
            data = format.r;
        }
        if (data != null) {
            DrmInitData override = (DrmInitData) this.drmInitDataOverrides.get(data.c);
            if (override != null) {
                data = override;
            }
        }
        MetadataList metadata = format.l;
        MetadataList stripped = null;
        if (metadata != null) {
            Command[] entries = metadata.entries;
            int length = entries.length;
            int i = 0;
            int timestampIndex = 0;
            // Linear search for the first PrivateFrame owned by
            // com.apple.streaming.transportStreamTimestamp; timestampIndex becomes -1 when no
            // entry matches.
            while (true) {
                if (timestampIndex >= length) {
                    timestampIndex = -1;
                    break;
                }
                Command entry = entries[timestampIndex];
                if (entry instanceof PrivateFrame
                        && "com.apple.streaming.transportStreamTimestamp".equals(((PrivateFrame) entry).owner)) {
                    break;
                }
                timestampIndex++;
            }
            if (timestampIndex != -1) {
                // Copies the other entries and moves those after the match down one place: with
                // three entries and the match at 1, entries 0 and 2 land at 0 and 1. A list whose
                // only entry is the match becomes null rather than an empty list.
                if (length != 1) {
                    Command[] remaining = new Command[length - 1];
                    for (; i < length; i++) {
                        if (i != timestampIndex) {
                            remaining[i < timestampIndex ? i : i - 1] = entries[i];
                        }
                    }
                    stripped = new MetadataList(remaining);
                }
                metadata = stripped;
            }
        } else {
            metadata = stripped;
        }
        // Compares references, so the format is rebuilt through its builder only when a different
        // DRM or metadata object was chosen.
        if (data != format.r || metadata != format.l) {
            FormatBuilder builder = format.a();
            builder.drmInitData = data;
            builder.metadata = metadata;
            format = new io.bidmachine.media3.common.b(builder);
        }
        return super.adjustFormat(format);
    }
}
