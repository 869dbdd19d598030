/*
 * Zero-argument callback bound to one session turn; it passes that turn's id to the holder's
 * callback as a select or a dismiss, chosen by the mode fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int mode;
    public final ViewStateHolder holder;
    public final SessionTurn turn;

    public DelegatingAction(ViewStateHolder holder, SessionTurn turn, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.turn = turn;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                ((TutorListener) holder.callback).selectTurn(turn.id);
                break;
            // Every mode other than 0 dismisses.
            default:
                ((TutorListener) holder.callback).dismissTurn(turn.id);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
