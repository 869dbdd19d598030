/*
 * Takes queued values one at a time, maps each to a publisher and starts it, forwarding values and
 * errors to downstream. d() is the drain loop; wip lets one caller run it, and k, once set, stops
 * it taking values until cleared. c(), onError and a() share this object's atomic int, so an error
 * arriving mid-emission is reported by the emitting thread.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class FlatMapMainSubscriber extends ga4 {
    private static final long serialVersionUID = 7898995095634264146L;
    public final buc downstream;
    public final AtomicInteger wip = new AtomicInteger();

    public FlatMapMainSubscriber(buc downstream2, ht6 ht6Var, int i) {
        super(ht6Var, i);
        this.downstream = downstream2;
    }

    @Override
    public final void cancel() {
        // Checking i first means a and e are cancelled only on the first call.
        if (!this.i) {
            this.i = true;
            this.a.cancel();
            this.e.cancel();
        }
    }

    @Override
    public final void d() {
        // Only the caller that takes wip from 0 runs the loop; a call made meanwhile raises wip,
        // e.g. to 2, and decrementAndGet leaves 1, so the loop runs once more.
        if (this.wip.getAndIncrement() == 0) {
            while (!this.i) {
                if (!this.k) {
                    // h is read before polling; h true with an empty poll is the only path to
                    // onComplete.
                    boolean z = this.h;
                    Object obj;
                    try {
                        obj = this.g.poll();
                    } catch (Throwable th) {
                        // Every failure in the loop rethrows fatal errors, cancels e, records the
                        // error in j and signals downstream.onError.
                        MediaUtils.rethrowFatal(th);
                        this.e.cancel();
                        cm3.a(this.j, th);
                        this.downstream.onError(cm3.b(this.j));
                        return;
                    }
                    boolean z2 = obj == null;
                    if (z && z2) {
                        this.downstream.onComplete();
                        return;
                    } else if (!z2) {
                        hja publisher;
                        try {
                            Object apply = this.b.apply(obj);
                            Analytics4.checkNotNull(apply, "The mapper returned a null Publisher");
                            publisher = (hja) apply;
                        } catch (Throwable th2) {
                            MediaUtils.rethrowFatal(th2);
                            this.e.cancel();
                            cm3.a(this.j, th2);
                            this.downstream.onError(cm3.b(this.j));
                            return;
                        }
                        // Unless l is 1, f counts taken values; with d = 4, the fourth resets f to
                        // 0 and calls request(4).
                        if (this.l != 1) {
                            int i2 = this.f + 1;
                            if (i2 == this.d) {
                                this.f = 0;
                                this.e.request((long) i2);
                            } else {
                                this.f = i2;
                            }
                        }
                        // A Callable publisher is called in place, not subscribed; a null result
                        // skips to the next queued value.
                        if (publisher instanceof Callable) {
                            Object call;
                            try {
                                call = ((Callable) publisher).call();
                            } catch (Throwable th3) {
                                MediaUtils.rethrowFatal(th3);
                                this.e.cancel();
                                cm3.a(this.j, th3);
                                this.downstream.onError(cm3.b(this.j));
                                return;
                            }
                            if (call == null) {
                                continue;
                            }
                            if (this.a.g) {
                                if (get() == 0 && compareAndSet(0, 1)) {
                                    this.downstream.b(call);
                                    // A failed return to 0 means an error arrived during emission,
                                    // so it is reported here.
                                    if (!compareAndSet(1, 0)) {
                                        this.downstream.onError(cm3.b(this.j));
                                        return;
                                    }
                                }
                                continue;
                            }
                            this.k = true;
                            this.a.k(new la4(this.a, call));
                        } else {
                            this.k = true;
                            publisher.a(this.a);
                        }
                    }
                }
                if (this.wip.decrementAndGet() == 0) {
                    return;
                }
            }
        }
    }

    @Override
    public final void c(Object obj) {
        if (get() == 0 && compareAndSet(0, 1)) {
            this.downstream.b(obj);
            if (!compareAndSet(1, 0)) {
                this.downstream.onError(cm3.b(this.j));
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (cm3.a(this.j, th)) {
            this.a.cancel();
            // The error is reported here only if no emission is running; otherwise the raised
            // value makes the emitter's compareAndSet(1, 0) fail, and the emitter reports it.
            if (getAndIncrement() == 0) {
                this.downstream.onError(cm3.b(this.j));
            }
        } else {
            Analytics4.reportError(th);
        }
    }

    @Override
    public final void request(long j) {
        this.a.request(j);
    }

    @Override
    public final void a(Throwable th) {
        if (cm3.a(this.j, th)) {
            this.e.cancel();
            if (getAndIncrement() == 0) {
                this.downstream.onError(cm3.b(this.j));
                return;
            }
            return;
        }
        Analytics4.reportError(th);
    }

    @Override
    public final void g() {
        this.downstream.f(this);
    }
}
