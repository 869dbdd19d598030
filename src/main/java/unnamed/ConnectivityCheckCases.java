package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import kotlin.collections.SetsKt;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/** Static members of {@link ConnectivityCheck} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class ConnectivityCheckCases
{
    /**
     * Composes three stages in order: map the response, then a step keyed by key, then a step
     * given reward, key and rewardId.
     */
    public static Single claimReward(int reward, String key, String rewardId) {
        IeltsQuotaRepositoryImpl client = (IeltsQuotaRepositoryImpl) clientProvider.invoke();
        Single<IeltsQuotaResponse> response = client.api.claimReward(new IeltsAdRewardRequest(key, rewardId));
        LambdaAdapter mapper = new LambdaAdapter(new ResultMapperFunction(client, 25), 21);
        Single mapped = response.map(mapper);
        LambdaAdapter3 lambdaAdapter3 = new LambdaAdapter3(19, new DatabaseQueryFunction(key, 11));
        Single mapped2 = mapped.map(lambdaAdapter3);
        LambdaAdapter3 lambdaAdapter32 = new LambdaAdapter3(20, new ClaimRewardFunction(reward, key, rewardId));
        return mapped2.onErrorResumeNext(lambdaAdapter32);
    }
}
