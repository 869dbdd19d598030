package unnamed;

import android.animation.Animator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;

import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * One layout listener whose reaction to each layout pass is chosen by kind and target.
 */
public final class GlobalLayoutAction implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onGlobalLayout() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
        // Kinds 0, 5: no caller builds them; no construction in the build or the group passes them; moved to GlobalLayoutActionCases.
            // Kind 1: only SpinnerPopupWindow (an AppCompat spinner popup copy that nothing builds) builds it; moved to GlobalLayoutActionCases.
            // Kinds 2, 3, 6, 7, 8: no caller builds them and they name classes that no file of the tree declares; moved to GlobalLayoutActionCases.
            case 4:
                ChooseLevelVideoActivity chooseLevelVideoActivity = (ChooseLevelVideoActivity) target;
                View rootLayout = chooseLevelVideoActivity.rootLayout;
                // The reveal grows from the start radius to the larger side of the root layout, so
                // it always covers the whole view.
                float max = Math.max(rootLayout.getWidth(), rootLayout.getHeight());
                int centerX = chooseLevelVideoActivity.x;
                int startRadius = chooseLevelVideoActivity.raValue;
                int centerY = chooseLevelVideoActivity.y;
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(rootLayout, centerX, centerY, startRadius, max);
                createCircularReveal.setDuration(400L);
                rootLayout.setVisibility(View.VISIBLE);
                createCircularReveal.start();
                // Removed after starting so that the reveal plays only once.
                chooseLevelVideoActivity.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            // The default branch (a hit-rect tracker's; every construction passes 4, or 1 from a copy nothing builds) is in
            // GlobalLayoutActionCases.
        }
    }

    public GlobalLayoutAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
