/*
 * Runnable that holds a NotificationCallback and a mode chosen by type. Type 0 logs and hands the
 * task to com.onesignal.y.v. Any other type queues the task in the shared list com.onesignal.y.S
 * and continues only when it is the list's sole entry.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingTagsTask implements Runnable {
    public final int type;
    public final NotificationCallback task;

    public PendingTagsTask(NotificationCallback task, int type) {
        this.type = type;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.onesignal.y.s.getClass();
                JsonValues.debug("Running getTags() operation from pending queue.");
                com.onesignal.y.v(this.task);
                return;
            default:
                ArrayList pendingGetTags = com.onesignal.y.S;
                synchronized (pendingGetTags) {
                    pendingGetTags.add(this.task);
                    // Only the first queued request triggers the fetch
                    if (pendingGetTags.size() > 1) {
                        return;
                    }
                }
                // When w() returns null, only a warning is logged, and the task already added
                // stays in the list.
                if (com.onesignal.y.w() == null) {
                    com.onesignal.y.s.getClass();
                    JsonValues.warn("getTags called under a null user!");
                } else {
                    com.onesignal.y.D();
                }
                return;
        }
    }
}
