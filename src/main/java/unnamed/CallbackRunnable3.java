/*
 * Runnable that forwards its stored text and extras to holder.callback when run: kind 0 calls
 * extraCallback, every other kind calls onPostMessage.
 */
package unnamed;

import android.os.Bundle;

public final class CallbackRunnable3 implements Runnable {
    public final int kind;
    public final ActivityCallbackHolder holder;
    public final String text;
    public final Bundle extras;

    public CallbackRunnable3(ActivityCallbackHolder callbackHolder, String str, Bundle bundle, int i) {
        this.kind = i;
        this.holder = callbackHolder;
        this.text = str;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        // The kind is fixed at construction, so one instance always makes the same call.
        switch (this.kind) {
            case 0:
                this.holder.callback.extraCallback(this.text, this.extras);
                return;
            default:
                this.holder.callback.onPostMessage(this.text, this.extras);
                return;
        }
    }
}
