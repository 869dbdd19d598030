/*
 * Stores a resize event's view size, content size and Bundle so it can run later as a Runnable,
 * and then passes them unchanged to the holder's callback.
 */
package unnamed;

import android.os.Bundle;

public final class ActivityResizeTask implements Runnable {
    public final ActivityCallbackHolder holder;
    public final int newViewSize;
    public final int newContentSize;
    public final Bundle config;

    public ActivityResizeTask(ActivityCallbackHolder holder, int newViewSize, int newContentSize, Bundle config) {
        this.holder = holder;
        this.newViewSize = newViewSize;
        this.newContentSize = newContentSize;
        this.config = config;
    }

    @Override
    public final void run() {
        // The callback is read from the holder when run executes, not at construction, so the
        // callback set at that moment is the one notified.
        this.holder.callback.onActivityResized(this.newViewSize, this.newContentSize, this.config);
    }
}
