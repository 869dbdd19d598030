package com.evvotec.englisheveryday.pushnotification;

import timber.log.Timber;
import android.content.Context;

import com.onesignal.t;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import unnamed.ItemViewState;
import unnamed.NotificationInfo;
import unnamed.NotificationRouter;
import unnamed.Scheduler2;

public class MyNotificationExtenderService {
    private static final String TAG = "NotiDebug";

    /**
     * Passes the silent payload (JSON additionalData) to the router.
     * Returns true when the router has taken over the notification.
     */
    public static boolean processPayload(Context context, NotificationInfo notification) {
        try {
            JSONObject additionalData = notification.getAdditionalData();
            // Without additionalData there is nothing to route, so the SDK keeps handling the
            // notification.
            if (additionalData == null) return false;

            // Flatten additionalData into a String map for the router
            Map<String, String> map = new HashMap<>();
            Iterator<String> it = additionalData.keys();
            while (it.hasNext()) {
                String k = it.next();
                // Each key becomes one map entry with its value as a string, because the router
                // only takes strings.
                map.put(k, additionalData.optString(k, null));
            }
            return NotificationRouter.handleNotification(context, map, System.currentTimeMillis());
        } catch (Exception e) {
            Timber.Forest logger = Timber.Forest;
            logger.tag(TAG);
            logger.w(e, "orchestration payload lỗi");
            return false;
        }
    }

    public void remoteNotificationReceived(Context context, t notificationReceivedEvent) {
        Timber.Forest logger = Timber.Forest;
        logger.tag(TAG);
        logger.d("remoteNotificationReceived called — FCM reached device");
        // processPayload catches its own errors, so the catch below only sees failures from the
        // event or from the display setup.
        try {
            NotificationInfo notification = notificationReceivedEvent.b();

            // When the router has taken over, the SDK must not display its own notification
            boolean orchHandled = processPayload(context, notification);
            if (orchHandled) {
                notificationReceivedEvent.a(null);
                return;
            }

            // The logger is shared, so the tag is set again before every call.
            logger.tag(TAG);
            logger.d("notification title=" + notification.getTitle() + " body=" + notification.getBody());
            ItemViewState displayState = notification.getDisplayState();
            displayState.setModel(new Scheduler2(context, 2));
            notificationReceivedEvent.a(displayState);
        } catch (Exception e) {
            logger.tag(TAG);
            logger.e(e, "error in remoteNotificationReceived");
            // On error, let the SDK display the original notification
            notificationReceivedEvent.a(notificationReceivedEvent.b());
        }
    }
}
