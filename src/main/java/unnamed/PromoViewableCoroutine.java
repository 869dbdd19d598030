/*
 * Kotlin suspend lambda, taking only a continuation, that records a promo_viewable event for one
 * promo. create copies the captured values into a new instance for the given continuation, and
 * invoke runs that instance's body at once and returns Unit. The body emits a PromoEvent to the
 * tracker's session store only when AdRequestFactory.tryAddRequestId accepts the promo's request
 * id for this event name.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class PromoViewableCoroutine extends SuspendLambda2 implements Function1 {
    public final int visibleMs;
    public final RequestMetadata promo;
    public final AdRequestFactory tracker;
    public final long durationMs;
    public final String promoId;

    public PromoViewableCoroutine(final String promoId, final long durationMs, final Continuation continuation2, final AdRequestFactory tracker, final RequestMetadata promo, final int visibleMs) {
        // Arity 1: the lambda's only parameter is the continuation.
        super(1, continuation2);
        this.promoId = promoId;
        this.durationMs = durationMs;
        this.tracker = tracker;
        this.promo = promo;
        this.visibleMs = visibleMs;
    }

    @Override
    public final Continuation create(final Continuation continuation2) {
        return new PromoViewableCoroutine(this.promoId, this.durationMs, continuation2, this.tracker, this.promo, this.visibleMs);
    }

    @Override
    public final Object invoke(final Object o) {
        ((PromoViewableCoroutine)this.create((Continuation)o)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed on resume is thrown before any work is done.
        AppUtils5.throwIfFailed(o);
        final RequestMetadata promo = this.promo;
        if (AdRequestFactory.tryAddRequestId(this.tracker, promo.requestId, "promo_viewable")) {
            // The event carries the promo id, the request metadata and a map with the single entry
            // visible_ms.
            this.tracker.sessionStore.emit(new PromoEvent("promo_viewable", this.promoId, promo, MapsKt.mapOf(new Pair("visible_ms", new Integer(this.visibleMs)))));
        }
        return kotlin.Unit.INSTANCE;
    }
}
