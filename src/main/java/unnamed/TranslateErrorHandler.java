/*
 * Called with the Throwable of a failed translate request in a tutor session. It clears the card
 * state if the session still shows this request's text, and emits a TRANSLATE_FAILED toast when
 * showError is set. It returns Unit on every call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class TranslateErrorHandler implements Function1 {

    public final boolean showError;

    public final TutorSession session;

    public final TranslateRequest request;

    public final String shownText;

    public TranslateErrorHandler(boolean z, TutorSession tutorSession, TranslateRequest translateRequest, String str) {
        this.showError = z;
        this.session = tutorSession;
        this.request = translateRequest;
        this.shownText = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        TutorSession tutorSession = this.session;
        TranslateState currentTranslateState = tutorSession.translateState;
        if (currentTranslateState != null) {
            Card card = currentTranslateState.card;
            // The card is changed only when the current state belongs to this same request and
            // still shows the text from when it was sent. Otherwise the current state is set back
            // unchanged, so a newer translation is left alone.
            tutorSession.setSpeakingState(currentTranslateState.request == this.request && Intrinsics.areEqual(card.text, this.shownText)
                    ? TranslateState.copy(currentTranslateState, null, Card.copy(card, null, false, false, false, 895), null, null, 59)
                    : currentTranslateState);
        }
        // The toast is emitted whether or not a translate state existed.
        if (this.showError) {
            tutorSession.emit(new ToastEvent(ToastKind.TRANSLATE_FAILED));
        }
        return kotlin.Unit.INSTANCE;
    }
}
