/*
 * Output buffer holding a decoded bitmap. release hands the buffer back to the pool it came from
 * rather than discarding it.
 */
package unnamed;

import android.graphics.Bitmap;

public final class PooledBitmap extends OutputBuffer {
    public Bitmap bitmap;
    public final BitmapBufferPool pool;

    public PooledBitmap(BitmapBufferPool bitmapPool) {
        super(4);
        this.pool = bitmapPool;
    }

    @Override
    public final void release() {
        this.pool.recycle(this);
    }
}
