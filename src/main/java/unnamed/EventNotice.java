/*
 * Immutable value describing one event notice: its id, a timestamp, body text, whether it may be
 * dismissed, an optional tag and an expiry in milliseconds. The constructor rejects a null id or
 * body, but tag is not checked, so getTag may return null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EventNotice {

    public final String eventId;

    public final long timestamp;

    public final String body;

    public final boolean dismissible;

    public final String tag;

    public final long expiryMillis;



    public EventNotice(String eventId,
            long timestamp,
            String body,
            boolean dismissible,
            String tag,
            long expiryMillis) {
        // Fails before any field is assigned if eventId or body is null; the other arguments are
        // taken unchecked.
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(body, "body");
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.body = body;
        this.dismissible = dismissible;
        this.tag = tag;
        this.expiryMillis = expiryMillis;
    }

    public final String getTag() {
        return tag;
    }

    public final boolean isDismissible() {
        return dismissible;
    }

    public final String getBody() {
        return body;
    }

    public final long getExpiryMillis() {
        return expiryMillis;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final String getEventId() {
        return eventId;
    }


}
