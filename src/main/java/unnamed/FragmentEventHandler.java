/*
 * Adapts a fragment's event callbacks to a single Function1, where type decides how the argument
 * is cast and handled. Type 0 shows a retry dialog for a message, 1 shows a force-update dialog
 * when true, 2 shows a short toast, and any other type shows an alert dialog built from
 * DialogData. Every branch returns Unit. The argument must match the class that type expects, or
 * the cast throws.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import app.mapping.DialogData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

/**
 * Handles one kind of fragment event, chosen by {@code type}.
 */
public final class FragmentEventHandler implements Function1 {
    public final int type;
    public final BaseBindingFragment3 fragment;

    public FragmentEventHandler(BaseBindingFragment3 fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        BaseBindingFragment3 fragment = this.fragment;
        switch (type) {
        // Kinds 4: no caller builds them; no construction in the build or the group passes them; moved to FragmentEventHandlerCases.
            // Kinds 3: no caller builds them and they name classes that no file of the tree declares; moved to FragmentEventHandlerCases.
            case 0:
                {
                    String s = (String) o;
                    Intrinsics.checkNotNullParameter(s, "message");
                    fragment.showRetryDialog(s);
                    return unit;
                }
            case 1:
                {
                    // Unboxing a null argument throws NullPointerException. A false value does
                    // nothing.
                    boolean booleanValue = (Boolean) o;
                    if (booleanValue) {
                        ActivityUtils.showForceUpdateDialog(fragment.getActivity());
                    }
                    return unit;
                }
            case 2:
                {
                    String s = (String) o;
                    Intrinsics.checkNotNullParameter(s, "message");
                    Context context = fragment.getContext();
                    if (context != null) {
                        fragment.toast = Toast.makeText(context, s, Toast.LENGTH_SHORT);
                    }
                    // When the context is null, fragment.toast keeps any earlier toast, which is
                    // shown again with its old text. If there was none, nothing appears.
                    Toast toast = fragment.toast;
                    if (toast != null) {
                        toast.show();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for every type other than 0, 1 and 2, including negative values.
                    DialogData dialog = (DialogData) o;
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    Context context = fragment.getContext();
                    if (context != null) {
                        String title = dialog.getTitle();
                        String message = dialog.getMessage();
                        String positiveMessage = dialog.getPositiveMessage();
                        String negativeMessage = dialog.getNegativeMessage();
                        // Callback kind 0 is attached to the positive button and kind 1 to the
                        // negative one. Without a context, no dialog is shown.
                        UiHelpers.showAlertDialog(context, title, message, positiveMessage, new DialogActionCallback(fragment, dialog, 0), negativeMessage,
                                new DialogActionCallback(fragment, dialog, 1));
                    }
                    return unit;
                }
        }
    }
}
