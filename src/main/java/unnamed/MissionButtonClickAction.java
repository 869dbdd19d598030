/*
 * Handles home-screen button taps, with kind choosing the action. Kind 0 shows the pending mission
 * badge on the home fragment's activity. Other kinds first ask the owner's invoker; only when it
 * returns false do they log a "mission_button_click" analytics event with the due count shown on
 * screen, then call logClick("home_button").
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

public final class MissionButtonClickAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final SessionController2 owner;

    public MissionButtonClickAction(SessionController2 sessionController2, int i) {
        this.kind = i;
        this.owner = sessionController2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MissionManager.showPendingBadgeWithDefaults(((HomeFragment) this.owner.homeFragment).getActivity(), null, 6);
                return kotlin.Unit.INSTANCE;
            default:
                SessionController2 sessionController2 = this.owner;
                // When the invoker returns true, nothing is logged and the call ends with Unit.
                if (!((Boolean) ((HomeActionInvoker) sessionController2.invoker).invoke()).booleanValue()) {
                    TextView textView = sessionController2.holder.dueCountView;
                    int dueCount = 0;
                    // The due count is read from the badge text only while it is VISIBLE. For
                    // example, "12" gives 12, while "abc" or a hidden view gives 0.
                    if (textView.getVisibility() == View.VISIBLE) {
                        Integer parsed = kotlin.text.StringsKt.toIntOrNull(textView.getText().toString());
                        if (parsed != null) {
                            dueCount = parsed;
                        }
                    }
                    // Key and value alternate in this array, and a copy is passed as the varargs.
                    Object[] params = {"due_count", dueCount};
                    try {
                        Analytics4.logAnalyticsEvent("mission_button_click", Arrays.copyOf(params, params.length));
                    } catch (Throwable e) {
                        // Any failure from analytics is wrapped and dropped, so logClick below
                        // still runs.
                        kotlin.ResultKt.createFailure(e);
                    }
                    sessionController2.logClick("home_button");
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
