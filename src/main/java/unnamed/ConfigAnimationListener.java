/*
 * Routes each ValueAnimator frame to the bottom-sheet fragment: kind 0 calls its static w0 with
 * the fragment and the animator, and any other kind calls E0.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.folioreader.ui.view.ConfigBottomSheetDialogFragment;

public final class ConfigAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ConfigBottomSheetDialogFragment fragment;

    /**
     * i picks the target method; the fragment goes to it on every update.
     */
    public ConfigAnimationListener(ConfigBottomSheetDialogFragment configBottomSheetDialogFragment, int i) {
        this.kind = i;
        this.fragment = configBottomSheetDialogFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                ConfigBottomSheetDialogFragment.w0(this.fragment, valueAnimator);
                return;
            default:
                ConfigBottomSheetDialogFragment.E0(this.fragment, valueAnimator);
                return;
        }
    }
}
