/*
 * Animator callbacks that switch on $handlerIndex and act on $outerInstance, cast to the type each
 * index expects. The first onAnimationEnd handles index 1's failure path and the second handles
 * indexes 0, 3, 9 and 11 to 15. onAnimationStart handles index 0, and onAnimationEnd2 handles
 * indexes 2, 4, 6 and 10 on Material behaviors. An index that a method doesn't list does nothing
 * there.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kind 1 of {@link AnimatorCallback}: only the beacon SDK's banner renderer (its controller) builds it, and that renderer is left out of the build. Kept as it stood; left out of the build. */
final class AnimatorCallbackCases {
    // from AnimatorCallback, onAnimationEnd(...)
    public final void onAnimationEnd(Animator animator) {
        Object obj = this.$outerInstance;
        switch (this.$handlerIndex) {
            case 1: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                BannerRenderer bannerRenderer = (BannerRenderer) obj;
                // If cancelling the fade throws, the error may be reported, then the banner is
                // cleared and a render failure is tracked, so the callback itself never throws.
                try {
                    bannerRenderer.cancelFade(true);
                    return;
                } catch (Throwable th) {
                    BeaconSdk beaconSdk = AppInitializer.client;
                    BeaconSdk reporter = null;
                    // Errors are only reported while reporting is not disabled.
                    if (beaconSdk != null && AppInitializer.getState() != LogLevel.DISABLED) {
                        reporter = beaconSdk;
                    }
                    if (reporter != null) {
                        reporter.reportError("render.layout", th);
                    }
                    // Cleanup is best effort: if clearing or tracking throws, the callback still
                    // returns normally.
                    try {
                        bannerRenderer.clearBanner();
                        bannerRenderer.trackEvent("render_failed");
                        return;
                    } catch (Throwable unused) {
                        return;
                    }
                }
            }
        }
    }

    // from AnimatorCallback, public final void onAnimationEnd(...)
    public final void onAnimationEnd(Animator animator) {
        switch (this.$handlerIndex) {
            case 0: {
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) obj;
                // The loop runs over a copy, so callbacks that add or remove themselves while it
                // runs don't disturb it.
                ArrayList arrayList = new ArrayList(animatedDrawable.callbacks);
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    DrawableTarget obj2 = (DrawableTarget) arrayList.get(i);
                    i++;
                    // Every entry is cast to TintRestoringCallback, so any other kind of
                    // DrawableTarget would throw ClassCastException; an owner without a tint list
                    // leaves the tint unchanged.
                    ColorStateList colorStateList = ((TintRestoringCallback) obj2).owner.tintList;
                    if (colorStateList != null) {
                        animatedDrawable.setTintList(colorStateList);
                    }
                }
                return;
            }
            case 3: {
                RestartingAnimation restartingAnimation = (RestartingAnimation) obj;
                // Resetting before the restart makes each run begin from the same state, so the
                // animation repeats each time it ends.
                restartingAnimation.reset();
                restartingAnimation.animator.start();
                return;
            }
            case 9: {
                SlideController slideController = (SlideController) obj;
                slideController.view.setTranslationY(0.0f);
                slideController.setOffset(0.0f);
                return;
            }
            case 11: {
                // Collapses the row from its current height down to 1px.
                int[] iArr = new int[]{0, 1};
                ExpandableRow expandableRow = (ExpandableRow) obj;
                View rowView = expandableRow.rowView;
                ViewGroup.LayoutParams layoutParams = rowView.getLayoutParams();
                int height = rowView.getHeight();
                iArr[0] = height;
                ValueAnimator duration = ValueAnimator.ofInt(iArr).setDuration(expandableRow.duration);
                // The end listener gets the layout params and the starting height; the kind 1
                // update listener writes each animated height into the same params.
                duration.addListener(new AnimatorEndListener(expandableRow, layoutParams, height));
                duration.addUpdateListener(new AnimationUpdateListener(1, expandableRow, layoutParams));
                duration.start();
                return;
            }
            case 12:
                super.onAnimationEnd(animator);
                // The animator restarts only while the host still loops, so clearing isLooping
                // makes the current run the last.
                if (((LoopAnimationHost) obj).isLooping) {
                    animator.start();
                    return;
                }
                return;
            case 13:
                ((AnimationFinishHandler) obj).onFinished();
                // Because the listener removes itself, a later start of the same animator doesn't
                // call onFinished again.
                animator.removeListener(this);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(animator, "a");
                ((RevealCompletion) obj).invoke();
                return;
            case 15:
                super.onAnimationEnd(animator);
                ((FadeOutHost) obj).binding.overlay.setVisibility(8);
                return;
        }
    }
    // from AnimatorCallback, public void onAnimationStart(...)
    public void onAnimationStart(Animator animator) {
        switch (this.$handlerIndex) {
            case 0:
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) this.$outerInstance;
                ArrayList arrayList = new ArrayList(animatedDrawable.callbacks);
                int size = arrayList.size();
                while (i < size) {
                    ((DrawableTarget) arrayList.get(i)).onAnimationStart(animatedDrawable);
                    i++;
                }
                return;
        }
    }

    // from AnimatorCallback, onAnimationEnd(...): Material's own animation ends, which the served Material does itself
    public final void onAnimationEnd2(Animator animator) {
        Object obj = this.$outerInstance;
        switch (this.$handlerIndex) {
            case 2: {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) obj;
                // After K(5), the view held in U is laid out again only when U and what it holds
                // are both non-null.
                bottomSheetBehavior.K(5);
                if (bottomSheetBehavior.U != null && bottomSheetBehavior.U.get() != null) {
                    ((View) bottomSheetBehavior.U.get()).requestLayout();
                    return;
                }
                return;
            }
            // Indexes 4 and 6 only null out a field of the behavior, b or h, when the animation
            // ends.
            case 4:
                ((ExpandableTransformationBehavior) obj).b = null;
                return;
            case 6:
                ((HideBottomViewOnScrollBehavior) obj).h = null;
                return;
            case 10: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
                // Index 10 follows index 2 for the side sheet: y(5), then a relayout of the view
                // in p if it is still held.
                sideSheetBehavior.y(5);
                if (sideSheetBehavior.p != null && sideSheetBehavior.p.get() != null) {
                    ((View) sideSheetBehavior.p.get()).requestLayout();
                    return;
                }
                return;
            }
        }
    }
}
