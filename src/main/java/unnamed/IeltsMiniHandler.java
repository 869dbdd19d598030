package unnamed;

import io.reactivex.rxjava3.core.Single;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * One class serves five callbacks chosen by kind: 0 turns a session into an attempt, 1 and 3
 * publish an opened run, and 2, 4 and any other value report errors.
 */
public final class IeltsMiniHandler implements Function1 {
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
                // A refunded session fails with MiniSessionRefundedException, which kind 4 maps to
                // REFUNDED.
                if (session.isRefundedInterruption()) {
                    return Single.error(new MiniSessionRefundedException("ielts mini session interrupted and refunded"));
                }
                // Built once before the skill switch, so every branch completes the same attempt.
                IeltsMiniRun attempt = new IeltsMiniRun(session.getSessionId(), session.getSkill(), session.getUnitKey(),
                        session.getTestId(), session.getUnitIndex(), session.getTag(), session.getTitle(), 0, null, null, "start",
                        true, session.getRefId(), session.getStartedAt(), session.getDurationMin(), session.getSubmittedAt(),
                        session.getBand(), session.getLookedWords(), session.getVocab(), session.getSuggestedPhrases());
                // Ordinals 0 and 1 load only the test; 2 and 3 also need refId to zip the test
                // with its reference; any other ordinal throws.
                switch (session.getSkill().ordinal()) {
                    case 0:
                    case 1:
                        return new MappedSingle((Single) this.viewModel.testLoader.load(session.getTestId()),
                                new RxFunctionAdapter(new TestAttemptMapper(21, session, attempt), 25), 1);
                    case 2: {
                        String refId = session.getRefId();
                        // A missing refId fails the returned Single instead of throwing here.
                        if (refId == null) {
                            return Single.error(new IllegalStateException("mini writing without refId"));
                        }
                        return Single.zip((Single) this.viewModel.writingTestLoader.load(session.getTestId()),
                                (Single) this.viewModel.writingRefLoader.load(refId),
                                new RxFunctionAdapter(new SessionAttemptCombiner(2, session, attempt), 26));
                    }
                    case 3: {
                        String refId = session.getRefId();
                        if (refId == null) {
                            return Single.error(new IllegalStateException("mini speaking without refId"));
                        }
                        return Single.zip((Single) this.viewModel.speakingTestLoader.load(session.getTestId()),
                                (Single) this.viewModel.speakingRefLoader.load(refId),
                                new RxFunctionAdapter(new SpeakingAttemptCombiner(attempt, 0), 27));
                    }
                    default:
                        throw new UnmatchedBranchException(0);
                }
            }
            case 1:
                IeltsMiniRun miniRun = (IeltsMiniRun) obj;
                DrawSessionViewModel drawSessionViewModel = this.viewModel;
                drawSessionViewModel.loading.setValue(Boolean.FALSE);
                drawSessionViewModel.openedRun.setValue(miniRun);
                return UnitValue.INSTANCE;
            case 2:
                Throwable th = (Throwable) obj;
                DrawSessionViewModel drawSessionViewModel2 = this.viewModel;
                drawSessionViewModel2.loading.setValue(Boolean.FALSE);
                Timber.Forest.e(th, "ielts mini open test failed");
                drawSessionViewModel2.errorEvent.setValue(OptionSentinel.FAILED);
                return UnitValue.INSTANCE;
            case 3:
                IeltsMiniRun miniRun2 = (IeltsMiniRun) obj;
                DrawSessionViewModel drawSessionViewModel3 = this.viewModel;
                drawSessionViewModel3.loading.setValue(Boolean.FALSE);
                drawSessionViewModel3.openedRun.setValue(miniRun2);
                return UnitValue.INSTANCE;
            case 4:
                Throwable th2 = (Throwable) obj;
                DrawSessionViewModel drawSessionViewModel4 = this.viewModel;
                drawSessionViewModel4.loading.setValue(Boolean.FALSE);
                Timber.Forest.e("ielts mini reopen failed", th2);
                // Checked in order: refund first, then the "auth_invalid" code, and anything else
                // becomes REOPEN_FAILED.
                drawSessionViewModel4.errorEvent.setValue(th2 instanceof MiniSessionRefundedException ? OptionSentinel.REFUNDED : Intrinsics.areEqual(th2 instanceof IeltsException ? ((IeltsException) th2).code : null, "auth_invalid") ? OptionSentinel.AUTH_INVALID : OptionSentinel.REOPEN_FAILED);
                return UnitValue.INSTANCE;
            default:
                Throwable th3 = (Throwable) obj;
                DrawSessionViewModel drawSessionViewModel5 = this.viewModel;
                drawSessionViewModel5.loading.setValue(Boolean.FALSE);
                Timber.Forest.e("ielts mini draw failed", th3);
                // Only the "auth_invalid" code is singled out; every other error becomes FAILED.
                drawSessionViewModel5.errorEvent.setValue(Intrinsics.areEqual(th3 instanceof IeltsException ? ((IeltsException) th3).code : null, "auth_invalid") ? OptionSentinel.AUTH_INVALID : OptionSentinel.FAILED);
                return UnitValue.INSTANCE;
        }
    }
}
