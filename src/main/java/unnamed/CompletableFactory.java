package unnamed;

import io.reactivex.rxjava3.core.Completable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * kind selects the behaviour. 0 wraps a callback source, 1 fails with a fixed error, 2 runs a
 * task, and any other value merges a list of sources.
 */
public final class CompletableFactory extends Completable {
    public final int kind;
    public final Object source;

    public CompletableFactory(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // unnamed.Observable3
    public final void subscribeActual(AdLoadCallback observer) {
        switch (this.kind) {
            case 0:
                // The observer always gets its disposable before any work runs, so it can cancel
                // early.
                CallbackObserver2 callbackObserver = new CallbackObserver2(observer);
                observer.onAdLoaded(callbackObserver);
                try {
                    ((ResultListener3) this.source).onResult(callbackObserver);
                    return;
                } catch (Throwable e) {
                    // Failures from the source that pass MediaUtils.rethrowFatal go through the
                    // emitter, not up the stack.
                    MediaUtils.rethrowFatal(e);
                    callbackObserver.error(e);
                    return;
                }
            case 1:
                Throwable error = (Throwable) this.source;
                // Errors immediately, with no work done.
                observer.onAdLoaded(SingleErrorSignal.INSTANCE);
                observer.onError(error);
                return;
            case 2:
                MultiTask multiTask = AdapterRegistry.secondAdapter;
                TaskDisposable taskDisposable = new TaskDisposable(multiTask);
                observer.onAdLoaded(taskDisposable);
                try {
                    ((CallableTask2) this.source).call();
                } catch (Throwable e) {
                    MediaUtils.rethrowFatal(e);
                    // After disposal the observer is no longer told, and the error goes to
                    // Analytics4.reportError instead.
                    if (!taskDisposable.isDisposed()) {
                        observer.onError(e);
                        return;
                    } else {
                        Analytics4.reportError(e);
                        return;
                    }
                }
                // Completion is also skipped once disposed.
                if (taskDisposable.isDisposed()) {
                    return;
                }
                observer.onComplete();
                return;
            default:
                DisposableContainer disposableContainer = new DisposableContainer(0);
                observer.onAdLoaded(disposableContainer);
                Iterator iterator;
                try {
                    Iterator it = ((ArrayList) this.source).iterator();
                    Analytics4.checkNotNull(it, "The source iterator returned is null");
                    iterator = it;
                } catch (Throwable e) {
                    MediaUtils.rethrowFatal(e);
                    observer.onError(e);
                    return;
                }
                // The counter starts at 1 for the loop itself and rises before each inner
                // subscription. The loop thus counts as one outstanding source alongside every
                // subscribed inner one.
                AtomicInteger atomicInteger = new AtomicInteger(1);
                SingleCompletionObserver singleCompletionObserver = new SingleCompletionObserver(observer, disposableContainer, atomicInteger);
                while (!disposableContainer.disposed) {
                    boolean hasNext;
                    try {
                        hasNext = iterator.hasNext();
                    } catch (Throwable e) {
                        MediaUtils.rethrowFatal(e);
                        disposableContainer.dispose();
                        singleCompletionObserver.onError(e);
                        break;
                    }
                    if (!hasNext) {
                        singleCompletionObserver.onComplete();
                        break;
                    }
                    // Disposal is rechecked between iterator calls, since hasNext, next or the
                    // previous subscription may have disposed it.
                    if (disposableContainer.disposed) {
                        break;
                    }
                    Completable observable3;
                    try {
                        Object next = iterator.next();
                        // A null element is an error that stops the merge.
                        Analytics4.checkNotNull(next, "The iterator returned a null CompletableSource");
                        observable3 = (Completable) next;
                    } catch (Throwable e) {
                        MediaUtils.rethrowFatal(e);
                        disposableContainer.dispose();
                        singleCompletionObserver.onError(e);
                        break;
                    }
                    if (disposableContainer.disposed) {
                        break;
                    }
                    atomicInteger.getAndIncrement();
                    observable3.subscribe(singleCompletionObserver);
                }
                return;
        }
    }
}
