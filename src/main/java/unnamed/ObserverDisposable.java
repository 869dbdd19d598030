/*
 * Links one Observer2 to a SharedSingleSource and holds a value slot; disposing detaches it from
 * the source once and drops the value.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

public final class ObserverDisposable extends AtomicInteger
	implements Disposable
{

	private static final long serialVersionUID = 2728361546769921047L;
	public final Observer2 observer;
	public final SharedSingleSource parent;
	public Serializable value;
	public volatile boolean disposed;

	public ObserverDisposable(SharedSingleSource observedsinglesource, Observer2 obs)
	{
		parent = observedsinglesource;
		observer = obs;
	}

	@Override
	public final void dispose()
	{
		// The volatile flag turns every dispose call after the first into a no-op.
		if (!disposed)
		{
			disposed = true;
			parent.removeObserver(this);
			value = null;
		}
	}
}
