/*
 * Runs the per-kind bodies of ResultMapperFunction's invoke, chosen only by caseIndex. Most kinds
 * handle errors: they log a fixed message with the Throwable and return unit, so the error ends
 * there without being rethrown. Other kinds build a screen from a detail entity, turn a positive
 * count into an unlock flag, clear the stored active speaking session, or map a session status to
 * a display state.
 */
package unnamed;

import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

/** Kinds 4, 5, 8, 9, 10, 11, 12, 13, 14, 15, 16, 18, 20, 21, 22 of {@link ResultMapperFunction}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ResultMapperFunctionCases {
    // from ResultMapperFunction, public final Object invoke(...)
    public final Object invoke(Object object) {
            switch (this.caseIndex) {
                case 4:
                    // Hands the cast input to a static helper and returns its result unchanged.
                    return FullScreenWebViewDisplay.t0((ej9) object);
                case 5: {
                    Throwable error = (Throwable) object;
                    h8d logger = j8d.a;
                    logger.l("GrantThenAck");
                    logger.j("acknowledge failed, retried on next app open", error);
                    return unit;
                }
                case 8:
                    // This clean-up failure and the ones below are each logged with their own
                    // message and absorbed by returning unit, so one failed clean-up does not
                    // surface as an error.
                    j8d.a.c("clearLearnSettingsOnLogout failed", (Throwable) object);
                    return unit;
                case 9:
                    j8d.a.c("clearHighlightsOnLogout failed", (Throwable) object);
                    return unit;
                case 10: {
                    Integer count = (Integer) object;
                    // Only a count above zero sets unlock to true; zero or a negative count leaves
                    // the stored flag as it was rather than clearing it.
                    if (count.intValue() > 0) {
                        App.preferences.putBoolean("unlock", true);
                    }
                    return unit;
                }
                case 11:
                    j8d.a.j("UnsentPurchaseSync", (Throwable) object);
                    return unit;
                case 12:
                    j8d.a.c("clearFolioHighlightsOnLogout failed", (Throwable) object);
                    return unit;
                case 13:
                    j8d.a.c("clearVocabLocalCacheOnLogout failed", (Throwable) object);
                    return unit;
                case 14:
                    j8d.a.c("clearSearchHistoryOnLogout failed", (Throwable) object);
                    return unit;
                case 15:
                    j8d.a.j("ielts transfer timer", (Throwable) object);
                    return unit;
                case 16:
                    j8d.a.j("ielts mini history failed", (Throwable) object);
                    return unit;
                case 18:
                    // Wraps the entity's test in a new screen object; input of any other type
                    // makes the cast throw.
                    return new WritingTestScreen(((IeltsWritingTestDetailEntity) object).getTest());
                case 20: {
                    Throwable error = (Throwable) object;
                    // Only a session error with code 2 drops the stored active session; any other
                    // Throwable, or that exception with another code, leaves the session in place.
                    if (error instanceof SpeakingSessionException && ((SpeakingSessionException) error).code == 2) {
                        SpeakingSessionStore.activeSession = null;
                    }
                    return unit;
                }
                case 21:
                    return new TestDetailScreen(((IeltsTestDetailEntity) object).getTest());
                case 22:
                    j8d.a.j("load ielts mock history failed", (Throwable) object);
                    return unit;
            }
    }

    // from ResultMapperFunction, public final Object invoke(...)
    public final Object invoke(Object object) {
            switch (this.caseIndex) {
                case 19:
                    // Unlike kind 20, this clears the active session whatever the input is.
                    SpeakingSessionStore.activeSession = null;
                    return unit;
            }
    }

    // from ResultMapperFunction.invoke(Object): the default branch
    public final Object invoke(Object object) {
            switch (this.caseIndex) {
                default: {
                    SpeakingSessionStatus status = ((IeltsSpeakingSessionEntity) object).getStatus();
                    SessionDisplayState state;
                    // Switching on a null status throws NullPointerException. ABANDONED is the
                    // only status renamed, to GONE; DONE and FAILED carry over, and every other
                    // status becomes WAITING.
                    switch (status) {
                        case DONE:
                            state = SessionDisplayState.DONE;
                            break;
                        case FAILED:
                            state = SessionDisplayState.FAILED;
                            break;
                        case ABANDONED:
                            state = SessionDisplayState.GONE;
                            break;
                        default:
                            state = SessionDisplayState.WAITING;
                            break;
                    }
                    return state;
                }
            }
    }
}
