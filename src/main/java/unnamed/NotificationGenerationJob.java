/*
 * Mutable holder for one notification being generated. It keeps the NotificationInfo, its JSON
 * payload, values overridden by an extender next to the original flags and sound, and the restore
 * and display flags. Callers fill it through setters and public fields, and setNotification also
 * settles the notification id.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.security.SecureRandom;

import org.json.JSONObject;

public final class NotificationGenerationJob {
    public NotificationInfo notification;
    public JSONObject jsonPayload;
    public Integer overriddenFlags;
    public Uri overriddenSound;
    public CharSequence overriddenBodyFromExtender;
    public CharSequence overriddenTitleFromExtender;
    public Long shownTimeStamp;
    public Integer orgFlags;
    public Uri orgSound;
    public boolean restoring;
    public Context context;
    public boolean notificationToDisplay;

    public NotificationGenerationJob(Context context){
        this.context = context;
    }

    /**
     * setNotification must have run first; while notification is still null this dereference
     * throws NullPointerException.
     */
    public final Integer getNotificationId() { return this.notification.notificationId; }

    public final Context getContext() { return context; }

    public final JSONObject getJsonPayload() {
        return jsonPayload;
    }

    public final boolean isRestoring() {
        return restoring;
    }

    public final void resetNotificationToDisplay(){
        this.notificationToDisplay = false;
    }

    public final void setJsonPayload(JSONObject jsonPayload) {
        this.jsonPayload = jsonPayload;
    }

    public final void setNotification(NotificationInfo notification) {
        // An id of 0 counts as unset. An incoming notification without an id takes the current
        // one's non-zero id, so a current id of 42 and an incoming 0 gives 42. If there is no
        // current id either, a SecureRandom int is drawn, and it can be any int, including a
        // negative one.
        if (notification.notificationId == 0) {
            if (this.notification == null || this.notification.notificationId == 0)
                notification.setNotificationId(new SecureRandom().nextInt());
            else
                notification.setNotificationId(this.notification.notificationId);
        }
        this.notification = notification;
    }

    public final void setRestoring(boolean restoring) {
        this.restoring = restoring;
    }

    public final void setShownTimeStamp(Long shownTimeStamp) {
        this.shownTimeStamp = shownTimeStamp;
    }

    @Override
    public final String toString() {
        return "OSNotificationGenerationJob{" +
                "jsonPayload=" + jsonPayload +
                ", isRestoring=" + restoring +
                ", isNotificationToDisplay=" + notificationToDisplay +
                ", shownTimeStamp=" + shownTimeStamp +
                ", overriddenBodyFromExtender=" + overriddenBodyFromExtender +
                ", overriddenTitleFromExtender=" + overriddenTitleFromExtender +
                ", overriddenSound=" + overriddenSound +
                ", overriddenFlags=" + overriddenFlags +
                ", orgFlags=" + orgFlags +
                ", orgSound=" + orgSound +
                ", notification=" + notification +
                '}';
    }

    /**
     * The no-argument form leaves context null, so getContext returns null until context is
     * assigned.
     */
    public NotificationGenerationJob() {}
}
