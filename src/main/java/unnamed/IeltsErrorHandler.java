/*
 * Error callback for TestAttemptViewModel that logs the Throwable and posts an error state to the
 * view model's uiState, then returns Unit. Kind 0 reports a failed attempt recovery and always
 * posts AttemptErrorState. Any other kind reports a failed submit and posts SessionClosedState
 * only for an IeltsException whose errorCode equals "session_closed"; otherwise it posts
 * AttemptErrorState.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IeltsErrorHandler implements Function1 {
    public final int kind;
    public final TestAttemptViewModel viewModel;

    public IeltsErrorHandler(TestAttemptViewModel testAttemptViewModel, int kind) {
        this.kind = kind;
        this.viewModel = testAttemptViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        TestAttemptViewModel testAttemptViewModel = this.viewModel;
        Throwable error = (Throwable) obj;
        switch (i) {
            case 0:
                LoggerHolder.instance.error("recover ielts attempt failed", error);
                testAttemptViewModel.uiState.post(AttemptErrorState.INSTANCE);
                break;
            default:
                LoggerHolder.instance.error("submit ielts mini failed", error);
                MutableLiveData mainThreadLiveData = testAttemptViewModel.uiState;
                // Any other Throwable type gives a null code here, as does an IeltsException with
                // a null errorCode. areEqual then compares null to the string, which is false, so
                // AttemptErrorState is posted.
                IeltsException ieltsException = error instanceof IeltsException ? (IeltsException) error : null;
                testAttemptViewModel.uiState.post(Intrinsics.areEqual(ieltsException != null ? ieltsException.errorCode : null, "session_closed") ? SessionClosedState.INSTANCE : AttemptErrorState.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
