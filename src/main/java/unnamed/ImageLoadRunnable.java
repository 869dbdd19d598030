/*
 * Runnable pairing a URI with an ImageView and passing both to one ImageViewUtils static method
 * picked by kind: 0 calls d, 1 calls f, any other value calls c. The two-argument constructor
 * always sets kind 1.
 */
package unnamed;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageLoadRunnable implements Runnable {
    public final int kind;
    public final Uri uri;
    public final ImageView view;

    public ImageLoadRunnable(Uri uri, ImageView imageView) {
        this.kind = 1;
        this.uri = uri;
        this.view = imageView;
    }

    public ImageLoadRunnable(ImageView imageView, Uri uri, int i) {
        this.kind = i;
        this.view = imageView;
        this.uri = uri;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ImageViewUtils.d(this.uri, this.view);
                return;
            case 1:
                ImageViewUtils.f(this.uri, this.view);
                return;
            // Any kind besides 0 and 1, such as 2 or -1, ends here.
            default:
                ImageViewUtils.c(this.uri, this.view);
                return;
        }
    }
}
