package unnamed;

/** Kinds 1 of {@link ViewLayoutListener}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ViewLayoutListenerCases {
    // from ViewLayoutListener, public final void onLayoutChange(...)
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (mode) {
            case 1:
                View targetView = (View) target;
                // 0 is View.VISIBLE. The listener is never removed here, so onVisible fires on
                // every layout change while the view stays visible.
                if (targetView.getVisibility() == 0) {
                    ((VisibilityCallback) extra).onVisible(targetView);
                    return;
                }
                return;
        }
    }

    // from ViewLayoutListener: the uncalled kind-1 constructor and the default branch of onLayoutChange (its one construction,
    // kind 2, stands in LearnEnglishHelpersCases)
    public ViewLayoutListener(VisibilityCallback visibilityCallback, View view) {
        this.mode = 1;
        this.target = view;
        this.extra = visibilityCallback;
    }

    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (mode) {
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                ((View) target).removeOnLayoutChangeListener(this);
                LayoutCallback layoutCallback = new LayoutCallback(0, (g61) extra, view);
                // During a layout pass the callback is deferred with post; if post refuses the
                // runnable, it runs at once instead.
                if (view.isInLayout()) {
                    if (!view.post(new DispatchRunnable13(layoutCallback, 15))) {
                        layoutCallback.invoke();
                        return;
                    }
                    return;
                }
                layoutCallback.invoke();
                return;
        }
    }
}
