/*
 * Handles a debounced tap on a home notification item. It first logs the view's subtitle, then
 * opens the item's target, with the constructor's type choosing which target. Types 0 to 4 open a
 * video, a Facebook page, a Facebook group, Messenger or a URL. Any other value opens the Play
 * Store listing for the item's app id.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evvotec.englisheveryday.entities.home.HomeNotificationItem;
import com.evvotec.englisheveryday.widgets.home.NotificationHomeItemView;

public final class NotificationClickListener extends DebouncedClickListener {
    public final HomeNotificationItem item;
    public final int type;
    public final NotificationHomeItemView view;

    public NotificationClickListener(NotificationHomeItemView view, HomeNotificationItem item, int type) {
        this.type = type;
        this.view = view;
        this.item = item;
    }

    @Override
    public final void onDebouncedClick(View view) {
        HomeNotificationItem homeNotificationItem = this.item;
        NotificationHomeItemView notificationHomeItemView = this.view;
        switch (this.type) {
            case 0:
                Analytics4.logName(notificationHomeItemView.subtitle);
                Context context = notificationHomeItemView.getContext();
                String youtubeId = homeNotificationItem.getYoutubeId();
                // The first intent uses the vnd.youtube scheme meant for the installed app. The
                // second intent points at the web watch page for the same id.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube:" + youtubeId));
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("http://www.youtube.com/watch?v=" + youtubeId));
                try {
                    context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    context.startActivity(intent2);
                    return;
                }
            case 1:
                Analytics4.logName(notificationHomeItemView.subtitle);
                Analytics4.openFacebookPage(notificationHomeItemView.getContext(), homeNotificationItem.getFacebookId());
                return;
            case 2:
                Analytics4.logName(notificationHomeItemView.subtitle);
                Analytics4.openFacebookGroup(notificationHomeItemView.getContext(), homeNotificationItem.getFacebookId());
                return;
            case 3:
                Analytics4.logName(notificationHomeItemView.subtitle);
                Analytics4.openMessenger(notificationHomeItemView.getContext(), homeNotificationItem.getFacebookId());
                return;
            case 4:
                Analytics4.logName(notificationHomeItemView.subtitle);
                Analytics4.openUrlFallback(notificationHomeItemView.getContext(), homeNotificationItem.getUrl());
                return;
            // Covers every type other than 0 to 4, negative values included.
            default:
                Analytics4.logName(notificationHomeItemView.subtitle);
                Analytics4.openPlayStore(notificationHomeItemView.getContext(), homeNotificationItem.getAndroidApp());
                return;
        }
    }
}
