/*
 * One inner observer of a zip over single-value sources. Each inner observer writes its result
 * into the coordinator's shared values array at its own index, and the coordinator's counter holds
 * how many results are still missing. The observer that brings the counter to zero runs the zipper
 * and emits. An empty completion, or an error passed to the coordinator, ends the zip early.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The AtomicReference holds this source's upstream Disposable, which the coordinator can dispose.
 */
public final class ZipSingleObserver<T> extends AtomicReference<Disposable> implements Consumer2<T> {
    private static final long serialVersionUID = 3323743579927613702L;
    public final ZipCoordinator parent;
    public final int index;

    public ZipSingleObserver(ZipCoordinator parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps only the first Disposable.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onComplete() {
        ZipCoordinator p = this.parent;
        // getAndSet(0) lets only the first empty completion act. Example: with 3 sources and 2
        // still missing, the count becomes 0 and the others are disposed; a later success then
        // decrements to -1, not 0, so no zip result is emitted.
        if (p.getAndSet(0) > 0) {
            p.disposeExcept(this.index);
            p.downstream.onComplete();
        }
    }

    @Override
    public void onSuccess(T t) {
        ZipCoordinator p = this.parent;
        Consumer2 downstream = p.downstream;
        Object[] array = p.values;
        // Each observer writes only its own slot, so no two observers write to the same slot.
        array[this.index] = t;
        // Example: with 3 sources the count starts at 3; the third success takes it to 0, and that
        // observer runs the zipper.
        if (p.decrementAndGet() == 0) {
            Object v;
            try {
                v = p.zipper.apply(array);
                // A null from the zipper fails this check, goes to the catch below and reaches
                // downstream as an error.
                Analytics4.checkNotNull(v, "The zipper returned a null value");
            } catch (Throwable throwable) {
                // Fatal throwables are passed to rethrowFatal before the error is sent downstream.
                MediaUtils.rethrowFatal(throwable);
                downstream.onError(throwable);
                return;
            }
            downstream.onSuccess(v);
        }
    }

    @Override
    public void onError(Throwable t) {
        // The coordinator gets the index so it can handle this source's error.
        this.parent.innerError(this.index, t);
    }
}
