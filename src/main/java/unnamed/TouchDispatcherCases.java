package unnamed;

import com.unity3d.ads.adplayer.AndroidWebViewContainer;

/** Kind 0 of {@link TouchDispatcher}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TouchDispatcherCases {
    // from TouchDispatcher, public final boolean onTouch(...)
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0:
                return AndroidWebViewContainer.a((AndroidWebViewContainer) target, view, event);
        }
    }

    // from TouchDispatcher, public final boolean onTouch(...)
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 3:
                TapTracker tracker = (TapTracker) target;
                if (event.getAction() == 1) {
                    // A negative gap (the clock moved back) or one over 300 ms ends the multi-tap
                    // run before onTap. For example, taps 250 ms apart keep multiTap true.
                    long currentTimeMillis = System.currentTimeMillis() - tracker.lastTapTime;
                    if (currentTimeMillis < 0 || currentTimeMillis > 300) {
                        tracker.multiTap = false;
                    }
                    tracker.onTap();
                    tracker.multiTap = true;
                    tracker.lastTapTime = System.currentTimeMillis();
                }
                return false;
            case 4:
                Function1 handler = (Function1) target;
                int[] iArr = OnboardingIntroActivity.pageImages;
                // The handler's Boolean result decides whether the event is consumed.
                Intrinsics.checkNotNull(event);
                return ((Boolean) handler.invoke(event)).booleanValue();
            case 5:
                OnboardingIntroActivity introActivity = (OnboardingIntroActivity) target;
                int[] iArr2 = OnboardingIntroActivity.pageImages;
                if (event.getAction() == 1) {
                    // Select the page whose indicator is horizontally closest to the touch.
                    float x = event.getX();
                    float f = Float.MAX_VALUE;
                    int i3 = 0;
                    // The indicator row must hold at least three children.
                    for (int i4 = 0; i4 < 3; i4++) {
                        SectionBinding sectionBinding = introActivity.binding;
                        if (sectionBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("b");
                            throw null;
                        }
                        View childAt = ((LinearLayout) sectionBinding.source).getChildAt(i4);
                        // Distance from the touch to the child's center. A child at 100..200 has
                        // its center at 150, so a touch at x=130 gives 20. Strict < keeps the
                        // lower index on ties.
                        float abs = Math.abs(((childAt.getRight() + childAt.getLeft()) / 2.0f) - x);
                        if (abs < f) {
                            i3 = i4;
                            f = abs;
                        }
                    }
                    introActivity.setPage(i3);
                }
                view.performClick();
                return true;
        }
    }
}
