/*
 * Suspend lambda that records one promotion lifecycle event for a tracker. Kind 0 records a CTA
 * dismissal, kind 1 an impression, and any other kind a render failure reported as no fill. create
 * copies the captured promo id, event time, tracker and promo into a fresh instance for each run,
 * and invoke runs that instance's body at once. Each path continues only when
 * AdRequestFactory.tryAddRequestId accepts the promo id with that event name. An accepted path
 * then writes to the event sink and/or dispatches a PromoEvent to the session store.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PromoTrackingCoroutine extends BaseContinuation2 implements Function1 {
    public final int kind;
    public final String promoId;
    public final long eventTime;
    public final AdRequestFactory tracker;
    public final AdData promo;

    public PromoTrackingCoroutine(String str, long j, Continuation continuation, AdRequestFactory promotionTracker, AdData promotion, int i) {
        super(1, continuation);
        this.kind = i;
        this.promoId = str;
        this.eventTime = j;
        this.tracker = promotionTracker;
        this.promo = promotion;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Every branch builds the same constructor call and keeps the current kind, so the copy
        // runs the same path.
        switch (this.kind) {
            case 0:
                AdData promo2 = this.promo;
                return new PromoTrackingCoroutine(this.promoId, this.eventTime, continuation, this.tracker, promo2, 0);
            case 1:
                AdData promotion = this.promo;
                return new PromoTrackingCoroutine(this.promoId, this.eventTime, continuation, this.tracker, promotion, 1);
            default:
                AdData promo = this.promo;
                return new PromoTrackingCoroutine(this.promoId, this.eventTime, continuation, this.tracker, promo, 2);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Continuation continuation = (Continuation) obj;
                PromoTrackingCoroutine promotionTracker = (PromoTrackingCoroutine) create(continuation);
                Unit unit = Unit.INSTANCE;
                promotionTracker.invokeSuspend(unit);
                return unit;
            case 1:
                Continuation continuation1 = (Continuation) obj;
                PromoTrackingCoroutine promotionTracker1 = (PromoTrackingCoroutine) create(continuation1);
                Unit unit1 = Unit.INSTANCE;
                promotionTracker1.invokeSuspend(unit1);
                return unit1;
            default:
                Continuation continuation2 = (Continuation) obj;
                PromoTrackingCoroutine promotionTracker2 = (PromoTrackingCoroutine) create(continuation2);
                Unit unit2 = Unit.INSTANCE;
                promotionTracker2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The incoming result passes through ResultKt.throwIfFailed before any tracking
                // work is done.
                ResultKt.throwIfFailed((Object) result);
                String promoId = this.promoId;
                long j = this.eventTime;
                AdRequestFactory tracker = this.tracker;
                AdData promo = this.promo;
                // An accepted dismissal is recorded as a DISMISS ledger event with the flag set to
                // true. It is also dispatched with the attribute dismiss_method set to
                // cta_dismiss.
                if (AdRequestFactory.tryAddRequestId(tracker, (Object) promo.id, "promo_dismiss")) {
                    tracker.core.eventSink.recordEvent(AdRequestFactory.createTimedEvent(tracker, promo, promoId, j, LedgerKind.DISMISS, true), AdRequestFactory.campaignIds(tracker));
                    tracker.sessionStore.dispatch(new PromoEvent("promo_dismiss", promoId, promo, MapBuilder.mapOf("dismiss_method", "cta_dismiss")));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwIfFailed((Object) result);
                String promoId = this.promoId;
                long j2 = this.eventTime;
                if (AdRequestFactory.tryAddRequestId(this.tracker, (Object) this.promo.id, "promo_impression")) {
                    AdData promo2 = this.promo;
                    boolean bool = true;
                    // The flag passed to createTimedEvent is true when the promo's count is 0 or
                    // verbose is set. For example, count 3 without verbose gives false.
                    if (promo2.count == 0 || promo2.verbose) {
                    } else {
                        bool = false;
                    }
                    AdRequestFactory tracker = this.tracker;
                    tracker.core.eventSink.recordEvent(AdRequestFactory.createTimedEvent(tracker, promo2, promoId, j2, LedgerKind.IMPRESSION, bool), AdRequestFactory.campaignIds(this.tracker));
                    ImpressionStats stats = this.tracker.core.stats;
                    AdData promo3 = this.promo;
                    boolean enabled = promo3.enabled;
                    String version = promo3.version;
                    String adUnit = promo3.adUnit;
                    // The counter and version list change under the stats lock, so readers holding
                    // the same lock see both updates together. The counter grows only for enabled
                    // promos.
                    synchronized (stats) {
                        if (enabled) {
                            stats.impressionCount++;
                        }
                        // Each (version, ad unit) pair is stored only once.
                        if (version != null) {
                            boolean seen = false;
                            for (Object item : (Iterable) stats.seenVersions) {
                                VersionEntry entry = (VersionEntry) item;
                                if (Intrinsics.areEqual(entry.version, version) && entry.adUnit.equals(adUnit)) {
                                    seen = true;
                                    break;
                                }
                            }
                            if (!seen) {
                                // seenVersions is replaced by a new list with the entry appended,
                                // rather than changed in place.
                                stats.seenVersions = CollectionsKt.plus((Collection) stats.seenVersions, new VersionEntry(version, adUnit));
                            }
                        }
                    }
                    AdData promo4 = this.promo;
                    // Native-format promos also record a native impression with their retry count,
                    // placement and ad unit.
                    if (promo4.format == AdFormat.NATIVE) {
                        ImpressionStats stats1 = this.tracker.core.stats;
                        String placement = promo4.placement;
                        String nativeAdUnit = promo4.adUnit;
                        stats1.recordNativeImpression(promo4.retries, placement, nativeAdUnit);
                    }
                    // Every accepted impression marks the promo visible and stores it in
                    // handlerMap under its id.
                    this.tracker.core.stats.markVisible(this.promo.id);
                    Map b4 = this.tracker.handlerMap;
                    AdData promo5 = this.promo;
                    b4.put(promo5.id, promo5);
                    // handlerMap is capped at 200 entries by removing keys from the front of its
                    // iteration order. For example, at 201 entries one key is removed.
                    while (this.tracker.handlerMap.size() > 200) {
                        LinkedHashMap b5 = this.tracker.handlerMap;
                        b5.remove(CollectionsKt.first((Set) b5.keySet()));
                    }
                    this.tracker.sessionStore.dispatch(new PromoEvent("promo_impression", promoId, this.promo, MapsKt.emptyMap()));
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwIfFailed((Object) result);
                String promoId2 = this.promoId;
                AdRequestFactory tracker2 = this.tracker;
                LinkedHashMap b6 = tracker2.requestIdsByCampaign;
                AdData promo6 = this.promo;
                Set requestIds = (Set) b6.get(promo6.id);
                // If this promo already has an impression request id, the render failure only
                // writes a log line and sends no event.
                if (requestIds != null && requestIds.contains("promo_impression")) {
                    tracker2.timeZoneProvider.logger.log("renderFailed sau impression: b\u1ecf");
                } else if (AdRequestFactory.tryAddRequestId(tracker2, (Object) promo6.id, "promo_no_fill")) {
                    // The no-fill event carries reason and reason_detail taken from
                    // RejectionReasons.reasonFor("render_failed").
                    Pair[] pairs = new Pair[2];
                    DetailedReason detail = RejectionReasons.reasonFor("render_failed");
                    pairs[0] = new Pair("reason", detail.reason);
                    pairs[1] = new Pair("reason_detail", detail.reasonDetail);
                    tracker2.sessionStore.dispatch(new PromoEvent("promo_no_fill", promoId2, promo6, MapFactory.ofPairs(pairs)));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
