/*
 * Runnable that, whatever kind value it holds, records the controller's current prompt state and
 * then hides its bubble, since the switch has only a default branch.
 */
package unnamed;

import kotlin.Pair;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.new4english.learnenglish.R;

import java.util.Locale;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;

public final class InviteBannerTask implements Runnable {
    public final int kind;
    public final TutorFabController controller;

    public InviteBannerTask(TutorFabController tutorFabController, int i) {
        this.kind = i;
        this.controller = tutorFabController;
    }

    @Override
    public final void run() {
        Pair keyValuePair;
        switch (this.kind) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to InviteBannerTaskCases.
            default:
                // promptState is read before hideBubble(true) runs, so the recorded value is the
                // state from before hiding.
                TutorFabController.recordState(this.controller.promptState);
                this.controller.hideBubble(true);
                return;
        }
    }
}
