package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Cases 2, 3 of {@link MappingContinuation} (an access policy mapper over SDK protobuf values): built only by
 * ListeningBranchFunctionCases, which is left out; they name classes no file of the tree declares. Kept as they stood; left out of the build. */
final class MappingContinuationCases {
    // from MappingContinuation, public final Object invoke(...)
    public final Object invoke(Object arg) {
        return switch (this.caseIndex) {
            case 2 -> {
                ProtoValue priority = ((AccessPolicy) this.callback.invoke((lu8) arg)).getPriority();
                AccessPolicy policy;
                // A null priority gives EmptyOptional. Otherwise the flag is true when the
                // priority has no null value; case 3 uses the opposite flag.
                if (priority == null) {
                    policy = EmptyOptional.INSTANCE;
                } else {
                    AccessPolicyCompanion companion = AccessPolicy.Companion;
                    policy = MultiFeatureFactory.fromBoolean(!priority.hasNullValue());
                }
                yield policy;
            }
            case 3 -> {
                ProtoValue priority = ((AccessPolicy) this.callback.invoke((lu8) arg)).getPriority();
                AccessPolicy policy;
                if (priority == null) {
                    policy = EmptyOptional.INSTANCE;
                } else {
                    AccessPolicyCompanion companion = AccessPolicy.Companion;
                    policy = MultiFeatureFactory.fromBoolean(priority.hasNullValue());
                }
                yield policy;
            }
        };
    }
}
