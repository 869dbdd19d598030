/*
 * Link type for a YouTube video, compared and hashed by its videoId alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class YouTubeVideo extends LinkType {
    public final String videoId;

    public YouTubeVideo(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof YouTubeVideo)) return false;

        YouTubeVideo that = (YouTubeVideo) other;
        if (!Intrinsics.areEqual(this.videoId, that.videoId)) return false;
        return true;
    }

    /**
     * videoId must be non-null, or this throws NullPointerException.
     */
    public int hashCode() {
        return this.videoId.hashCode();
    }

    /**
     * The text is built by HashUtils.concat from the literal prefix, the id and a closing
     * parenthesis.
     */
    public String toString() {
        return HashUtils.concat("YouTube(videoId=", this.videoId, ")");
    }
}
