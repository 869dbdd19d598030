package unnamed;

import com.google.gson.annotations.SerializedName;

import com.evvotec.englisheveryday.entities.home.HomeNotificationItem;

import java.util.Collections;
import java.util.List;

public class NotificationsResponse extends ApiResponse7 {
    @SerializedName("data")
    private NotificationData data;

    public NotificationData getData() {
        return data;
    }

    /**
     * Never returns null: with no data object it gives an empty list instead.
     */
    public List<HomeNotificationItem> getNotificationItems() {
        if(data == null) return Collections.emptyList();
        return data.getNotificationItems();
    }

    /**
     * Inner, not static, so each instance is tied to an outer response.
     */
    public class NotificationData{

        @SerializedName("unreadCount")
        private Integer unreadCount;

        @SerializedName("hasMore")
        private boolean hasMore;

        @SerializedName("notifications")
        private List<HomeNotificationItem> notificationItems = Collections.emptyList();

        public List<HomeNotificationItem> getNotificationItems() {
            return notificationItems;
        }

        public boolean hasMore() {
            return hasMore;
        }

        public Integer getUnreadCount() {
            return unreadCount;
        }
    }
}
