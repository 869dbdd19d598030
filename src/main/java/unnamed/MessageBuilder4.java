/*
 * Mutable builder that gathers thirteen message fields through setters and turns them into an
 * AnalyticsEvent2 on build. Nothing is validated, and a field never set stays at its Java default
 * (null, or 0 for timestamp, priority and retryCount), which build passes through unchanged.
 */
package unnamed;

public final class MessageBuilder4 {
    public long timestamp;
    public String sender;
    public String body;
    public MessageStatus status;
    public Platform platform;
    public String title;
    public String subtitle;
    public int priority;
    public int retryCount;
    public String category;
    public MessageEvent deliveryState;
    public String channel;
    public String tag;

    public final AnalyticsEvent2 build() {
        // Arguments follow the AnalyticsEvent2 constructor order; each call makes a new event from
        // the current field values, so the builder can be reused after more setter calls.
        return new AnalyticsEvent2(timestamp, sender, body, status, platform, title, subtitle, priority, retryCount, category, deliveryState, channel, tag);
    }

    public final void setChannel(String str) {
        channel = str;
    }

    public final void setSubtitle(String str) {
        this.subtitle = str;
    }

    public final void setTag(String str) {
        this.tag = str;
    }

    public final void markDelivered() {
        // No setter in this class accepts a delivery state; this method is the only way to set one
        // here.
        deliveryState = MessageEvent.MESSAGE_DELIVERED;
    }

    public final void setBody(String str) {
        this.body = str;
    }

    public final void setSender(String str) {
        this.sender = str;
    }

    public final void setStatus(MessageStatus messageStatus) {
        this.status = messageStatus;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void setPriority(int i) {
        this.priority = i;
    }

    public final void setTimestamp(long j) {
        this.timestamp = j;
    }

    public final void setAndroidPlatform() {
        platform = Platform.ANDROID;
    }

    public final void setCategory(String str) {
        this.category = str;
    }

    public final void setRetryCount(int i) {
        this.retryCount = i;
    }
}
