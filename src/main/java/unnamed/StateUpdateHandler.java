/*
 * Feeds practice outcomes into a PracticeViewModel2 as a Kotlin one-argument function, with the
 * opcode choosing how the argument is handled. Opcode 3 treats it as an error, marking the result
 * false before passing the error on. Opcode 4 applies a ShadowingScore. Any other opcode logs the
 * error and applies a failed score with code ASSESSMENT_ERROR, so success and failure reach the
 * view model through the same apply path. Each branch returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import timber.log.Timber;

public final class StateUpdateHandler implements Function1 {
    public final int opcode;
    public final PracticeViewModel2 viewModel;

    public StateUpdateHandler(PracticeViewModel2 practiceViewModel2, int opcode) {
        this.opcode = opcode;
        this.viewModel = practiceViewModel2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.opcode) {
            // Kinds 0, 1, 2: no caller builds them and they name classes that no file of the tree declares; moved to StateUpdateHandlerCases.
            case 3:
                Throwable it3 = (Throwable) obj;
                PracticeViewModel2 practiceViewModel22 = this.viewModel;
                // The result is set to false before onError runs, so observers see the failure
                // even if onError throws.
                practiceViewModel22.mutableResult.setValue(Boolean.FALSE);
                Intrinsics.checkNotNull(it3);
                practiceViewModel22.onError(it3);
                return Unit.INSTANCE;
            case 4:
                ShadowingScore shadowingScore = (ShadowingScore) obj;
                Intrinsics.checkNotNull(shadowingScore);
                PracticeViewModel2.applyScoreResult(this.viewModel, shadowingScore);
                return Unit.INSTANCE;
            default:
                Throwable error = (Throwable) obj;
                Timber.e(error, "score shadowing failed");
                ShadowingScore failed = ShadowingScore.Companion.failed("ASSESSMENT_ERROR");
                PracticeViewModel2.applyScoreResult(this.viewModel, failed);
                return Unit.INSTANCE;
        }
    }
}
