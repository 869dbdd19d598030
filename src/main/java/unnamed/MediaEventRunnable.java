/*
 * Runs one media event against the tracker's OMID MediaEvents, chosen by type: 0 sends resume and
 * any other type sends complete. Any throwable inside the try is logged and swallowed, and a
 * missing MediaEvents object turns the event into a no-op.
 */
package unnamed;

import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

public final class MediaEventRunnable implements Runnable {
    public final int type;
    public final VastVideoTracker tracker;

    public MediaEventRunnable(VastVideoTracker vastVideoTracker, int i) {
        this.type = i;
        this.tracker = vastVideoTracker;
    }

    @Override
    public final void run() {
        int i = this.type;
        // The tracker passed in must be a MediaTracker; the cast sits outside the try, so a
        // ClassCastException would reach the caller.
        MediaTracker mediaTrackerA = (MediaTracker) this.tracker;
        switch (i) {
            case 0:
                try {
                    MediaEvents mediaEvents = mediaTrackerA.mediaEvents;
                    if (mediaEvents != null) {
                        mediaEvents.resume();
                        MediaTracker.log("onMediaResumed");
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    Logs.logError(th);
                    return;
                }
            default:
                try {
                    // The compare-and-set schedules the completion task only on the first
                    // completion, even if complete runs again.
                    if (mediaTrackerA.completed.compareAndSet(false, true)) {
                        AdExecutor.execute(new MediaCompletionTask(mediaTrackerA, 0));
                    }
                    MediaEvents mediaEvents2 = mediaTrackerA.mediaEvents;
                    if (mediaEvents2 != null) {
                        mediaEvents2.complete();
                        MediaTracker.log("onMediaCompleted");
                        return;
                    }
                    return;
                } catch (Throwable th2) {
                    Logs.logError(th2);
                    return;
                }
        }
    }
}
