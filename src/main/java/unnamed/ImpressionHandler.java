/*
 * Handles campaign data for two pipeline stages that share one AppDependencies. As a consumer, it
 * builds a completable chain and runs it at once. The chain writes a CampaignBatch through the
 * storage client, then updates the cache client with it, with one follow-up action on success and
 * another on failure. The switch has only a default branch, so every kind does this. As a
 * transformer, it turns a CampaignEntry into a stream that looks up the entry's campaign id among
 * stored impressions, unless the entry is exempt.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;
import com.google.protobuf.Internal;

import java.util.HashSet;
import java.util.Objects;

public final class ImpressionHandler implements Consumer2,
        Transformer2 {

    public final int kind;
    public final AppDependencies dependencies;

    public ImpressionHandler(AppDependencies appDependencies, int i) {
        this.kind = i;
        this.dependencies = appDependencies;
    }

    @Override
    public void accept(Object object) {
        CampaignBatch batch = (CampaignBatch) object;
        switch (this.kind) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to ImpressionHandlerCases.
            default: {
                CampaignCacheClient cache = this.dependencies.cacheStore;
                StorageClient storage = cache.storage;
                StorageAction writeAction = new StorageAction(9, storage, batch);
                CompletableChain chain = new CallableCompletable(writeAction, 2).thenRun(new CacheAction(12, cache, batch)).thenRun(new KindDispatcher(28)).onFailure(new KindDispatcher(29));
                MultiFunctionAdapter adapter = new MultiFunctionAdapter(0);
                new CompletableTask(1, chain, adapter).run();
                return;
            }
        }
    }

    @Override
    public Object apply(Object object) {
        CampaignEntry entry = (CampaignEntry) object;
        AppDependencies appDependencies = this.dependencies;
        // Exempt entries skip the lookup and are emitted unchanged.
        if (entry.isExempt()) {
            return Sources.of(entry);
        }
        ImpressionStore store = appDependencies.configProvider;
        String campaignId;
        // Payload type 1 takes the id from the primary payload; any other type uses the fallback
        // payload.
        if (StringUtils.isSame(entry.getPayloadType(), 1)) {
            campaignId = entry.getPrimaryPayload().getCampaignId();
        } else {
            campaignId = entry.getFallbackPayload().getCampaignId();
        }
        MaybeResult stored = store.getAll();
        Observable2 impressions = new Observable2(stored, new KindDispatcher(19), 1);
        ResultOperator operator = new ResultOperator(1, impressions, new KindDispatcher(20));
        MappedStream ids = new MappedStream(operator, new KindDispatcher(21), 1);
        // A null id throws NullPointerException with the message "element is null" before any
        // later stage is built.
        Objects.requireNonNull(campaignId, "element is null");
        ElementPredicate predicate = new ElementPredicate(campaignId, 2);
        StreamOperator contains = new StreamOperator(ids, predicate, 0);
        Single mapped = new MappedSingle(contains, new MultiFunctionAdapter(1), 0);
        Single notFound = Single.just(Boolean.FALSE);
        SupplierHolder fallback = new SupplierHolder(notFound, 1);
        // notFound, a ready false value, is wrapped as the alternative that ResumeSingle holds
        // alongside mapped.
        ResumeSingle resumed = new ResumeSingle(mapped, fallback, 2);
        Single logged = new MappedSingle(resumed, new ActivityBundleProvider(entry), 2);
        FlatMappedResult filtered = new FlatMappedResult(logged, new MultiFunctionAdapter(2));
        return new Observable2(filtered, new ActivityBundleProvider(entry), 1);
    }
}
