/*
 * Routes a finished essay submission into the owner view model's events. For kind 0, a session
 * with a usable refId goes to successEvent. For other kinds, an attempt goes to submitEvent unless
 * its grading status is UNKNOWN. In either fallback case, loadingEvent is updated with null
 * instead.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kind 0 expects an IeltsMiniSession and every other kind expects an IeltsWritingAttemptEntity. The
 * state is set to SUBMITTING before either event fires.
 */
public final class ResultCallbackAction implements UnaryInvoker {
    public final int kind;
    public final EssaySubmitViewModel owner;

    public ResultCallbackAction(EssaySubmitViewModel essaySubmitViewModel, int i) {
        this.kind = i;
        this.owner = essaySubmitViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                IeltsMiniSession it = (IeltsMiniSession) p0;
                EssaySubmitViewModel essaySubmitViewModel = this.owner;
                essaySubmitViewModel.submitState.update(ReviewStatus.SUBMITTING);
                String refId = it.getRefId();
                // A null, empty or whitespace-only refId such as "  " counts as missing, and the
                // session is not treated as a success.
                if (refId == null || StringsKt.isBlank(refId)) {
                    essaySubmitViewModel.loadingEvent.update(null);
                } else {
                    essaySubmitViewModel.successEvent.update(it);
                }
                return kotlin.Unit.INSTANCE;
            default:
                IeltsWritingAttemptEntity it2 = (IeltsWritingAttemptEntity) p0;
                EssaySubmitViewModel essaySubmitViewModel2 = this.owner;
                essaySubmitViewModel2.submitState.update(ReviewStatus.SUBMITTING);
                // Only GradingStatus.UNKNOWN is held back; every other status is published as a
                // submitted attempt.
                if (it2.getStatus() == GradingStatus.UNKNOWN) {
                    essaySubmitViewModel2.loadingEvent.update(null);
                } else {
                    essaySubmitViewModel2.submitEvent.update(it2);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
