/*
 * Immutable description of a media item: its URI, a normalized MIME type, stream keys, a DRM
 * configuration list, and a start position in microseconds. equals and hashCode cover these five
 * values, and mimeType is the only one compared in a null-tolerant way.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class MediaItemConfig {
    public final Uri uri;
    public final String mimeType;
    public final List streamKeys;
    public final ImmutableList2 drmConfiguration;
    public final long startPositionUs;

    static {
        FragmentTransactionHelper.listOf(0, 1, 2, 3, 4);
        Flags2.register(5);
        Flags2.register(6);
        Flags2.register(7);
    }

    public MediaItemConfig(Uri uri, String str, UiHelpers uiHelpers, List list, ImmutableList2 immutableList2, long j) {
        this.uri = uri;
        // The stored MIME type is MimeUtil.normalize's result, not the raw argument, so equality
        // compares normalized forms.
        this.mimeType = MimeUtil.normalize(str);
        this.streamKeys = list;
        this.drmConfiguration = immutableList2;
        ListBuilder2 builder = ImmutableList2.builder();
        for (int i = 0; i < immutableList2.size(); i++) {
            ((DrmConfigEntry) immutableList2.get(i)).getClass();
            builder.add(new DrmConfigEntry());
        }
        builder.build();
        this.startPositionUs = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MediaItemConfig) {
            MediaItemConfig mediaItemConfig = (MediaItemConfig) obj;
            if (this.uri.equals(mediaItemConfig.uri) && Objects.equals(this.mimeType, mediaItemConfig.mimeType)
                    && Objects.equals(null, null) && this.streamKeys.equals(mediaItemConfig.streamKeys)
                    && this.drmConfiguration.equals(mediaItemConfig.drmConfiguration)
                    && this.startPositionUs == mediaItemConfig.startPositionUs) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int uriHash = this.uri.hashCode() * 31;
        String str = this.mimeType;
        // 29791 is 31 cubed and 961 is 31 squared, so the chain in effect multiplies by 31 between
        // fields. The long start position is added before the final cast to int.
        int mimeHash = (uriHash + (str == null ? 0 : str.hashCode())) * 29791;
        int keysHash = (this.streamKeys.hashCode() + mimeHash) * 961;
        return (int) ((this.drmConfiguration.hashCode() + keysHash) * 31 * 31L + this.startPositionUs);
    }
}
