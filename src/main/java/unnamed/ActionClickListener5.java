/*
 * Click listener that sends a fixed string to a dispatcher's onWordClicked each time its view is
 * tapped.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener5 implements View.OnClickListener {
    public final int mode;
    public final CallbackDispatcher2 listener;
    public final String argument;

    public ActionClickListener5(CallbackDispatcher2 dispatcher, String argument, int mode) {
        this.mode = mode;
        this.listener = dispatcher;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 and every other mode take the same action, and a null dispatcher makes the click
        // do nothing.
        if (this.mode == 0) {
            if (this.listener != null) {
                this.listener.onWordClicked(this.argument);
            }
        } else if (this.listener != null) {
            this.listener.onWordClicked(this.argument);
        }
    }
}
