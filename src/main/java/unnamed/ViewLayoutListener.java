package unnamed;

import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class ViewLayoutListener implements View.OnLayoutChangeListener {
    public final int mode;

    public final Object target;

    public final Object extra;

    /**
     * mode 0 waits for a banner container to get a width, 1 reports visibility and any other value
     * runs a one-shot layout callback.
     */
    public ViewLayoutListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.extra = obj2;
    }

    public ViewLayoutListener(VisibilityCallback visibilityCallback, View view) {
        this.mode = 1;
        this.target = view;
        this.extra = visibilityCallback;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int mode = this.mode;
        Object extra = this.extra;
        Object target = this.target;
        switch (mode) {
            // Kinds 1: no caller builds them and they name classes that no file of the tree declares; moved to ViewLayoutListenerCases.
            case 0:
                Intrinsics.checkNotNullParameter(view, "v");
                // Width 0 means the container is not laid out yet, so the listener stays attached
                // until a positive width arrives. It then detaches and clears the controller's
                // reference before loading, so the banner is loaded once.
                if (view.getWidth() > 0) {
                    view.removeOnLayoutChangeListener(this);
                    BannerAdController bannerAdController = (BannerAdController) target;
                    bannerAdController.layoutListener = null;
                    bannerAdController.loadBanner((ViewGroup) extra);
                    return;
                }
                return;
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
