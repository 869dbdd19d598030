/*
 * Media source callbacks; both default to no-ops, so implementers override only what they need.
 */
package unnamed;

import android.net.Uri;

public interface MediaSourceListener {

    default void onPrepare(MediaSource mediaSource) {}

    default void onSourceReady(MediaSource mediaSource, Uri uri) {}
}
