/*
 * Callbacks for an image pick: either a chosen file's Uri with its options, or a cancel.
 */
package unnamed;

import android.net.Uri;

public interface UriPickListener {
    void onFileResult(ImageSource2 imageSource, Uri uri, ImageOptions imageOptions);

    void onCancel(ImageSource2 imageSource);
}
