package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A video to play in the campaign video dialog (UiHelpers.newVideoFragment takes the same four
 * values): its provider, source (id or URL), aspect ratio (width / height) and the URL that opens it
 * outside.
 */
public final class VideoLink extends LinkType {
    public final VideoProvider platform;
    public final String source;
    public final float ratio;
    public final String openUrl;

    public VideoLink(VideoProvider platform, String source, float ratio, String openUrl) {
        this.platform = platform;
        this.source = source;
        this.ratio = ratio;
        this.openUrl = openUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoLink)) {
            return false;
        }
        VideoLink that = (VideoLink) other;
        return this.platform == that.platform && Intrinsics.areEqual(this.source, that.source)
                && Float.compare(this.ratio, that.ratio) == 0 && Intrinsics.areEqual(this.openUrl, that.openUrl);
    }

    @Override
    public final int hashCode() {
        return ((this.platform.hashCode() * 31 + this.source.hashCode()) * 31 + Float.hashCode(this.ratio)) * 31 + this.openUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "Video(platform=" + this.platform + ", source=" + this.source + ", ratio=" + this.ratio + ", openUrl=" + this.openUrl + ")";
    }
}
