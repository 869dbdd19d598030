package unnamed;

/** Kinds 4, 5, 7 of {@link AnimatorCallback2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class AnimatorCallback2Cases {
    // from AnimatorCallback2, public void onAnimationEnd(...)
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 4:
                // The onesignal call runs even when target is null. Only the completion call is
                // skipped.
                com.onesignal.h.a((com.onesignal.h) this.extra);
                CompletionListener completionListener = (CompletionListener) this.target;
                if (completionListener != null) {
                    completionListener.onComplete();
                }
                break;
            // Start adds the animator to the tracker. End removes it from both the map and the
            // tracker.
            case 5:
                ((ArrayMap2) this.target).remove(animator);
                ((AnimatorTracker) this.extra).animators.remove(animator);
                break;
            case 7:
                ((InsetsAnimationItem) this.target).controller.setFraction(1.0f);
                ViewUtils.resetInsets((View) this.extra);
                break;
        }
    }
    // from AnimatorCallback2, public void onAnimationStart(...)
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 5:
                ((AnimatorTracker) this.extra).animators.add(animator);
                break;
        }
    }

    // from AnimatorCallback2, public void onAnimationCancel(...)
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 6:
                ((AnimationLifecycle) this.target).cancel();
                break;
            // Clearing the reference makes the end call that follows a cancel skip the removal. If
            // the view was already collected, its map entry is left as it is.
        }
    }
    // from AnimatorCallback2, public void onAnimationEnd(...)
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 6:
                ((AnimationLifecycle) this.target).end();
                break;
            // The insets animation is finished at full fraction before the view's insets are
            // reset.
        }
    }
    // from AnimatorCallback2, public void onAnimationStart(...)
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 6:
                ((AnimationLifecycle) this.target).start();
                break;
        }
    }

    // from AnimatorCallback2, public void onAnimationEnd(...): kind 1, built only by the unbuilt FlashCardFragment2
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 1:
                super.onAnimationEnd(animator);
                FlashCardFragment2 flashCardFragment2 = (FlashCardFragment2) this.extra;
                // Visibility 0 is View.VISIBLE. With the front showing, the card flips to the back
                // (state 2); otherwise it flips to the front (state 1). The second animator then
                // starts.
                if (flashCardFragment2.frontView.getVisibility() == 0) {
                    flashCardFragment2.flipState = 2;
                    flashCardFragment2.showBack();
                } else {
                    flashCardFragment2.flipState = 1;
                    flashCardFragment2.showFront();
                }
                ((ObjectAnimator) this.target).start();
                break;
        }
    }
}
