/*
 * A Runnable that performs one deferred step on a controls visibility controller, chosen by the
 * type given at construction. Type 0 refreshes the controller. Type 1 applies or lifts compact
 * mode on the time bar and controls. Type 2 moves controls between the basic and extra rows to fit
 * the available width. Types 3 to 5 start hide animators, and type 5 also schedules the next hide
 * task. Any other type sets state 2.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class VisibilityTask implements Runnable {
    public final ControlsVisibilityController target;
    public final int type;

    public VisibilityTask(ControlsVisibilityController target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void run() {
        ControlsVisibilityController target = this.target;
        switch (this.type) {
            case 0:
                target.refresh();
                return;
            case 1:
                View timeBar = target.timeBar;
                View compactControls = target.compactControls;
                if (compactControls != null) {
                    // 0 is VISIBLE and 4 is INVISIBLE, so the compact controls keep their layout
                    // space while hidden.
                    compactControls.setVisibility(target.compactMode ? 0 : 4);
                }
                if (timeBar != null) {
                    int dimensionPixelSize = ((ControlsView) target.controlsView).getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) timeBar.getLayoutParams();
                    if (marginLayoutParams != null) {
                        // In compact mode the time bar sits flush with the bottom; otherwise it
                        // gets the styled progress bottom margin from resources.
                        marginLayoutParams.bottomMargin = target.compactMode ? 0 : dimensionPixelSize;
                        timeBar.setLayoutParams(marginLayoutParams);
                    }
                    if (timeBar instanceof TimeBarView) {
                        TimeBarView timeBarView = (TimeBarView) timeBar;
                        Rect rect = timeBarView.bounds;
                        ValueAnimator valueAnimator = timeBarView.scrubberAnimator;
                        // A running scrubber animation is cancelled before the scale is set
                        // directly, so it cannot overwrite the new value. Compact mode hides and
                        // disables the scrubber. State 1 hides it but keeps it enabled. State 3
                        // leaves it untouched. Every other state shows it at full scale.
                        if (target.compactMode) {
                            if (valueAnimator.isStarted()) {
                                valueAnimator.cancel();
                            }
                            timeBarView.scrubberDisabled = true;
                            timeBarView.scrubberScale = 0.0f;
                            timeBarView.invalidate(rect);
                        } else {
                            int i = target.state;
                            if (i != 1) {
                                if (i != 3) {
                                    if (valueAnimator.isStarted()) {
                                        valueAnimator.cancel();
                                    }
                                    timeBarView.scrubberDisabled = false;
                                    timeBarView.scrubberScale = 1.0f;
                                    timeBarView.invalidate(rect);
                                }
                            } else {
                                if (valueAnimator.isStarted()) {
                                    valueAnimator.cancel();
                                }
                                timeBarView.scrubberDisabled = false;
                                timeBarView.scrubberScale = 0.0f;
                                timeBarView.invalidate(rect);
                            }
                        }
                    }
                }
                Iterator<View> it = ((ArrayList<View>) target.controlViews).iterator();
                while (it.hasNext()) {
                    View controlView = it.next();
                    // Each control stays VISIBLE unless compact mode is on and hideInCompactMode
                    // selects it, in which case it becomes INVISIBLE.
                    controlView.setVisibility((!target.compactMode || !ControlsVisibilityController.hideInCompactMode(controlView)) ? 0 : 4);
                }
                return;
            case 2:
                ValueAnimator showAnimator = target.overflowShowAnimator;
                View overflowButton = target.overflowButton;
                View controlsView = (ControlsView) target.controlsView;
                ViewGroup extraControls = target.extraControls;
                ViewGroup basicControls = target.basicControls;
                if (basicControls == null || extraControls == null) {
                    return;
                }
                // The width inside the controls view's horizontal padding that the basic row may
                // use.
                int availableWidth = (controlsView.getWidth() - controlsView.getPaddingLeft()) - controlsView.getPaddingRight();
                // Move every extra control except the last one back into the basic row
                while (extraControls.getChildCount() > 1) {
                    // Index childCount - 2 is the control just before the last child, which stays
                    // where it is. Inserting each one at index 0 restores the controls to their
                    // original order in the basic row.
                    int childCount = extraControls.getChildCount() - 2;
                    View childAt = extraControls.getChildAt(childCount);
                    extraControls.removeViewAt(childCount);
                    basicControls.addView(childAt, 0);
                }
                if (overflowButton != null) {
                    // 8 is GONE, so the hidden overflow button takes up no width in the
                    // measurement below.
                    overflowButton.setVisibility(8);
                }
                // The required width is the leading view plus every basic child except the last
                // one, which is never counted or moved.
                int requiredWidth = ControlsVisibilityController.widthWithMargins(target.leadingView);
                int lastIndex = basicControls.getChildCount() - 1;
                for (int i2 = 0; i2 < lastIndex; i2++) {
                    requiredWidth += ControlsVisibilityController.widthWithMargins(basicControls.getChildAt(i2));
                }
                // Everything fits. If the overflow panel is visible and the hide animator is not
                // already running, the show animator is cancelled before the hide animator starts.
                if (requiredWidth <= availableWidth) {
                    View overflowPanel = target.overflowPanel;
                    if (overflowPanel == null || overflowPanel.getVisibility() != 0 || target.overflowHideAnimator.isStarted()) {
                        return;
                    }
                    showAnimator.cancel();
                    target.overflowHideAnimator.start();
                    return;
                }
                // Once the controls overflow, the overflow button is shown and its width is added
                // before deciding how many controls to move.
                if (overflowButton != null) {
                    overflowButton.setVisibility(0);
                    requiredWidth += ControlsVisibilityController.widthWithMargins(overflowButton);
                }
                // Collect the controls that do not fit and move them to the extra row
                ArrayList arrayList = new ArrayList();
                // Controls are taken from the front of the basic row until the rest fits. For
                // example, with 300 available, 380 required and leading widths 50 and 40, both are
                // taken and 290 remains. If nothing makes it fit, every child but the last is
                // taken.
                for (int i3 = 0; i3 < lastIndex; i3++) {
                    View childAt2 = basicControls.getChildAt(i3);
                    requiredWidth -= ControlsVisibilityController.widthWithMargins(childAt2);
                    arrayList.add(childAt2);
                    if (requiredWidth <= availableWidth) {
                        break;
                    }
                }
                if (arrayList.isEmpty()) {
                    return;
                }
                // The collected controls are exactly the prefix starting at index 0, so removing
                // that many views detaches just them.
                basicControls.removeViews(0, arrayList.size());
                for (int i4 = 0; i4 < arrayList.size(); i4++) {
                    // Each one is inserted before the extra row's last child, keeping that child
                    // at the end and the moved controls in order.
                    extraControls.addView((View) arrayList.get(i4), extraControls.getChildCount() - 1);
                }
                return;
            case 3:
                target.hideAllAnimator.start();
                return;
            case 4:
                target.hideProgressAnimator.start();
                return;
            case 5:
                target.hideMainAnimator.start();
                // After the main hide animation starts, the controller's next hide task is posted
                // to run 2000 ms later.
                target.postDelayedTask(2000L, (VisibilityTask) target.nextHideTask);
                return;
            default:
                // Any type outside 0 to 5 sets the controller state to 2.
                target.setState(2);
                return;
        }
    }
}
