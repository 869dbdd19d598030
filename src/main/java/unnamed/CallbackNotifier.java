/*
 * Runs one callback on holder.callback with the stored Bundle: kind 0 calls onMessageChannelReady
 * and any other value calls onMinimized, so the choice is fixed when the object is built.
 */
package unnamed;

import android.os.Bundle;

public final class CallbackNotifier implements Runnable {
	public final ActivityCallbackHolder holder;
	public final Bundle extras;
	public final int kind;

    public CallbackNotifier(ActivityCallbackHolder holder, Bundle bundle, int i) {
	    this.kind = i;
		this.holder = holder;
		this.extras = bundle;
	}

	@Override
	public final void run() {
		switch(kind) {
			case 0:
				this.holder.callback.onMessageChannelReady(this.extras);
				return;
			default:
				this.holder.callback.onMinimized(this.extras);
				return;
		}
	}
}
