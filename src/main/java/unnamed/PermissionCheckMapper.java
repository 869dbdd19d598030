/*
 * Turns a SuccessOrFailure of a FeatureAdRewardResult into a Single of String: empty when granted,
 * a reason when refused, or else a delayed re-check or an error. Any usage in a successful result
 * is first reported to QuizVocabQuota with the placement.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PermissionCheckMapper implements Function1 {
    public final boolean allowRetry;
    public final String placement;
    public final String feature;
    public final int attempt;

    public PermissionCheckMapper(boolean allowRetry, String placement, String feature, int attempt) {
        this.allowRetry = allowRetry;
        this.placement = placement;
        this.feature = feature;
        this.attempt = attempt;
    }

    @Override
    public final Object invoke(Object obj) {
        SuccessOrFailure successOrFailure = (SuccessOrFailure) obj;
        Intrinsics.checkNotNull(successOrFailure);
        Object value = successOrFailure.value;
        String placement = this.placement;
        // A ResultFailure2 value counts as no result, and any other value is cast as a
        // FeatureAdRewardResult.
        FeatureAdRewardResult featureAdRewardResult = (FeatureAdRewardResult) (value instanceof ResultFailure2 ? null : value);
        if (featureAdRewardResult != null) {
            FeatureUsage usage = featureAdRewardResult.getUsage();
            if (usage != null) {
                QuizVocabQuota.INSTANCE.onServerQuota(usage, placement);
            }
        }
        boolean allowRetry = this.allowRetry;
        String feature = this.feature;
        int attempt = this.attempt;
        if (featureAdRewardResult == null) {
            // When retry is allowed, a failure retries with no wait hint; otherwise the failure's
            // exception becomes the error.
            return allowRetry ? QuizVocabQuota.INSTANCE.delayedQuotaCheck(attempt, feature, placement, null) : Single.error(SuccessOrFailure.exceptionOrNull(value));
        }
        if (featureAdRewardResult.getGranted()) {
            return Single.just("");
        }
        // Only ad_not_verified is retried, using the server's retryAfterMs. Other refusals emit
        // their reason, or "refused" when the reason is null.
        if (Intrinsics.areEqual(featureAdRewardResult.getReason(), "ad_not_verified") && allowRetry) {
            return QuizVocabQuota.INSTANCE.delayedQuotaCheck(attempt, feature, placement, featureAdRewardResult.getRetryAfterMs());
        }
        String reason = featureAdRewardResult.getReason();
        if (reason == null) {
            reason = "refused";
        }
        return Single.just(reason);
    }
}
