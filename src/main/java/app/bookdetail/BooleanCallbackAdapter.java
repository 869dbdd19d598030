/*
 * Adapts BooleanCallback to BookDetailFragment's static permission-result handler. It passes the
 * host along with the result cast to Boolean.
 */
package app.bookdetail;

import mediapicker.BooleanCallback;

// Forwards the callback result to BookDetailFragment.
public final class BooleanCallbackAdapter implements BooleanCallback {
    public final BookDetailFragment host;

    public BooleanCallbackAdapter(BookDetailFragment host) {
        this.host = host;
    }

    @Override
    public final void onBoolean(Object result) {
        BookDetailFragment.triggerPermissionResult(host, (Boolean) result);
    }
}
