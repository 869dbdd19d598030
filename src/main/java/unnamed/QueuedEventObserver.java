/*
 * Bridges a result callback to a pending listener queue. An error fails the queue. A result is
 * stored on the shared holder and wrapped with the queue's two configs, and then every waiting
 * listener is released.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class QueuedEventObserver extends AppHelpers {
	public final SubscriptionHolder holder;

	public QueuedEventObserver(SubscriptionHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void onError(Throwable throwable) {
		((PendingListenerQueue) this.holder.items).fail(throwable);
	}

	@Override
	public final void onResult(ClientBuilder2 clientBuilder) {
		SubscriptionHolder holder = this.holder;
		holder.latestSignal = clientBuilder;
		// On API level 34 and above the holder gets an empty int-array set; below that it gets the
		// adapter default.
		GenericHolder nearbyEvents = new GenericHolder(
				(ClientBuilder2) holder.latestSignal,
				((PendingListenerQueue) holder.items).primaryConfig,
				((PendingListenerQueue) holder.items).secondaryConfig,
				Build.VERSION.SDK_INT >= 34 ? EmptySets.emptyIntArraySet() : BaseAdapter2.createDefault()
		);
		holder.lastValue = nearbyEvents;
		PendingListenerQueue queuedEvent = (PendingListenerQueue) holder.items;
		queuedEvent.getClass();
		ArrayList listeners = new ArrayList();
		// Mark the queue as ready and take the listeners waiting for it
		((ReadWriteLock) queuedEvent.lock).writeLock().lock();
		try {
			queuedEvent.state = 1;
			listeners.addAll(queuedEvent.pendingListeners);
			queuedEvent.pendingListeners.clear();
		} finally {
			((ReadWriteLock) queuedEvent.lock).writeLock().unlock();
		}
		// Listeners are copied out under the write lock and handed to the handler only after the
		// lock is released, so their callbacks run outside it.
		queuedEvent.handler.post(new v4(listeners, queuedEvent.state, null));
	}
}
