/*
 * Continuation frame for a suspended BitmapSource.load call: invokeSuspend stores the resumed
 * value in result, sets the top bit of stateBits, and re-enters load with this same frame.
 */
package unnamed;

public final class BitmapResultContinuation extends ContinuationFrame {
    public final BitmapSource source;

    public BitmapResultContinuation(BitmapSource source, ContinuationFrame continuation) {
        super(continuation);
        this.source = source;
    }
    public java.lang.Object result;
    public int stateBits;
    public android.graphics.Bitmap bitmap;
    public java.lang.Object savedResult;
    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object e) {
        this.result = e;
        this.stateBits |= 1 << 31;
        return this.source.load(null, null, this);
    }
}
