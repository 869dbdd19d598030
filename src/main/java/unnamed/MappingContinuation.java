/*
 * A Function1 whose caseIndex chooses what invoke does with its argument and the wrapped callback.
 * Most cases pass the argument, or a value built from it, to the callback and return Unit. Cases
 * 4, 7 and 8 return a value instead: case 4 returns the argument, case 7 returns what
 * mapItemPrompts gives, and case 8 returns the callback's result.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MappingContinuation implements Function1 {

    public final int caseIndex;

    public final Function1 callback;

    public MappingContinuation(int caseIndex, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    /**
     * This constructor fixes the case at 7 and keeps only the callback.
     */
    public MappingContinuation(TutorSession session, Function1 a) {
        this.caseIndex = 7;
        this.callback = a;
    }

    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return switch (this.caseIndex) {
            case 0 -> {
                Function1 block = this.callback;
                List messages = (List) arg;
                // A null list throws here, before the callback ever sees it.
                Intrinsics.checkNotNull(messages);
                block.invoke(messages);
                yield unit;
            }
            case 1 -> {
                Function1 block2 = this.callback;
                // Case 1 ignores its argument and always passes an empty list.
                block2.invoke(CollectionsKt.emptyList());
                yield unit;
            }
            // Cases 2, 3 (an access policy mapper) are built only by ListeningBranchFunctionCases, itself left out; moved to MappingContinuationCases.
            case 4 -> {
                this.callback.invoke(arg);
                // Case 4 is a pass-through: the callback observes the argument, and the same
                // object is returned.
                yield arg;
            }
            case 5 -> {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(((String) arg), "it");
                callback.invoke(((String) arg));
                yield unit;
            }
            case 6 -> {
                Function1 block4 = this.callback;
                // Case 6 is the only case that tolerates a null callback; otherwise it reports
                // false.
                if (block4 != null) {
                    block4.invoke(Boolean.FALSE);
                }

                yield unit;
            }
            case 7 -> {
                Intrinsics.checkNotNullParameter(((TutorMessage) arg), "it");
                yield TutorSession.mapItemPrompts(((TutorMessage) arg), this.callback);
            }
            case 8 -> {
                // Case 8 unwraps jsonObject and passes it to the callback.
                JsonWrapper dataJson = (JsonWrapper) arg;
                Intrinsics.checkNotNullParameter(dataJson, "it");
                yield this.callback.invoke(dataJson.jsonObject);
            }
            default -> {
                Function1 a = this.callback;
                VocabPracticeGrade result = (VocabPracticeGrade) arg;
                // Any other case wraps the grade in a SuccessOrFailure before passing it to the
                // callback.
                a.invoke(new SuccessOrFailure(result));
                yield unit;
            }
        };
    }
}
