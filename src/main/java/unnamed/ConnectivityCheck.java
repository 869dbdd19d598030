/*
 * Keeps per-feature quota state for the IELTS features and calls the quota API. consumeQuota and
 * refreshQuota each take a client from clientProvider, run the request on the io scheduler and
 * pass results to callback objects. Failures from consumeQuota go through isQuotaExceeded, which
 * may start refreshQuota(false). usageCache is filled by cacheUsage and read by isKeyExhausted,
 * and reset empties it together with PracticeEndpoints.cachedMode.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import kotlin.collections.SetsKt;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class ConnectivityCheck {
    public static final Set<String> lockedFeatures = SetsKt.setOf(new String[]{"ieltsSkimScan", "ieltsListenRewind", "ieltsWritingHint"});
    /**
     * These are the only keys besides ieltsMiniTest that isFeatureAllowed can approve, and only
     * while PracticeEndpoints.isModeTwo() holds.
     */
    public static final Set<String> speakingFeatures;
    /**
     * Maps a feature key to its IeltsQuotaItem. It never holds null values, because cacheUsage
     * skips them and a ConcurrentHashMap rejects them.
     */
    public static final ConcurrentHashMap usageCache;
    public static final SwitchSupplier2 clientProvider;
    public static final Scheduler ioScheduler;

    static {
        SetsKt.setOf(new String[]{"ieltsSpeakingTest", "ieltsSpeakingHint", "ieltsReadingTest", "ieltsListeningTest", "ieltsWritingTest", "ieltsMockTest", "ieltsSkimScan", "ieltsListenRewind", "ieltsWritingHint"});
        speakingFeatures = SetsKt.setOf(new String[]{"ieltsSpeakingTest", "ieltsSpeakingHint"});
        usageCache = new ConcurrentHashMap();
        clientProvider = new SwitchSupplier2(26);
        Scheduler io2 = Schedulers.io();
        Intrinsics.checkNotNullExpressionValue(io2, "io(...)");
        ioScheduler = io2;
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to ConnectivityCheckCases.

    /**
     * Drops PracticeEndpoints.cachedMode and every cached quota item, so isKeyExhausted returns
     * false for all features until new items are cached.
     */
    public static void reset() {
        List cached = PracticeEndpoints.attemptPaths;
        PracticeEndpoints.cachedMode = null;
        usageCache.clear();
    }

    /**
     * Sends one consume request for feature, tagged with clientRequestId; clientRequestId must not
     * be null, while feature is not checked. Success reaches BadgeCallbackFunction with feature
     * and onComplete. Example: an IeltsException with reason quota_exceeded while isModeTwo() is
     * true calls onError and starts a refresh, but the same error outside mode two goes to action.
     */
    public static void consumeQuota(String feature, String clientRequestId, kotlin.jvm.functions.Function0 onComplete, kotlin.jvm.functions.Function0 onError, Function1 action) {
        Intrinsics.checkNotNullParameter(clientRequestId, "clientRequestId");
        IeltsQuotaRepositoryImpl client = (IeltsQuotaRepositoryImpl) clientProvider.invoke();
        Single<IeltsQuotaResponse> response = client.api.consumeQuota(new IeltsQuotaConsumeRequest(feature, clientRequestId));
        LambdaAdapter mapper = new LambdaAdapter(new ResultMapperFunction(client, 24), 20);
        // The request runs on the io scheduler, and both callbacks run on the Android main thread.
        Single mapped = response.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ResultMapper lambdaAdapter3 = new ResultMapper(new BadgeCallbackFunction(feature, onComplete, 0), 21);
        // A used-up quota goes to onError (the lock prompt); any other failure to action.
        Function1 cb = error -> {
            if (isQuotaExceeded((Throwable) error)) {
                onError.invoke();
            } else {
                action.invoke(error);
            }
            return Unit.INSTANCE;
        };
        ResultMapper lambdaAdapter32 = new ResultMapper(cb, 22);
        mapped.subscribe(new CallbackObserver(lambdaAdapter3, lambdaAdapter32));
    }

    /**
     * Does nothing when both force and isModeTwo() are false; force skips only that check. Without
     * observeOn, both callbacks run on an io thread.
     */
    public static void refreshQuota(boolean force) {
        if (!PracticeEndpoints.isModeTwo() && !force) {
            return;
        }
        IeltsQuotaRepositoryImpl ieltsQuotaClient = (IeltsQuotaRepositoryImpl) clientProvider.invoke();
        Single<IeltsQuotaResponse> response = ieltsQuotaClient.api.fetchUsage();
        LambdaAdapter mapper = new LambdaAdapter(new ResultMapperFunction(ieltsQuotaClient, 23), 19);
        Single mapped = response.map(mapper).subscribeOn(Schedulers.io());
        ResultMapper lambdaAdapter3 = new ResultMapper(new ResultMapperFunction(27), 24);
        ResultMapper lambdaAdapter32 = new ResultMapper(new ResultMapperFunction(28), 25);
        mapped.subscribe(new CallbackObserver(lambdaAdapter3, lambdaAdapter32));
    }

    /**
     * A null item is ignored and any earlier entry stays; an existing key is overwritten.
     */
    public static void cacheUsage(String key, IeltsQuotaItem items) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (items != null) {
            usageCache.put(key, items);
        }
    }

    /**
     * An uncached feature counts as not exhausted, so this stays false until cacheUsage stores an
     * item for it.
     */
    public static boolean isKeyExhausted(String feature) {
        IeltsQuotaItem rewardStatus = (IeltsQuotaItem) usageCache.get(feature);
        return rewardStatus != null && rewardStatus.isExhausted();
    }

    /**
     * ieltsMiniTest is always allowed, and the two speaking keys only in mode two; anything else,
     * null included, is refused. Example: ieltsSkimScan is always false.
     */
    public static final boolean isFeatureAllowed(String feature) {
        return Intrinsics.areEqual(feature, "ieltsMiniTest") || (PracticeEndpoints.isModeTwo() && feature != null && speakingFeatures.contains(feature));
    }

    /**
     * Only IeltsException and IeltsQuotaException supply a reason; any other throwable gives a
     * null code and false. A true answer also starts refreshQuota(false).
     */
    public static final boolean isQuotaExceeded(java.lang.Throwable error) {
        java.lang.String errorCode = null;
        if (error instanceof IeltsException) {
            errorCode = ((IeltsException) error).reason;
        } else if (error instanceof IeltsQuotaException) {
            errorCode = ((IeltsQuotaException) error).getReason();
        }
        boolean exceeded = PracticeEndpoints.isModeTwo() && Intrinsics.areEqual(errorCode, "quota_exceeded");
        if (exceeded) {
            // Passing false is enough, since exceeded already required isModeTwo() to be true.
            refreshQuota(false);
        }
        return exceeded;
    }
}
