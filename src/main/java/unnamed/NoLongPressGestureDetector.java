package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import kotlin.jvm.internal.Intrinsics;

public final class NoLongPressGestureDetector extends GestureDetector {
    public final TapTracker listener;

    public NoLongPressGestureDetector(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final TapTracker tapTracker = new TapTracker();
        super(context, tapTracker);
        this.listener = tapTracker;
        // With long press disabled, press-and-hold then move still yields scroll events instead of
        // onLongPress.
        this.setIsLongpressEnabled(false);
    }
}
