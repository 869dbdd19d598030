/*
 * One-argument Kotlin function that moves a View to fixed translation offsets and then runs a
 * completion callback, always returning Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class TranslateCallback extends Lambda implements Function1 {

    public final float translationX;
    public final float translationY;
    public final kotlin.jvm.functions.Function0 onEnd;

    public TranslateCallback(float translationX, float translationY, kotlin.jvm.functions.Function0 onEnd) {
        super(1);
        this.translationX = translationX;
        this.translationY = translationY;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object value) {
        // A null argument is allowed and skips the translation, but a non-View argument throws
        // ClassCastException here before onEnd runs.
        View setView = (View) value;
        if (setView != null) {
            setView.setTranslationX(translationX);
            setView.setTranslationY(translationY);
        }
        // onEnd runs whether or not a view was given, and a null onEnd is absorbed by the catch
        // below.
        kotlin.jvm.functions.Function0 onEnd = this.onEnd;
        // Any Throwable from onEnd is swallowed, so the caller always gets kotlin.Unit.INSTANCE
        // back.
        try {
            onEnd.invoke();
        } catch (Throwable unused) {
        }
        return kotlin.Unit.INSTANCE;
    }
}
