/*
 * Maps a loaded test detail to a pair of the owner and a trimmed copy of its test, cut using the
 * owner's unit index and duration. The kind chosen at construction decides which entity type the
 * argument must be and which pair type comes back.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
// Kind 0 cuts a mini unit out of a test, any other kind a mini writing task.
public final class DetailMapper implements Function1 {

    public final int kind;
    public final IeltsMiniRun owner;

    public DetailMapper(IeltsMiniRun owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                // The cast comes before the null check, so passing the other kind's entity throws
                // ClassCastException.
                IeltsTestDetailEntity detail = (IeltsTestDetailEntity) object;
                Intrinsics.checkNotNullParameter(detail, "detail");
                IeltsTestEntity source = detail.getTest();
                // The question range from the owner is used only on this path.
                IeltsTestEntity mini = UiHelpers.findMiniUnit(
                        source, owner.unitIndex, owner.questionFrom, owner.questionTo, owner.durationSec);
                // A null from the helper becomes an IllegalStateException naming the owner's test
                // id, so no pair is ever built around a null test.
                if (mini == null) throw new IllegalStateException(
                        StringBuilders.concat("mini unit missing in ", owner.testId));
                return new TestPair(owner, mini);
            }
            default: {
                IeltsWritingTestDetailEntity detail = (IeltsWritingTestDetailEntity) object;
                Intrinsics.checkNotNullParameter(detail, "detail");
                IeltsWritingTestEntity mini = UiHelpers.copyTaskWithDuration(
                        detail.getTest(), owner.unitIndex, owner.durationSec);
                if (mini == null) throw new IllegalStateException(
                        StringBuilders.concat("mini task missing in ", owner.testId));
                return new WritingTask(owner, mini);
            }
        }
    }
}
