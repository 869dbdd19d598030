/*
 * Immutable holder that ties a media Uri to its format object and language string, all set once in
 * the constructor.
 */
package unnamed;

import android.net.Uri;

public final class MediaSourceInfo {
    public final io.bidmachine.media3.common.b format;
    public final String language;
    public final Uri uri;

    public MediaSourceInfo(Uri uri, io.bidmachine.media3.common.b format, String language) {
        this.uri = uri;
        this.format = format;
        this.language = language;
    }
}
