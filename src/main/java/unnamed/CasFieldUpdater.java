/*
 * Provides compare-and-set on three fields of a zzo future by locking on the future itself, plus
 * plain writes for a WaiterNode's next link and thread. Each cas method stores the update only if
 * the field still holds the expected reference, compared by identity, and reports whether it did.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzo;

public final class CasFieldUpdater extends CasHelper {
	@Override
	public final void setNext(WaiterNode waiterNode, WaiterNode newValue) {
		waiterNode.next = newValue;
	}

	@Override
	public final void setThread(WaiterNode waiterNode, Thread newValue) {
		waiterNode.waiter = newValue;
	}

	@Override
	public final boolean casListeners(zzo future, ListenerNode expect, ListenerNode update) {
		// The check and the store are atomic only relative to other code that synchronizes on this
		// same future object.
		synchronized (future) {
			if (future.b != expect) {
				return false;
			}
			future.b = update;
			return true;
		}
	}

	@Override
	public final boolean casValue(zzo future, Object expect, Object update) {
		synchronized (future) {
			if (future.a != expect) {
				return false;
			}
			future.a = update;
			return true;
		}
	}

	@Override
	public final boolean casWaiters(zzo future, WaiterNode expect, WaiterNode update) {
		synchronized (future) {
			if (future.c != expect) {
				return false;
			}
			future.c = update;
			return true;
		}
	}
}
