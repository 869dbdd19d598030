/*
 * Records a promo no-fill as a one-shot suspend task. invoke builds a fresh copy bound to the
 * given continuation and runs its body once. The body first releases the request id from the core
 * request tracker. If no impression is recorded for that request id, it logs a promo_no_fill event
 * carrying the reason and its detail. If an impression is already recorded, it posts a fixed
 * message to the message sink instead.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class PromoNoFillTracker extends SuspendLambda2 implements Function1 {
	public final String promoId;
	public final long timestamp;
	public final AdRequestFactory promoManager;
	public final RequestMetadata promoData;
	public final DetailedReason reasonData;

	public PromoNoFillTracker(
			String promoId,
			long timestamp,
			Continuation synchronousBlockingQueue,
			AdRequestFactory promoManager,
			RequestMetadata promoData,
			DetailedReason reasonData) {
		super(1, synchronousBlockingQueue);
		this.promoId = promoId;
		this.timestamp = timestamp;
		this.promoManager = promoManager;
		this.promoData = promoData;
		this.reasonData = reasonData;
	}

	@Override
	public final Continuation create(Continuation completion) {
		RequestMetadata promoData = this.promoData;
		DetailedReason reasonData = this.reasonData;
		return new PromoNoFillTracker(promoId, timestamp, completion, promoManager, promoData, reasonData);
	}

	@Override
	public final Object invoke(Object obj) {
		// A new instance per call keeps the captured fields unchanged and ties the body to the
		// caller's completion.
		PromoNoFillTracker requestPromoNoFill = (PromoNoFillTracker) create((Continuation) obj);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		requestPromoNoFill.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the resumed result carries a failure, before any tracker or store state
		// changes.
		AppUtils5.throwIfFailed(result);
		AdRequestFactory promoManager = this.promoManager;
		RequestTracker rootSession = promoManager.core.requestTracker;
		RequestMetadata promoData = this.promoData;
		String str2 = promoData.requestId;
		// The id is released whether or not an event ends up logged below.
		rootSession.release(str2);
		Set set = (Set) promoManager.requestIdsByCampaign.get(str2);
		// A missing set means nothing was recorded for this request id yet, so a no-fill can still
		// be logged.
		if (set == null || !set.contains("promo_impression")) {
			// The event is added only when tryAddRequestId reports true for this request id and
			// the promo_no_fill tag.
			if (AdRequestFactory.tryAddRequestId(promoManager, str2, "promo_no_fill")) {
				Pair[] pairArr = new Pair[2];
				DetailedReason reasonData = this.reasonData;
				String str3 = reasonData.reason;
				pairArr[0] = new Pair("reason", str3);
				String str4 = reasonData.reasonDetail;
				pairArr[1] = new Pair("reason_detail", str4);
				Map extraParams = MapsKt.mapOf(pairArr);
				promoManager.sessionStore.add(new PromoEvent("promo_no_fill", promoId, promoData, extraParams));
			}
		} else {
			SinglePostCompletable singlePostCompletable = promoManager.timeZoneProvider.messageSink;
			singlePostCompletable.post("notShown sau impression: b\u1ecf");
		}
		return kotlin.Unit.INSTANCE;
	}
}
