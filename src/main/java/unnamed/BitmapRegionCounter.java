/*
 * Wraps one pixel-count call as a single-argument suspend lambda. create hands the captured
 * source, bitmap and region to a fresh copy bound to a new continuation, and invokeSuspend asks
 * the source's analyzer to count within the region and returns the boxed count. The body never
 * suspends, so each call finishes in one step.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import android.graphics.Bitmap;
import android.graphics.Rect;
import kotlin.jvm.functions.Function1;

public final class BitmapRegionCounter extends SuspendLambda2 implements Function1 {
    public final BitmapSource source;
    public final Bitmap bitmap;
    public final Rect region;

    public BitmapRegionCounter(BitmapSource bitmapSource, Bitmap bitmap, Rect rect, Continuation continuation) {
        super(1, continuation);
        this.source = bitmapSource;
        this.bitmap = bitmap;
        this.region = rect;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        Bitmap bitmap = this.bitmap;
        Rect rect = this.region;
        return new BitmapRegionCounter(this.source, bitmap, rect, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // The Function1 argument is the continuation, and Unit is passed as the resume value
        // because the lambda takes no real input.
        return ((BitmapRegionCounter) create((Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils5.throwIfFailed(obj);
        return new Integer(this.source.analyzer.count(this.bitmap, this.region));
    }
}
