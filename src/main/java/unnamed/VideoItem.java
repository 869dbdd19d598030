/*
 * Value type for one video entry with an id, a thumbnail URL and a title, passing 25 to AgeLabel.
 * hashCode combines the same three fields that equals compares, so equal items hash alike, and
 * toString prints them under the label "Video".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equal when videoId, thumbUrl and title all match through Intrinsics.areEqual.
 */
public final class VideoItem extends AgeLabel {
    public final String thumbUrl;
    public final String title;
    public final String videoId;

    public VideoItem(String videoId, String thumbUrl, String title) {
        super(25);
        this.videoId = videoId;
        this.thumbUrl = thumbUrl;
        this.title = title;
    }

    @Override
    public boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof VideoItem)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.videoId, ((VideoItem)object0).videoId)) {
            return false;
        }
        return Intrinsics.areEqual(this.thumbUrl, ((VideoItem)object0).thumbUrl) ? Intrinsics.areEqual(this.title, ((VideoItem)object0).title) : false;
    }

    @Override
    public int hashCode() {
        // videoId is assumed non-null here, while a null thumbUrl or title adds 0.
        return (this.videoId.hashCode() * 0x1F + (this.thumbUrl == null ? 0 : this.thumbUrl.hashCode())) * 0x1F + (this.title == null ? 0 : this.title.hashCode());
    }

    @Override
    public String toString() {
        return "Video(id=" + this.videoId + ", thumb=" + this.thumbUrl + ", title=" + this.title + ")";
    }
}
