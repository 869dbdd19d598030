/*
 * An inner observer for one source of a zip over Single sources. It stores its value in the
 * parent's values at its index, and whichever observer brings the parent's count to zero applies
 * the zipper and emits the result.
 */
package unnamed;

import io.reactivex.rxjava3.core.SingleObserver;
import java.util.concurrent.atomic.AtomicReference;
import java.util.Objects;

public final class ZipSingleObserver2 extends AtomicReference implements SingleObserver {

	private static final long serialVersionUID = 3323743579927613702L;
	public final ZipCoordinator parent;
	public final int index;

	public ZipSingleObserver2(ZipCoordinator parent, int index) {
		this.parent = parent;
		this.index = index;
	}

	@Override
	public final void onSubscribe(Disposable d) {
		// setOnce keeps only the first disposable in this reference.
		DisposableHelper.setOnce(this, d);
	}

	@Override
	public final void onError(Throwable e) {
		parent.innerError(index, e);
	}

	@Override
	public final void onSuccess(Object t) {
		ZipCoordinator p = parent;
		SingleObserver downstream = p.downstream;
		Object[] o = p.values;
		o[index] = t;
		if (p.decrementAndGet() == 0) {
			Object v;

			try {
				v = p.zipper.apply(o);
				// A zipper that throws or returns null sends the error to onError instead of
				// calling onSuccess.
				Objects.requireNonNull(v, "The zipper returned a null value");
			} catch (Throwable ex) {
				MediaUtils.rethrowFatal(ex);
				downstream.onError(ex);
				return;
			}

			downstream.onSuccess(v);
		}
	}
}
