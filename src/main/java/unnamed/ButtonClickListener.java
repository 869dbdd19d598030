/*
 * Click listener whose action code, fixed at construction, picks which TutorListener method is
 * called on the holder's callback.
 */
package unnamed;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final ViewStateHolder holder;
    public final int action;

    public ButtonClickListener(ViewStateHolder viewStateHolder, int action) {
        this.action = action;
        this.holder = viewStateHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 calls onPrimaryAction, 1 calls onSecondaryAction and any other value calls
        // onTertiaryAction. The callback is cast on each click, so a callback that is not a
        // TutorListener throws ClassCastException.
        switch (this.action) {
            case 0:
                ((TutorListener) this.holder.callback).onPrimaryAction();
                return;
            case 1:
                ((TutorListener) this.holder.callback).onSecondaryAction();
                return;
            default:
                ((TutorListener) this.holder.callback).onTertiaryAction();
                return;
        }
    }
}
