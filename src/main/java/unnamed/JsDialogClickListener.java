package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * OnClickListener that responds to a JavaScript dialog by either confirming or canceling.
 */
public final class JsDialogClickListener implements DialogInterface.OnClickListener {

    public final int buttonKind; // 0 cancels, any other value confirms
    public final JsResult jsResult;

    public JsDialogClickListener(JsResult jsResult, int buttonKind) {
        this.buttonKind = buttonKind;
        this.jsResult = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The clicked button's which value is ignored; only buttonKind, fixed at construction,
        // decides, so each button needs its own listener.
        if (buttonKind != 0) {
            jsResult.confirm();
        } else {
            jsResult.cancel();
        }
    }
}
