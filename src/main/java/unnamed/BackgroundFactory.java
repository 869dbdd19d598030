package unnamed;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/**
 * The screens' banner slot: a BannerAdController for the placement, tied to the owner's lifecycle, loads into frame
 * once the frame has a width (its own gates decide whether a banner shows at all).
 */
public final class BackgroundFactory {
    private BackgroundFactory() {
    }

    public static void loadBanner(String placementKey, ViewGroup frame, LifecycleOwner owner) {
        if (frame == null) {
            return;
        }
        BannerAdController controller = new BannerAdController(placementKey);
        owner.getLifecycle().addObserver(controller);
        if (frame.getWidth() > 0) {
            controller.loadBanner(frame);
            return;
        }
        ViewLayoutListener listener = new ViewLayoutListener(0, controller, frame);
        controller.watchedView = frame;
        controller.layoutListener = listener;
        frame.addOnLayoutChangeListener(listener);
    }
}
