/*
 * Arbitrates one downstream demand across a series of upstream subscriptions. It tracks the demand
 * not yet produced, forwards new requests to the current upstream, and asks a newly installed
 * upstream for the whole remaining amount. The inherited integer is a work counter: whoever raises
 * it from 0 owns upstream, remaining and unbounded. Other threads park their work in
 * pendingUpstream, requestedCount and producedCount for drainLoop to apply. cancel, request,
 * produced and replace all go through this scheme.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class ArbiterSubscription extends AtomicInteger implements UpstreamSubscription {
    private static final long serialVersionUID = -2189523197179400958L;
    public UpstreamSubscription upstream;
    /**
     * Demand requested but not yet produced; Long.MAX_VALUE means unbounded and is never reduced.
     */
    public long remaining;
    public volatile boolean cancelled;
    /**
     * Set only by request, once remaining reaches Long.MAX_VALUE; after that, request and produced
     * return at once.
     */
    public boolean unbounded;
    /**
     * Holds at most one upstream waiting to be installed; a later replace overwrites it.
     */
    public final AtomicReference pendingUpstream = new AtomicReference<>();
    public final AtomicLong requestedCount = new AtomicLong();
    public final AtomicLong producedCount = new AtomicLong();

    @Override
    public void cancel() {
        if (!cancelled) {
            cancelled = true;
            drain();
        }
    }

    public final void drain() {
        // A nonzero count means another thread is draining; the increment makes it run one more
        // pass.
        if (getAndIncrement() != 0) {
            return;
        }
        drainLoop();
    }

    public void setSubscription(UpstreamSubscription s) {
        replace(s);
    }

    public final void drainLoop() {
        int missed = 1;
        long requestAmount = 0L;
        UpstreamSubscription requestTarget = null;

        do {
            // Each queued item is swapped out only when present, so every pass claims what was
            // queued so far exactly once.
            UpstreamSubscription next = ((UpstreamSubscription)pendingUpstream.get());
            if (next != null) {
                next = ((UpstreamSubscription)pendingUpstream.getAndSet(null));
            }

            long r = requestedCount.get();
            if (r != 0L) {
                r = requestedCount.getAndSet(0L);
            }

            long p = producedCount.get();
            if (p != 0L) {
                p = producedCount.getAndSet(0L);
            }

            UpstreamSubscription current = upstream;
            // After cancel, both the current and any pending upstream are cancelled and upstream
            // is cleared, so later passes find nothing left to cancel.
            if (cancelled) {
                if (current != null) {
                    current.cancel();
                    upstream = null;
                }

                if (next != null) {
                    next.cancel();
                }
            } else {
                // Example: remaining 5, queued request 3 and queued produced 2 give u = 5 + 3 - 2
                // = 6. Once the sum reaches Long.MAX_VALUE, produced amounts are no longer
                // subtracted.
                long u = remaining;
                if (u != Long.MAX_VALUE) {
                    u = RequestMath.addCap(u, r);
                    if (u != Long.MAX_VALUE) {
                        u -= p;
                        // Producing more than was requested is reported, and remaining is clamped
                        // to 0 rather than going negative.
                        if (u < 0L) {
                            Analytics4.reportError(new RequestViolationException(StringBuilders.prefixed(u, "More produced than requested: ")));
                            u = 0L;
                        }
                    }
                    remaining = u;
                }

                // A new upstream is asked for the whole remaining u (6 in the example). An
                // unchanged upstream is asked only for the newly queued r (3), since it already
                // received the earlier demand.
                if (next != null) {
                    upstream = next;
                    if (u != 0L) {
                        requestAmount = RequestMath.addCap(requestAmount, u);
                        requestTarget = next;
                    }
                } else {
                    if (current != null && r != 0L) {
                        requestAmount = RequestMath.addCap(requestAmount, r);
                        requestTarget = current;
                    }
                }
            }

            // Subtracting the passes handled so far leaves a nonzero count only if another thread
            // signalled meanwhile, and then the loop runs again.
            missed = addAndGet(-missed);
        } while (missed != 0);

        // The request is made once, after the counter is released, with the summed amount sent to
        // the last chosen target.
        if (requestAmount != 0L) {
            requestTarget.request(requestAmount);
        }
    }

    public final void produced(long n) {
        if (!unbounded) {
            // The caller that moves the counter from 0 to 1 subtracts n directly; otherwise n is
            // queued in producedCount for the draining thread.
            if (get() == 0 && compareAndSet(0, 1)) {
                long r = remaining;
                if (r != Long.MAX_VALUE) {
                    long u = r - n;
                    if (u < 0L) {
                        Analytics4.reportError(new RequestViolationException(StringBuilders.prefixed(u, "More produced than requested: ")));
                        u = 0L;
                    }
                    remaining = u;
                }

                // Work signalled while this thread held the counter is applied by drainLoop before
                // returning.
                if (decrementAndGet() == 0) {
                    return;
                }
                drainLoop();
            } else {
                RequestMath.add(producedCount, n);
                drain();
            }
        }
    }

    public final void replace(UpstreamSubscription s) {
        // Once cancelled, each new upstream is cancelled at once and never stored.
        if (cancelled) {
            s.cancel();
            return;
        }

        Analytics4.checkNotNull(s, "s is null");
        // Installed directly while holding the counter; the request for the remaining demand r
        // comes after release, and an r of 0 sends none.
        if (get() == 0 && compareAndSet(0, 1)) {
            upstream = s;
            long r = remaining;
            if (decrementAndGet() != 0) {
                drainLoop();
            }

            if (r != 0L) {
                s.request(r);
            }
        } else {
            // Any earlier pending upstream is dropped from the slot; drain installs the latest
            // one.
            UpstreamSubscription old = (UpstreamSubscription) pendingUpstream.getAndSet(s);
            drain();
        }
    }

    @Override
    public final void request(long n) {
        // Requests are ignored when validate rejects n or when demand is already unbounded.
        if (RequestChecks.validate(n) && !unbounded) {
            if (get() == 0 && compareAndSet(0, 1)) {
                long r = remaining;
                if (r != Long.MAX_VALUE) {
                    r = RequestMath.addCap(r, n);
                    remaining = r;
                    if (r == Long.MAX_VALUE) {
                        unbounded = true;
                    }
                }

                UpstreamSubscription a = upstream;
                if (decrementAndGet() != 0) {
                    drainLoop();
                }

                // Only the new n goes to the upstream captured while the counter was held, and the
                // call is made after the counter is released.
                if (a != null) {
                    a.request(n);
                }
            } else {
                // Another thread owns the counter, so n is queued for drainLoop to forward.
                RequestMath.add(requestedCount, n);
                drain();
            }
        }
    }
}
