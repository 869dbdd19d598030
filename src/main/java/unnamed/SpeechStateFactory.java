/*
 * Two-argument function that turns a speaking test detail and a session entity into a speaking
 * state object bound to one IeltsMiniRun. Mode 0 branches on the session's status, and any other
 * mode always builds a SessionSpeakingState from the test and the session.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SpeechStateFactory implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final IeltsMiniRun miniRun;

    public SpeechStateFactory(IeltsMiniRun miniRun, int i) {
        this.mode = i;
        this.miniRun = miniRun;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        IeltsMiniRun miniRun = this.miniRun;
        IeltsSpeakingTestDetail ieltsSpeakingTestDetail = (IeltsSpeakingTestDetail) obj;
        IeltsSpeakingSessionEntity ieltsSpeakingSessionEntity = (IeltsSpeakingSessionEntity) obj2;
        switch (i) {
            case 0:
                // Null arguments throw from these checks, which name them "detail" and "speaking"
                // here and "session" in the other branch.
                Intrinsics.checkNotNullParameter(ieltsSpeakingTestDetail, "detail");
                Intrinsics.checkNotNullParameter(ieltsSpeakingSessionEntity, "speaking");
                SpeakingTest test = ieltsSpeakingTestDetail.getTest();
                // A DONE session passes the whole entity; any other status passes only its id to
                // the pending state.
                return ieltsSpeakingSessionEntity.getStatus() == SessionStatus.DONE
                        ? new DoneSpeakingState(miniRun, test, ieltsSpeakingSessionEntity)
                        : new PendingSpeakingState(miniRun, test, ieltsSpeakingSessionEntity.getId());
            default:
                Intrinsics.checkNotNullParameter(ieltsSpeakingTestDetail, "detail");
                Intrinsics.checkNotNullParameter(ieltsSpeakingSessionEntity, "session");
                return new SessionSpeakingState(
                        miniRun, ieltsSpeakingTestDetail.getTest(), ieltsSpeakingSessionEntity);
        }
    }
}
