/*
 * Bundles several TutorChatView callbacks into one Function0 and picks the action by the mode
 * given at construction. Modes 0 and 1 act on the view directly, mode 4 passes CardType.CONFIRM to
 * the view's actions handler, and the rest call an optional Function0 field of the view. Fields
 * are read when invoke runs, so a callback assigned after construction is still used.
 */
package unnamed;

/**
 * One supplier for several TutorChatView actions, chosen by mode. Every mode returns
 * kotlin.Unit.INSTANCE.
 */
public final class CallbackAction implements kotlin.jvm.functions.Function0 {

    /**
     * Values 0 to 6 pick a specific action; any other value, negatives included, reaches default
     * and calls onCancelRecording.
     */
    public final int mode;

    public final TutorChatView view;

    public CallbackAction(TutorChatView tutorChatView, int mode) {
        this.mode = mode;
        this.view = tutorChatView;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                TutorChatView tutorChatView = this.view;
                // Posted rather than run here, so the scroll work happens on a later pass of the
                // scroll view's message queue.
                tutorChatView.scrollView.post(new ActionRunnable5(tutorChatView, 24));
                break;
            case 1:
                TutorChatView tutorChatView2 = this.view;
                // The flag is set before renderState so the re-render already sees difficulty
                // picking as active.
                tutorChatView2.pickingDifficulty = true;
                tutorChatView2.renderState();
                break;
            case 2:
                // Each of these callbacks is optional; a null field makes the mode do nothing.
                kotlin.jvm.functions.Function0 action = this.view.onConfirm;
                if (action != null) {
                    action.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                kotlin.jvm.functions.Function0 action2 = this.view.onRedo;
                if (action2 != null) {
                    action2.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                kotlin.jvm.functions.Function1 freeTalkActionHandler = this.view.actions.handler;
                if (freeTalkActionHandler != null) {
                    freeTalkActionHandler.invoke(CardType.CONFIRM);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                kotlin.jvm.functions.Function0 action3 = this.view.onMic;
                if (action3 != null) {
                    action3.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                kotlin.jvm.functions.Function0 action4 = this.view.onSendRecording;
                if (action4 != null) {
                    action4.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.functions.Function0 action5 = this.view.onCancelRecording;
                if (action5 != null) {
                    action5.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
