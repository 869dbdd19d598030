/*
 * A Runnable that passes a bitmap and an image view to one of two library helpers, chosen by which
 * constructor built it: putting the ImageView first sets mode 0, and putting the Bitmap first sets
 * mode 1.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageSetTask implements Runnable {
    public final ImageView imageView;
    public final Bitmap bitmap;
    public final int mode;

    public ImageSetTask(ImageView imageView, Bitmap bitmap) {
        this.mode = 0;
        this.imageView = imageView;
        this.bitmap = bitmap;
    }

    public ImageSetTask(Bitmap bitmap, ImageView imageView) {
        this.mode = 1;
        this.bitmap = bitmap;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0: {
                ImageViewUtils.a(this.bitmap, this.imageView);
                return;
            }
            // Any mode other than 0 lands here, and the constructors only ever set 1.
            default: {
                com.mbridge.msdk.config.dynamic.utils.image.b.c(this.bitmap, this.imageView);
                return;
            }
        }
    }
}
