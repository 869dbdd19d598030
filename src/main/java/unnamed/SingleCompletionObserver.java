/*
 * Joins several sources that share remaining and upstream, and uses its own AtomicBoolean so that
 * downstream gets at most one terminal signal. Completion is forwarded when the shared count
 * reaches zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SingleCompletionObserver extends AtomicBoolean implements AdLoadCallback {

	private static final long serialVersionUID = -7730517613164279224L;

	public final AdLoadCallback downstream;

	public final DisposableContainer upstream;

	public final AtomicInteger remaining;

	public SingleCompletionObserver(AdLoadCallback downstream, DisposableContainer upstream, AtomicInteger remaining) {
		this.downstream = downstream;
		this.upstream = upstream;
		this.remaining = remaining;
	}

	@Override
	public void onAdLoaded(Signal disposable) {
		// Each subscription joins the shared container, so a single error can dispose all of them.
		upstream.add(disposable);
	}

	@Override
	public void onComplete() {
		if (remaining.decrementAndGet() == 0) {
			if (compareAndSet(false, true)) {
				downstream.onComplete();
			}
		}
	}

	@Override
	public void onError(Throwable t) {
		upstream.dispose();
		// Only the first terminal event reaches downstream; a later error goes to
		// Analytics4.reportError instead of being lost.
		if (compareAndSet(false, true)) {
			downstream.onError(t);
		} else {
			Analytics4.reportError(t);
		}
	}
}
