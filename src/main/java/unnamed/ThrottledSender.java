/*
 * Buffers payloads in a bounded, time-stamped queue until a consumer is ready, and rate-limits the
 * trigger that asks for one. submit hands a payload straight to the first waiting request that is
 * not yet completed, drops it when the policy is disabled, or else queues it and drops the oldest
 * entries beyond capacity. maybeTrigger fires onTriggered at most once until resume runs, and for
 * 30 seconds after each resume it does nothing. evictExpired drops queued entries older than the
 * policy's maximum age, sending each to dropHandler.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class ThrottledSender {

    public final ArrayDeque pending;
    public final ArrayDeque waiters;
    public final ServiceFactory clock;
    public final ReceiverDispatcher policyProvider;
    public final ReceiverDispatcher onTriggered;
    public final ActionDispatcher2 dropHandler;
    public final ActionDispatcher2 expiryHandler;
    public boolean scheduled;
    /**
     * Clock time of the last resume(); while it is under 30 seconds old, maybeTrigger does
     * nothing.
     */
    public Long lastFailureTimeMs;

    public ThrottledSender(
            final ServiceFactory clock,
            final ReceiverDispatcher policyProvider,
            final ReceiverDispatcher onTriggered,
            final ActionDispatcher2 dropHandler,
            final ActionDispatcher2 expiryHandler
    ) {
        this.clock = clock;
        this.policyProvider = policyProvider;
        this.onTriggered = onTriggered;
        this.dropHandler = dropHandler;
        this.expiryHandler = expiryHandler;
        this.pending = new ArrayDeque();
        this.waiters = new ArrayDeque();
    }

    public final boolean isCoolingDown() {
        Long failureTimeMs = lastFailureTimeMs;
        if (failureTimeMs != null) {
            long nowMs = ((Number) clock.invoke()).longValue();
            // With the value at 100_000 ms, a clock of 120_000 gives 20_000 and still cools down;
            // at 130_000 the difference 30_000 is not below the limit, so the value is cleared.
            if (nowMs - failureTimeMs < 30_000L) {
                return true;
            }
            lastFailureTimeMs = null;
        }
        return false;
    }

    public final void resume() {
        scheduled = false;
        lastFailureTimeMs = (Long) clock.invoke();
        while (!waiters.isEmpty()) {
            PendingRequest waiter = (PendingRequest) waiters.removeFirst();
            // Every waiter is released with null, so none stays blocked after resume.
            waiter.complete(null);
        }
    }

    public final void evictExpired(final QueuePolicy policy) {
        long now = ((Number) clock.invoke()).longValue();
        Iterator iterator = pending.iterator();
        while (iterator.hasNext()) {
            TimedEntry item = (TimedEntry) iterator.next();
            // The comparison is strict: an entry exactly maxAgeMs old is kept.
            if (now - item.timestampMs() > policy.maxAgeMs) {
                iterator.remove();
                dropHandler.invoke(item.value());
            }
        }
    }

    public final void submit(Object payload) {
        QueuePolicy policy = (QueuePolicy) policyProvider.invoke();
        if (!policy.enabled) {
            dropHandler.invoke(payload);
            return;
        }
        PendingRequest waiter;
        while (true) {
            if (waiters.isEmpty()) {
                waiter = null;
                break;
            }
            PendingRequest candidate = (PendingRequest) waiters.removeFirst();
            // Already completed waiters are discarded from the front while searching, so they
            // never receive a payload.
            if (!candidate.completed) {
                waiter = candidate;
                break;
            }
        }
        if (waiter != null) {
            waiter.complete(payload);
            return;
        }
        long now = ((Number) clock.invoke()).longValue();
        TimedEntry entry = new TimedEntry(payload, now);
        pending.addLast(entry);
        // With capacity 2 and two queued entries, a third submit leaves three, so the oldest is
        // removed and passed to dropHandler.
        while (pending.size() > policy.capacity) {
            TimedEntry dropped = (TimedEntry) pending.removeFirst();
            dropHandler.invoke(dropped.value());
        }
    }

    public final void maybeTrigger(final QueuePolicy policy) {
        if (!scheduled && policy.enabled) {
            if (isCoolingDown()) {
                return;
            }
            // With capacity 3, three queued entries and no waiters the sum is 0 and nothing fires;
            // one waiter raises it to 1 and triggers.
            if (waiters.size() + policy.capacity - pending.size() > 0) {
                scheduled = true;
                onTriggered.invoke();
            }
        }
    }
}
