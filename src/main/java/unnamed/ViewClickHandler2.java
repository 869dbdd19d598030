/*
 * Click listener whose kind picks the action: 0 launches ContextActions with the view's context, 2
 * posts a ClickEvent built with null to the default EventBus, and 1 or any other kind does
 * nothing.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.view.View;

public final class ViewClickHandler2 implements View.OnClickListener {
    public final int kind;

    public ViewClickHandler2(int i) {
        this.kind = i;
    }

    private final void onPrimaryClick(View view) {

    }

    private final void onSecondaryClick(View view) {

    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ContextActions.launch(view.getContext());
                break;
            case 1:
                break;
            case 2:
                EventBus.getDefault().post(new ClickEvent(null));
                break;
            default:
                break;
        }
    }
}
