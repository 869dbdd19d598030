/*
 * Puts a loaded resource into the wrapped ImageView, and the type fixed at construction decides
 * whether it goes in as a Bitmap or a Drawable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageViewResourceTarget extends BaseImageViewTarget {
    public final int type;

    public ImageViewResourceTarget(ImageView imageView, int type) {
        super(imageView);
        this.type = type;
    }

    // type 0 takes a Bitmap, any other type a Drawable
    @Override
    public final void setResource(Object obj) {
        switch (this.type) {
            case 0:
                ((ImageView) this.view).setImageBitmap((Bitmap) obj);
                return;
            default:
                ((ImageView) this.view).setImageDrawable((Drawable) obj);
                return;
        }
    }
}
