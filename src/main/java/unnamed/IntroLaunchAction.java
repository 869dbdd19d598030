/*
 * Kotlin callback for IeltsMiniIntroDialog that always returns Unit. Mode 0 only dismisses the
 * dialog. Any other mode first posts a "start" result under the key "ielts_mini_intro" to the
 * parent fragment manager and then dismisses the dialog.
 */
package unnamed;

import kotlin.Pair;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

public final class IntroLaunchAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final IeltsMiniIntroDialog fragment;

    public IntroLaunchAction(IeltsMiniIntroDialog fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        IeltsMiniIntroDialog fragment = this.fragment;
        switch (this.mode) {
            case 0:
                fragment.dismissAllowingStateLoss();
                return result;
            default:
                // The isDismissed guard sends the start result at most once, even if the callback
                // runs twice, for example on a double tap.
                if (!fragment.isDismissed) {
                    fragment.isDismissed = true;
                    Bundle args = fragment.requireArguments();
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    // The bundle carries the action "start", the dialog's unit, and the source and
                    // clientSessionId copied from the dialog's arguments; each of these last two
                    // is null when it is absent from the arguments.
                    parentFragmentManager.setFragmentResult(
                            "ielts_mini_intro",
                            androidx.core.os.BundleKt.bundleOf(new Pair[] {
                                    new Pair("action", "start"),
                                    new Pair("unit", fragment.getUnit()),
                                    new Pair("source", args.getString("source")),
                                    new Pair("clientSessionId", args.getString("clientSessionId"))
                            })
                    );
                    // Dismissing comes after setFragmentResult, so the result is already posted
                    // when the dialog closes.
                    fragment.dismissAllowingStateLoss();
                }
                return result;
        }
    }
}
