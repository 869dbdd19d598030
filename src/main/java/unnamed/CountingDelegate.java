/*
 * Wraps another ui1 and forwards every callback to it unchanged. The only exception is m, which
 * first updates one of two counters on the tracker's shared state. The tracker and delegate are
 * fixed at construction, and toString reports only the delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class CountingDelegate extends ui1 {
    public final wr9 tracker;
    public final ui1 delegate;

    public CountingDelegate(wr9 tracker, ui1 streamTracer) {
        this.tracker = tracker;
        this.delegate = streamTracer;
    }

    @Override
    public final void a() {
        this.delegate.a();
    }

    @Override
    public final void b() {
        this.delegate.b();
    }

    @Override
    public final void c(int i) {
        this.delegate.c(i);
    }

    @Override
    public final void d(int i, long j) {
        this.delegate.d(i, j);
    }

    @Override
    public final void e(kl8 headers) {
        this.delegate.e(headers);
    }

    @Override
    public final void f(long j) {
        this.delegate.f(j);
    }

    @Override
    public final void g(long j) {
        this.delegate.g(j);
    }

    @Override
    public final void h() {
        this.delegate.h();
    }

    @Override
    public final void i(int i) {
        this.delegate.i(i);
    }

    @Override
    public final void j(int i, long j, long j2) {
        this.delegate.j(i, j, j2);
    }

    @Override
    public final void k(long j) {
        this.delegate.k(j);
    }

    @Override
    public final void l(long j) {
        this.delegate.l(j);
    }

    @Override
    public final void m(cmc status) {
        // Counting happens only when config.e or config.f is set. Otherwise the status is just
        // forwarded.
        qr9 trackerState = this.tracker.a;
        boolean success = status.f();
        tr9 config = trackerState.a;
        if (config.e != null || config.f != null) {
            // Calls status.f() once. True increments the counter held in b.b, and false increments
            // the one in b.c; getAndIncrement keeps this correct when threads call it
            // concurrently.
            if (success) {
                ((AtomicLong) trackerState.b.b).getAndIncrement();
            } else {
                ((AtomicLong) trackerState.b.c).getAndIncrement();
            }
        }
        // Forwards after counting, so the counter already reflects this status when the delegate
        // sees it.
        this.delegate.m(status);
    }

    @Override
    public final void n(c50 attributes, kl8 headers) {
        this.delegate.n(attributes, headers);
    }

    @Override
    public final String toString() {
        b43 helper = uv.A(this);
        helper.c(this.delegate, "delegate");
        return helper.toString();
    }
}
