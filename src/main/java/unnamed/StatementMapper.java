/*
 * Turns an install context into a delivery decision. It picks one of three strategies by the asset
 * kind, then copies the campaign's identity fields and the strategy's outputs into one result
 * object.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StatementMapper {
    public static final StatementMapper INSTANCE = new StatementMapper();

    public static DeliveryDecision convert(InstallContext input) {
        Intrinsics.checkNotNullParameter(input, "input");
        ViewStateHolder viewStateHolder;
        CampaignContext it = AppUtilsKt2.buildCacheResult(input);
        // Uses the enum ordinal, so reordering the kind enum changes which branch runs; any
        // ordinal past 2 throws NoWhenBranchMatchedException.
        int ordinal = input.getAssets().getKind().ordinal();
        if (ordinal == 0) {
            viewStateHolder = new AdRequestHolder2(it).resolvePromo();
        } else if (ordinal == 1) {
            viewStateHolder = CommonUtils.buildActiveCampaigns(it);
        } else if (ordinal == 2) {
            viewStateHolder = AwaitHelper.resolve(input);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        String id = it.getId();
        String name = it.getName();
        // getClass() works only as a null check; the options are not used.
        it.getOptions().getClass();
        int version = it.getVersion();
        String source = it.getSource();
        // Passes a deferred DispatchingLambda of kind 15 that wraps the campaign context, not a
        // value computed now.
        DispatchingLambda dispatchingLambda = new DispatchingLambda(it, 15);
        CallableDescriptor request = viewStateHolder.getRequest();
        DeliveryConfig config = viewStateHolder.getConfig();
        DetailedReason meta = viewStateHolder.getMeta();
        List groups = viewStateHolder.getGroups();
        List priorityGroups = viewStateHolder.getWords();
        List items = viewStateHolder.getItems();
        List regions = viewStateHolder.getEntries();
        // The argument order must match the constructor; priorityGroups comes from getWords().
        return new DeliveryDecision(id, name, version, source, dispatchingLambda, request, config, meta, groups, priorityGroups, items, regions);
    }
}
