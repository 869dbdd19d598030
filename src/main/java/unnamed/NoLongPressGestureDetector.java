/*
 * Gesture detector wired to its own TapTracker, which is kept in listener for callers. Long-press
 * detection is off, so a held touch is not reported as a long press.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import kotlin.jvm.internal.Intrinsics;

public final class NoLongPressGestureDetector extends GestureDetector {
    public final TapTracker listener;

    public NoLongPressGestureDetector(final Context context) {
        this(context, new TapTracker());
    }

    private NoLongPressGestureDetector(final Context context, final TapTracker tapTracker) {
        super(context, tapTracker);
        Intrinsics.checkNotNullParameter(context, "context");
        this.listener = tapTracker;
        this.setIsLongpressEnabled(false);
    }
}
