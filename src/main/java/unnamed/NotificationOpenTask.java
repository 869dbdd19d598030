/*
 * Runnable that finishes a notification open in one of two ways, chosen by mode. Mode 0 acts as a
 * timeout: it logs and completes the result with false. Any other mode opens the notification's
 * launch URL. URLs on the app's own hosts go to FeatureConfigParser.handleOpen, other URLs go to
 * an external VIEW activity, and anything else goes to handleOpen with only the payload.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.evvotec.englisheveryday.App;

import org.json.JSONObject;

public final class NotificationOpenTask implements Runnable {
    public final int mode;
    public final Notification2 result;

    public NotificationOpenTask(Notification2 notification2, int i) {
        this.mode = i;
        this.result = notification2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                com.onesignal.y.a(6, "Running complete from OSNotificationOpenedResult timeout runnable!", null);
                this.result.complete(false);
                return;
            default:
                // Dereferences the field so that a null value throws NullPointerException before
                // anything is opened.
                com.onesignal.y.m.getClass();
                final NotificationInfo notificationInfo = this.result.info;
                JSONObject jSONObject = notificationInfo.payload;
                final String str = notificationInfo.launchUrl;
                if (!TextUtils.isEmpty(str)) {
                    Uri parse = Uri.parse(str);
                    if (parse != null) {
                        String host = parse.getHost();
                        // Links to the app's own hosts are handled in-app instead of in a browser
                        if (host != null && (host.equals("4englishapp.com") || host.equals("4englishapp.page.link"))) {
                            FeatureConfigParser.handleOpen(jSONObject, parse);
                            return;
                        }
                    }
                    // Reached for hosts not matched above, including a URI without a host.
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        App.instance.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        LoggerHolder.logger.log("No browser to open launch url: %s", e, new Object[]{str});
                    }
                }
                // Fallback for an empty launch URL or a URL no activity could handle: the payload
                // is still passed on, with a null URI.
                FeatureConfigParser.handleOpen(jSONObject, null);
                return;
        }
    }
}
