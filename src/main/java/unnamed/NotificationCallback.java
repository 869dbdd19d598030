/*
 * Handles a JSON result for an owner and hands any pending message content on once, adjusting its
 * body first.
 */
package unnamed;

import org.json.JSONObject;

public final class NotificationCallback {
    public final com.onesignal.o owner;
    public final boolean isDirect;
    public final MessageHandle handle;

    public NotificationCallback(com.onesignal.o owner, boolean isDirect, MessageHandle handle) {
        this.owner = owner;
        this.isDirect = isDirect;
        this.handle = handle;
    }

    public final void onResult(JSONObject jSONObject) {
        // owner.t is set to false first, whether or not a JSON object arrived.
        owner.t = false;
        // A null result leaves the earlier owner.r text in place.
        if (jSONObject != null) {
            owner.r = jSONObject.toString();
        }
        if (owner.s != null) {
            if (!isDirect) {
                com.onesignal.y.C.R(handle.id);
            }
            MessageContent content = owner.s;
            // The body must be a String here, otherwise the cast throws ClassCastException before
            // anything is handed on.
            content.body = owner.w((String) content.body);
            com.onesignal.e0.i(handle, owner.s);
            // Clearing owner.s makes a second onResult call skip this block until new content is
            // set.
            owner.s = null;
        }
    }
}
