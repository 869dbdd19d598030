/*
 * Dialog button handler whose behaviour depends on kind. Kinds 0 and 1 notify the owner, report a
 * dismiss action under an event name that differs by kind, and then notify the overlay if one was
 * given. Any other kind confirms a web page's JavaScript prompt with the text typed into an edit
 * field.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.internal.ads.zzemc;

import java.util.HashMap;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DialogClickHandler(int kind, Object in, Object input) {
        this.kind = kind;
        this.target = in;
        this.payload = input;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                zzemc owner = (zzemc) this.target;
                zzm overlay = (zzm) this.payload;
                owner.f.c(owner.g);
                // The extra parameters are a single pair, dialog_action set to dismiss, and a new
                // map is built on each click.
                HashMap args = new HashMap();
                args.put("dialog_action", "dismiss");
                owner.f3(owner.g, "dialog_click", args);
                // A null overlay skips only this last step; the report above is still sent.
                if (overlay != null) {
                    overlay.zza();
                }
                return;
            case 1:
                zzemc owner2 = (zzemc) this.target;
                zzm overlay2 = (zzm) this.payload;
                owner2.f.c(owner2.g);
                HashMap args2 = new HashMap();
                args2.put("dialog_action", "dismiss");
                owner2.f3(owner2.g, "rtsdc", args2);
                if (overlay2 != null) {
                    overlay2.zza();
                    return;
                }
                return;
            default:
                // An empty field confirms the prompt with an empty string rather than cancelling
                // it.
                String text = ((EditText) this.payload).getText().toString();
                ((JsPromptResult) this.target).confirm(text);
                return;
        }
    }
}
