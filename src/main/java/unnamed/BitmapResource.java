/*
 * Wraps a non-null bitmap with the recycler it belongs to, reports its byte size, and on recycle
 * offers the bitmap back to that recycler, freeing it only when the offer is refused.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapResource implements RecyclableResource {

    public final BitmapRecycler pool;

    public final Bitmap bitmap;

    /**
     * Both arguments are required; the bitmap is checked first, so its error wins when both are
     * null.
     */
    public BitmapResource(Bitmap bitmap, BitmapRecycler pool) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        } else if (pool != null) {
            this.bitmap = bitmap;
            this.pool = pool;
        } else {
            throw new NullPointerException("BitmapPool must not be null");
        }
    }

    // Recycle the bitmap only when the pool does not take it back
    @Override
    public final void recycle() {
        if (!this.pool.offer(this.bitmap)) {
            this.bitmap.recycle();
        }
    }

    @Override
    public final Object get() {
        return this.bitmap;
    }

    @Override
    public final int getSize() {
        return BitmapSizes.byteSizeOf(this.bitmap);
    }
}
