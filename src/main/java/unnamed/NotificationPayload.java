/*
 * Gson model for a notification response. The top-level "data" object is read into a
 * NotificationResponse, and its "extraData" object is read into a NotificationExtra. Both nested
 * types are inner (non-static) classes, so creating one directly needs an enclosing
 * NotificationPayload instance. Every leaf value is kept as a String, including the height and the
 * id lists, so any parsing or number conversion is left to the caller.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" key is held in notificationResponse. Every other SerializedName string matches its field name.
 */
public class NotificationPayload extends ApiResponse7 {
    @SerializedName("data")
    private NotificationResponse notificationResponse;

    /**
     * Returns null when the JSON had no "data" key, because Gson leaves absent fields at their
     * default, so callers should check it before reaching into it.
     */
    public NotificationResponse getNotificationResponse() {
        return notificationResponse;
    }

    /**
     * Six string values read from "extraData". None is validated, and a missing key stays null.
     */
    public class NotificationExtra {

        @SerializedName("url")
        private String url;
        @SerializedName("androidPackage")
        private String androidPackage;
        /**
         * Held as one String rather than a list, so splitting it into separate ids is up to the
         * reader.
         */
        @SerializedName("newWebIds")
        private String newWebIds;
        @SerializedName("channelName")
        private String channelName;
        @SerializedName("channelId")
        private String channelId;
        @SerializedName("newTopicIds")
        private String newTopicIds;

        // Getter Methods

        public String getUrl() {
            return url;
        }

        public String getAndroidPackage() {
            return androidPackage;
        }

        public String getNewWebIds() {
            return newWebIds;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getNewTopicIds() {
            return newTopicIds;
        }

        // Setter Methods

        public void setUrl(String url) {
            this.url = url;
        }

        public void setAndroidPackage(String androidPackage) {
            this.androidPackage = androidPackage;
        }

        public void setNewWebIds(String newWebIds) {
            this.newWebIds = newWebIds;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setNewTopicIds(String newTopicIds) {
            this.newTopicIds = newTopicIds;
        }
    }

    /**
     * Body of the "data" object. extraData is its only field that is not a String and holds the
     * nested NotificationExtra.
     */
    public class NotificationResponse {
        @SerializedName("extraData")
        private NotificationExtra extraData;
        /**
         * Kept as text, so a caller that needs a size must parse it and handle a missing or
         * non-numeric value.
         */
        @SerializedName("dialogHeight")
        private String dialogHeight;
        @SerializedName("notificationId")
        private String notificationId;
        @SerializedName("trackingEvent")
        private String trackingEvent;
        @SerializedName("url")
        private String url;
        @SerializedName("notificationType")
        private String notificationType;
        /**
         * Raw markup string, stored as received with no escaping or checking.
         */
        @SerializedName("html")
        private String html;

        // Getter Methods

        public NotificationExtra getExtraData() {
            return extraData;
        }

        public String getDialogHeight() {
            return dialogHeight;
        }

        public String getNotificationId() {
            return notificationId;
        }

        public String getTrackingEvent() {
            return trackingEvent;
        }

        public String getUrl() {
            return url;
        }

        public String getNotificationType() {
            return notificationType;
        }

        public String getHtml() {
            return html;
        }

        // Setter Methods

        public void setExtraData(NotificationExtra extraData) {
            // Replaces the nested object by reference, and passing null clears the extra data.
            this.extraData = extraData;
        }

        public void setDialogHeight(String dialogHeight) {
            this.dialogHeight = dialogHeight;
        }

        public void setNotificationId(String notificationId) {
            this.notificationId = notificationId;
        }

        public void setTrackingEvent(String trackingEvent) {
            this.trackingEvent = trackingEvent;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setNotificationType(String notificationType) {
            this.notificationType = notificationType;
        }

        public void setHtml(String html) {
            this.html = html;
        }
    }
}
