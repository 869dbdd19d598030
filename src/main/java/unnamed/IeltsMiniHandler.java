/*
 * Implements a single Function1 whose behaviour depends on a kind fixed at construction, with
 * every branch sharing one DrawSessionViewModel. Kind 0 maps an IeltsMiniSession to a Single that
 * loads the data for the session's skill and builds an IeltsMiniScreen. The other kinds consume
 * either that screen or a Throwable: they clear loading5 and post to errorChannel or eventChannel,
 * then return Unit. Kind 0 returns a Single, so its result must be subscribed elsewhere before any
 * screen reaches kinds 1 or 3.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * One class serves five callbacks chosen by kind: 0 turns a session into its result screen, 1 and 3
 * open that screen, and 2, 4 and any other value report errors.
 */
public final class IeltsMiniHandler implements Function1 {
    /**
     * Fixes the branch taken in invoke. The caller must pass the type that branch casts to, or
     * invoke throws ClassCastException.
     */
    public final int kind;
    public final DrawSessionViewModel viewModel;

    public IeltsMiniHandler(DrawSessionViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                IeltsMiniSession session = (IeltsMiniSession) obj;
                Intrinsics.checkNotNullParameter(session, "it");
                // A refunded interruption becomes a failed Single carrying
                // MiniSessionRefundedException, and no request is made. The reopen error branch
                // (kind 4) turns that exception into OPTION_C.
                if (session.isRefundedInterruption()) {
                    return Single.error(new MiniSessionRefundedException("ielts mini session interrupted and refunded"));
                }
                // The run record copies the session's fields, with the fixed values 0, two nulls,
                // "start" and true between them. Every screen built below shares this one record.
                IeltsMiniRun attempt = new IeltsMiniRun(session.getSessionId(), session.getSkill(), session.getUnitKey(),
                        session.getTestId(), session.getUnitIndex(), session.getTag(), session.getTitle(), 0, null, null, "start",
                        true, session.getRefId(), session.getStartedAt(), session.getDurationMin(), session.getSubmittedAt(),
                        session.getBand(), session.getLookedWords(), session.getVocab(), session.getSuggestedPhrases());
                // Branches on the skill's ordinal. Ordinals 0 and 1 need only the test, while 2
                // and 3 also fetch a stored attempt keyed by refId.
                switch (session.getSkill().ordinal()) {
                    case 0:
                    case 1:
                        // Only the test part of the fetched detail is kept, and the session's
                        // looked-up words are passed on unchanged.
                        return this.viewModel.getTest.execute(session.getTestId())
                                .map(detail -> (IeltsMiniScreen) new MiniResultScreen(attempt, session, detail.getTest(), session.getLookedWords()));
                    case 2: {
                        String refId = session.getRefId();
                        // Writing results are keyed by refId, so a missing one fails the Single
                        // with IllegalStateException instead of issuing a request.
                        if (refId == null) {
                            return Single.error(new IllegalStateException("mini writing without refId"));
                        }
                        // zip emits only after both requests succeed and fails as soon as either
                        // one fails.
                        return Single.zip(this.viewModel.getWritingTest.execute(session.getTestId()),
                                (Single<IeltsWritingAttemptEntity>) this.viewModel.getWritingAttempt.fetchAttempt(refId),
                                (detail, written) -> (IeltsMiniScreen) new WritingResultScreen(attempt, detail.getTest(), written));
                    }
                    case 3: {
                        // Same refId rule as the writing branch.
                        String refId = session.getRefId();
                        if (refId == null) {
                            return Single.error(new IllegalStateException("mini speaking without refId"));
                        }
                        // A scored session opens its result; one still being scored opens the processing screen.
                        return Single.zip((Single<TestSession>) this.viewModel.getSpeakingTest.loadTestResult(session.getTestId()),
                                this.viewModel.getSpeakingSession.queryWord(refId),
                                (test, spoken) -> ((IeltsSpeakingSessionEntity) spoken).getResult() != null
                                        ? (IeltsMiniScreen) new SpeakingResultScreen(attempt, test.getTest(), refId)
                                        : new SpeakingProcessingScreen(attempt, test.getTest(), refId));
                    }
                    default:
                        // An ordinal outside 0 to 3 throws from invoke itself rather than
                        // returning a failed Single.
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            }
            case 1:
                IeltsMiniScreen miniRun = (IeltsMiniScreen) obj;
                DrawSessionViewModel drawSessionViewModel = this.viewModel;
                // Loading is cleared before the screen is posted, so observers never see a screen
                // while loading is still true.
                drawSessionViewModel.loading5.setValue(Boolean.FALSE);
                drawSessionViewModel.errorChannel.setValue(miniRun);
                return kotlin.Unit.INSTANCE;
            case 2:
                // An open failure always maps to OPTION_A, whatever the error type, after the
                // error is logged.
                Throwable th = (Throwable) obj;
                DrawSessionViewModel drawSessionViewModel2 = this.viewModel;
                drawSessionViewModel2.loading5.setValue(Boolean.FALSE);
                Timber.Forest.e(th, "ielts mini open test failed");
                drawSessionViewModel2.eventChannel.setValue(OptionSentinel.OPTION_A);
                return kotlin.Unit.INSTANCE;
            case 3:
                IeltsMiniScreen miniRun2 = (IeltsMiniScreen) obj;
                DrawSessionViewModel drawSessionViewModel3 = this.viewModel;
                drawSessionViewModel3.loading5.setValue(Boolean.FALSE);
                // Same handling as kind 1. The only difference between the two kinds is which
                // caller feeds them.
                drawSessionViewModel3.errorChannel.setValue(miniRun2);
                return kotlin.Unit.INSTANCE;
            case 4:
                Throwable th2 = (Throwable) obj;
                DrawSessionViewModel drawSessionViewModel4 = this.viewModel;
                drawSessionViewModel4.loading5.setValue(Boolean.FALSE);
                Timber.Forest.e(th2, "ielts mini reopen failed");
                // Checked in order: refund first (OPTION_C), then the "auth_invalid" reason
                // (OPTION_B, sign in), and anything else becomes OPTION_D (result not found).
                drawSessionViewModel4.eventChannel.setValue(th2 instanceof MiniSessionRefundedException ? OptionSentinel.OPTION_C : Intrinsics.areEqual(th2 instanceof IeltsException ? ((IeltsException) th2).reason : null, "auth_invalid") ? OptionSentinel.OPTION_B : OptionSentinel.OPTION_D);
                return kotlin.Unit.INSTANCE;
            default:
                // Any kind outside 0 to 4 lands here, so this branch also assumes its argument is
                // a Throwable.
                Throwable th3 = (Throwable) obj;
                DrawSessionViewModel drawSessionViewModel5 = this.viewModel;
                drawSessionViewModel5.loading5.setValue(Boolean.FALSE);
                Timber.Forest.e(th3, "ielts mini draw failed");
                // Only the "auth_invalid" reason is singled out (sign in); every other error is a
                // load error (OPTION_A).
                drawSessionViewModel5.eventChannel.setValue(Intrinsics.areEqual(th3 instanceof IeltsException ? ((IeltsException) th3).reason : null, "auth_invalid") ? OptionSentinel.OPTION_B : OptionSentinel.OPTION_A);
                return kotlin.Unit.INSTANCE;
        }
    }
}
