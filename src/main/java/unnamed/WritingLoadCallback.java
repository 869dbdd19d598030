/*
 * Kotlin callback for loading a writing attempt: kind 0 handles the loaded attempt and any other
 * kind handles a load failure. Both update the owner's state and return Unit.
 */
package unnamed;

import timber.log.Timber;
import kotlin.jvm.functions.Function1;

public final class WritingLoadCallback implements Function1 {
    public final int kind;
    public final SpeakingAttemptViewModel owner;

    public WritingLoadCallback(SpeakingAttemptViewModel speakingAttemptViewModel, int i) {
        this.kind = i;
        this.owner = speakingAttemptViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                IeltsWritingAttemptEntity attempt = (IeltsWritingAttemptEntity) obj;
                SpeakingAttemptViewModel viewModel = this.owner;
                // Only an attempt with status DONE becomes a ready state; any other status resets
                // state to SingletonPair.EMPTY, the same as a failure.
                viewModel.state.update(attempt.getStatus() == GradingStatus.DONE ? new ReadyState2(attempt) : SingletonPair.EMPTY);
                break;

            default:
                Throwable error = (Throwable) obj;
                Timber.Forest logger = Timber.Forest;
                Object[] args = new Object[] {this.owner.attemptId};
                logger.e(error, "load ielts writing attempt %s failed", args);
                this.owner.state.update(SingletonPair.EMPTY);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
