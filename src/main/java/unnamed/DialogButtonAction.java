/*
 * Dialog click listener that runs a stored no-argument callback when the button is pressed. The
 * kind value decides whether a missing callback is tolerated.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogButtonAction implements DialogInterface.OnClickListener {

    public final int kind;
    public final kotlin.jvm.functions.Function0 action;


    public DialogButtonAction(int i, kotlin.jvm.functions.Function0 function0)
    {
        kind = i;
        action = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        // Kinds 0 and 1 skip a null action quietly; kind 2 and every other value call it directly,
        // so building those kinds with a null action makes the click throw a NullPointerException.
        int i2 = kind;
        kotlin.jvm.functions.Function0 function0 = action;
        switch (i2) {
            case 0:
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 1:
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 2: {
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                function0.invoke();
                return;
            }
            default: {
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                function0.invoke();
                return;
            }
        }
    }
}
