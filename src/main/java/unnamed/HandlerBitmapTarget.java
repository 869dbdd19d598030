/*
 * Receives a loaded bitmap, keeps it, and posts this target to the handler as message 1 at a given
 * uptime. When asked for a size, it reports the original-size value for both sides.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

public final class HandlerBitmapTarget extends ym0 {

    public final Handler handler;
    public final int width;
    public final long delayMillis;
    public Bitmap bitmap;

    public HandlerBitmapTarget(Handler handler, int width, long delayMillis) {

        this.handler = handler;
        this.width = width;
        this.delayMillis = delayMillis;
    }

    /**
     * Called when the image resource is ready.
     */
    @Override
    public final void d(Object resource, ItemMatcher2 transition) {
        this.bitmap = (Bitmap) resource;
        // deliver the bitmap at the given uptime
        Message msg = handler.obtainMessage(1, this);
        // delayMillis goes to sendMessageAtTime, so it is read as an absolute uptime in
        // milliseconds, not as a delay from now.
        handler.sendMessageAtTime(msg, delayMillis);
    }

    @Override
    public final void e(f25 cb) {
        // Both sides are Integer.MIN_VALUE, which the exception message names as
        // Target#SIZE_ORIGINAL, and the same pair is handed to the callback.
        if (!DimensionUtils.areValid(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648, either provide dimensions in the constructor or call override()");
        }
        cb.i(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

}
