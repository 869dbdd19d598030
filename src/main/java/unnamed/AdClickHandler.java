package unnamed;


import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;

/**
 * One class serves six roles chosen by kind (0 to 5). Each constructor fills the untyped fields
 * with different objects, and methods cast them, so calling a method on the wrong kind throws
 * ClassCastException.
 */
public final class AdClickHandler {

    public final int kind;
    public final Object holder;
    public final Object cache;
    public Object state;
    public Object events;
    public Object clickState;
    public boolean started;

    public AdClickHandler() {
        this.kind = 4;
        this.holder = new HashSet<>();
        this.cache = new HashMap<>();
        this.state = new HashMap<>();
    }

    // Kind 0 (a list click-state holder over an SDK clock; nothing builds it) moved to AdClickHandlerSdkCases.

    // Static members that nothing in the tree references and that name classes no file declares: moved to AdClickHandlerCases.

    /**
     * Rephrase needs an active session that is not awaiting a turn, has no error and has a current
     * turn. V2 sessions also need the turn not pending, rephrase available and a question kind.
     * Older sessions accept only QUESTION or FOLLOWUP.
     */
    public static boolean canRephrase(ConversationState conversationState) {
        if (!AdClickHandler.isActiveSession(conversationState) || conversationState.awaitingTurn || conversationState.error != null) {
            return false;
        }
        IeltsSpeakingTurn speakingTurn = conversationState.session.getCurrentTurn();
        if (speakingTurn != null) {
            if (conversationState.session.isV2()) {
                if (speakingTurn.getPending() || !speakingTurn.getRephraseAvailable() || !speakingTurn.getKind().isQuestion()) {
                    return false;
                }
            } else {
                TurnKind turnKind = speakingTurn.getKind();
                if (turnKind != TurnKind.QUESTION && turnKind != TurnKind.FOLLOWUP) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /** True nếu phòng còn đang sống: đang ACTIVE, đã qua phần mở đầu và có lượt để xử lý. */
    public static boolean isActiveSession(ConversationState conversationState) {
        if (conversationState.session.getStatus() == SessionStatus.ACTIVE) {
            if (conversationState.session.getStage() == SpeakingPart.OPENING) {
                return false;
            }
            if (!conversationState.isEnding() && !conversationState.isBusy() && (conversationState.awaitingTurn || conversationState.session.getCurrentTurn() != null)) {
                return true;
            }
        }
        return false;
    }

    /** Ném lại lỗi (kể cả checked exception) mà không cần khai báo. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable escapes unchanged. The
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
