/*
 * Handler on a given Looper that runs the LocalBroadcastManager's pending broadcasts on a message
 * whose what is 1; every other message goes to the default Handler handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class LocalBroadcastHandler extends Handler {
    public final LocalBroadcastManager broadcastManager;

    public LocalBroadcastHandler(LocalBroadcastManager manager, Looper looper) {
        super(looper);
        this.broadcastManager = manager;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what != 1) {
            super.handleMessage(message);
        } else {
            this.broadcastManager.executePendingBroadcasts();
        }

    }
}
