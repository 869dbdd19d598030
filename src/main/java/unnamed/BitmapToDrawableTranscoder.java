/*
 * Turns a decoded bitmap resource into a drawable resource built with the given Resources, and
 * passes the bitmap pool on to that resource.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;

/**
 * A {@link ResourceConverter} that converts {@link android.graphics.Bitmap} into a
 * drawable resource.
 */
public final class BitmapToDrawableTranscoder implements ResourceConverter {

    public final Resources resources;
    public final BitmapPool2 bitmapPool;

    public BitmapToDrawableTranscoder(Resources resources, BitmapPool2 bitmapPool) {
        this.resources = resources;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Result2 transcode(Result2 toTranscode) {
        // The cast is unchecked: if the input resource's content is not a Bitmap, a
        // ClassCastException is thrown here.
        return new DrawableResource2(
                new BitmapDrawableWrapper(resources, new BitmapHolder(((Bitmap) toTranscode.get()))),
                bitmapPool);
    }

    @Override
    public String getId() {
        // The identifier is a fixed string, the same for every instance whatever resources or pool
        // it was given.
        return "GlideBitmapDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
