/*
 * Dialog cancel listener that picks its action by kind: kind 0 posts ReviewStatus.a to the
 * fragment view model's l, kind 1 clears the activity's u0().g unless the activity's l flag is
 * set, and any other kind cancels the held dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.d1.OnboardingD1Activity;
import kotlin.jvm.internal.Intrinsics;

public final class CancelDispatcher implements DialogInterface.OnCancelListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    /**
     * The caller must pair kind with the matching target type, because onCancel casts target by
     * kind and a mismatch throws ClassCastException.
     */
    public CancelDispatcher(View.OnCreateContextMenuListener obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        Object obj = this.target;
        switch (kind) {
            case 0:  ((IeltsWritingReviewFragment) obj).getViewModel().l.j(ReviewStatus.a);
                return;
            case 1:
                OnboardingD1Activity onboardingD1Activity = (OnboardingD1Activity) obj;
                if (!onboardingD1Activity.l) {
                    onboardingD1Activity.u0().g = null;
                    return;
                }
                return;
            default:
                com.facebook.internal.v0 dialog = (com.facebook.internal.v0) obj;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.cancel();
                return;
        }
    }
}
