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
    public ViewLayoutListener(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    // The kind-1 constructor (nothing calls it; kind 1 is in ViewLayoutListenerCases): ViewLayoutListenerCases.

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
            // The default branch (a one-shot layout callback built only in a Cases file): ViewLayoutListenerCases.
            default:
                return;
        }
    }
}
