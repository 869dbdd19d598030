/*
 * A timer task that, when it runs, removes its key from the owner's entries and then tells the
 * owner's callback the store changed.
 */
package unnamed;

import java.util.TimerTask;

public final class KeyExpiryTask extends TimerTask {
	public final String key;
	public final ExpiringStore owner;

	public KeyExpiryTask(ExpiringStore owner, String key) {
		this.owner = owner;
		this.key = key;
	}

	@Override
	public final void run() {
		owner.entries.remove(key);
		owner.callback.notifyChanged();
	}
}
