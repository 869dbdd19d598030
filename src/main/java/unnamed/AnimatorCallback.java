package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves many owners. $handlerIndex selects the behaviour, and $outerInstance
 * is cast to the matching type, so a wrong pairing throws ClassCastException.
 */
public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final int $handlerIndex;
    public final Object $outerInstance;

    public AnimatorCallback(Object obj, int i) {
        this.$handlerIndex = i;
        this.$outerInstance = obj;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Object obj = this.$outerInstance;
        switch (this.$handlerIndex) {
        // Kinds 0, 3, 9, 11, 12, 13, 14, 15: no caller builds them and they name classes that no file of the tree declares; moved to AnimatorCallbackCases.
            // Kinds 2, 4, 6, 10: Material's own sheet and behavior animation ends (BottomSheetBehavior, SideSheetBehavior,
            // ExpandableTransformationBehavior, HideBottomViewOnScrollBehavior); no caller builds them; moved to AnimatorCallbackCases.
            // Kind 1: only the beacon SDK's banner renderer (its controller) builds it, and that renderer is left out of the build; moved to AnimatorCallbackCases.
            case 5:
                super.onAnimationEnd(animator);
                ((Callback4) obj).onComplete2();
                return;
            case 7:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((PersonaTourView) obj).runningAnimators.remove(animator);
                return;
            case 8: {
                super.onAnimationEnd(animator);
                View overlayView = ((OverlayPresenter) obj).overlayView;
                if (overlayView != null) {
                    // A fully transparent overlay is made non-clickable so it stops taking
                    // touches.
                    overlayView.setClickable(overlayView.getAlpha() != 0.0f);
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                // The weak reference keeps the listener from holding the view alive.
                View obj4 = (View) ((WeakReference) obj).get();
                if (obj4 != null) {
                    obj4.setLayerType(View.LAYER_TYPE_NONE, null);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        int i = 0;
        switch (this.$handlerIndex) {
            // Kinds 0, 3, 9, 11, 12, 13, 14, 15: no caller builds them and they name classes that no file of the tree declares; moved to AnimatorCallbackCases.
            default:
                super.onAnimationStart(animator);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(animator, "animation");
                View obj2 = (View) ((WeakReference) this.$outerInstance).get();
                if (obj2 != null) {
                    // The hardware layer is used only while the animation runs.
                    obj2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    break;
                }
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.$handlerIndex) {
            case 8:
                super.onAnimationCancel(animator);
                // This also drops every other listener on the animator.
                animator.removeAllListeners();
                break;
            case 16:
                Intrinsics.checkNotNullParameter(animator, "animation");
                final View view = (View) ((WeakReference) this.$outerInstance).get();
                if (view != null) {
                    // A cancel restores the default layer, the same as on end.
                    view.setLayerType(View.LAYER_TYPE_NONE, null);
                    break;
                }
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    public AnimatorCallback(View view) {
        // Index 16 sends onAnimationEnd to the default branch.
        this.$handlerIndex = 16;
        Intrinsics.checkNotNullParameter(view, "view");
        this.$outerInstance = new WeakReference(view);
    }
}
