/*
 * Pooled holder for one Bitmap; clear resets every field to its empty value for reuse, and release
 * returns this entry to its owning BitmapPool.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapRecycler extends PoolEntry {
    public Bitmap bitmap;
    public final BitmapPool owner;
    public BitmapRecycler(BitmapPool bitmapPool) {
        super(3);
        this.owner = bitmapPool;
    }
    @Override
    public final void clear() {
        flags = 0;
        timestamp = 0L;
        this.bitmap = null;
        shouldSkip = false;
    }
    @Override
    public final void release() {
        owner.releaseOutput(this);
    }
}
