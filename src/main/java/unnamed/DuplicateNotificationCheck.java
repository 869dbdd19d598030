/*
 * Task that queries the notification table for a row with the given notification id and tells the
 * callback whether one exists, logging a skip message when it does.
 */
package unnamed;

import android.database.Cursor;

public final class DuplicateNotificationCheck extends BaseTask {
    public final NotificationStore notificationStore;
    public final String notificationId;
    public final DuplicateCheckCallback callback;

    public DuplicateNotificationCheck(NotificationStore notificationStore, String notificationId, DuplicateCheckCallback callback) {
        this.notificationStore = notificationStore;
        this.notificationId = notificationId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        super.run();
        String[] columns = {"notification_id"};
        // The id goes in as a bound ? argument, so its characters are never parsed as SQL.
        String[] selectionArgs = new String[1];
        String id = selectionArgs[0] = this.notificationId;
        NotificationStore store = this.notificationStore;
        // a stored row with the same id means this message was already received
        Cursor cursor = store.database.query("notification", columns, "notification_id = ?", selectionArgs, null);
        // Only whether a first row exists matters; the cursor is closed right after, before the
        // logging or the callback.
        boolean moveToFirst = cursor.moveToFirst();
        cursor.close();
        boolean duplicated;
        if (moveToFirst) {
            NotificationLogger logger = store.logger;
            String message = "Notification notValidOrDuplicated with id duplicated, duplicate FCM message received, skip processing of "
                    .concat(id);
            logger.getClass();
            NotificationLogger.log(message);
            duplicated = true;
        } else {
            duplicated = false;
        }
        // The callback gets the result in both cases, on whatever thread runs this task.
        this.callback.onResult(duplicated);
    }
}
