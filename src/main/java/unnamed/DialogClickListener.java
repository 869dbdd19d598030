/*
 * Handles clicks on an AudioPopup in one of three ways, chosen by the action fixed at
 * construction. Action 0 only fades out, 1 first invokes the function held in notificationManager,
 * and any other value invokes the one held in trackTitle. Every branch acts only while the popup
 * is not active and its dialog is showing. Each sets active before the 150 ms fade, so further
 * clicks during the fade are ignored. The fade ends by running TaggedRunnable with tag 7 on the
 * popup.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;

    public final AudioPopup dialogHost;

    public DialogClickListener(AudioPopup host, int action) {
        this.action = action;
        this.dialogHost = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                AudioPopup popup = this.dialogHost;
                if (!popup.active && ((Dialog) popup.holder).isShowing()) {
                    popup.active = true;
                    ((FrameLayout) popup.extra).animate().alpha(0.0f).setDuration(150L).withEndAction(new TaggedRunnable(popup, 7)).start();
                }
                return;
            }
            case 1: {
                AudioPopup popup = this.dialogHost;
                if (!popup.active && ((Dialog) popup.holder).isShowing()) {
                    popup.active = true;
                    // The field is cast to Function0, so it must hold a Kotlin function or null.
                    // When it is null the call is skipped but the fade still runs.
                    kotlin.jvm.functions.Function0 cancel = (kotlin.jvm.functions.Function0) popup.notificationManager;
                    if (cancel != null) {
                        cancel.invoke();
                    }
                    ((FrameLayout) popup.extra).animate().alpha(0.0f).setDuration(150L).withEndAction(new TaggedRunnable(popup, 7)).start();
                }
                return;
            }
            default: {
                AudioPopup popup = this.dialogHost;
                if (!popup.active && ((Dialog) popup.holder).isShowing()) {
                    popup.active = true;
                    kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) popup.trackTitle;
                    if (dismissAction != null) {
                        dismissAction.invoke();
                    }
                    ((FrameLayout) popup.extra).animate().alpha(0.0f).setDuration(150L).withEndAction(new TaggedRunnable(popup, 7)).start();
                }
            }
        }
    }
}
