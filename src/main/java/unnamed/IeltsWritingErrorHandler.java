/*
 * Error callback for IELTS writing submissions. It logs the failure together with its prompt and
 * turns the throwable into view-model state. Mode 0 handles the mini-writing flow and any other
 * mode handles the full flow. Both set submitState to READY plus one extra event for the error
 * kinds they recognise, and to ERROR otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MutableLiveData;

public final class IeltsWritingErrorHandler implements Function1 {

    public final int mode;
    public final String prompt;
    public final EssaySubmitViewModel viewModel;

    public IeltsWritingErrorHandler(String prompt, EssaySubmitViewModel viewModel, int mode) {
        this.mode = mode;
        this.prompt = prompt;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object e) {
        switch (this.mode) {
            case 0: {
                EssaySubmitViewModel vm = this.viewModel;
                MutableLiveData submitState = vm.submitState;
                Throwable err = (Throwable) e;
                ReviewStatus status = ReviewStatus.READY;
                LoggerHolder.log.warn("submit ielts mini writing %s failed", err, this.prompt);
                // True for any IeltsException. reason stays null for other throwables, so the
                // "session_closed" test below cannot match them.
                boolean quota = err instanceof IeltsException;
                String reason = quota ? ((IeltsException) err).reason : null;
                // For example, an IeltsException with reason "session_closed" triggers
                // navigationEvent, one with another reason sends that reason on loadingEvent, and
                // an IOException yields ERROR.
                if ("session_closed".equals(reason)) {
                    submitState.emit(status);
                    vm.navigationEvent.emit((Object) kotlin.Unit.INSTANCE);
                } else if (quota) {
                    submitState.emit(status);
                    vm.loadingEvent.emit((Object) reason);
                } else {
                    submitState.emit(ReviewStatus.ERROR);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Throwable err = (Throwable) e;
                ReviewStatus status = ReviewStatus.READY;
                LoggerHolder.log.warn("submit ielts writing %s failed", err, this.prompt);
                // Checked before the IeltsException test, so an error that satisfies both raises
                // errorEvent and never reaches loadingEvent.
                boolean quota = IeltsQuotaGate.isQuotaExceeded(err);
                EssaySubmitViewModel vm = this.viewModel;
                if (quota) {
                    vm.submitState.emit(status);
                    vm.errorEvent.emit((Object) kotlin.Unit.INSTANCE);
                } else if (err instanceof IeltsException) {
                    vm.submitState.emit(status);
                    vm.loadingEvent.emit((Object) ((IeltsException) err).reason);
                } else {
                    vm.submitState.emit(ReviewStatus.ERROR);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
