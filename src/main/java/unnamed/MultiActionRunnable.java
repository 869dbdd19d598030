/*
 * Runs one of several ad-related actions chosen by kind, casting its two payload objects to match
 * that case. Kind 0 shows a placeholder, 1 attaches a holder to a controller, 2 and 3 forward a
 * full-screen ad's failure or success to its listener, and 4 sets a container background. Kinds 5
 * and 6 render slot ads into a view group, and any other kind creates a loader's placeholder view
 * once.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

public final class MultiActionRunnable implements Runnable22 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The caller must pass objects matching the casts of the chosen kind; a mismatch surfaces as
     * ClassCastException only when run executes.
     */
    public MultiActionRunnable(int i, Object obj, Object obj2) {
        kind = i;
        first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind 1 and stores the holder as first and the controller as second, matching the casts
     * in case 1.
     */
    public MultiActionRunnable(AdController controller, AdHolder holder) {
        kind = 1;
        this.second = controller;
        this.first = holder;
    }

    @Override // unnamed.Runnable22
    public final void run() {
        switch (kind) {
            case 0: {
                AdHolder mAdHolder = (AdHolder) first;
                PlaceholderView placeView = (PlaceholderView) second;
                // The holder is attached only when it is not already inside the placeholder, so
                // repeated runs do not add it twice.
                if (!AdViewUtils.containsView(placeView, mAdHolder)) {
                    AdViewUtils.attachView(2, placeView, AgeLabel.value(), mAdHolder);
                }
                AdViewUtils.show(placeView);
                placeView.bringToFront();
                AdController controller = placeView.controller;
                // The controller is switched on and then off in the same call, so it ends
                // inactive.
                controller.setActive(true);
                controller.setActive(false);
                return;
            }
            case 1: {
                AdController controller = (AdController) second;
                AdHolder holder = (AdHolder) first;
                controller.attach(holder, holder.content);
                // The holder is marked shown before the callback is notified and before update
                // runs.
                holder.shown = true;
                holder.callback.notifyShown();
                holder.update();
                return;
            }
            case 2: {
                FullScreenAdHolder holder = (FullScreenAdHolder) first;
                TypedHolder2 typedHolder2 = holder.listener;
                // Without a listener the failure is dropped silently; case 3 does the same for
                // success.
                if (typedHolder2 != null) {
                    typedHolder2.onFailure(holder, (AdError) second);
                }
                return;
            }
            case 3: {
                FullScreenAdHolder holder = (FullScreenAdHolder) first;
                TypedHolder2 listener2 = holder.listener;
                if (listener2 != null) {
                    listener2.onSuccess(holder, (AdResult) second);
                }
                return;
            }
            case 4:
                ((AdContainerView) first).setBackground((Drawable) second);
                return;
            case 5: {
                SessionLoader sessionLoader = (SessionLoader) first;
                ViewGroup viewGroup = (ViewGroup) second;
                AdSlots adSlots = sessionLoader.slots;
                // When slots are set, primary is dereferenced unchecked and must be non-null.
                // Secondary is optional and rendered only if present.
                if (adSlots != null) {
                    AdInfo2 adInfo2 = adSlots.primary;
                    Marker2 marker2 = adInfo2.renderer;
                    if (marker2 != null) {
                        marker2.render(adInfo2.ad, viewGroup);
                    }
                    AdInfo2 adInfo22 = adSlots.secondary;
                    if (adInfo22 != null) {
                        Marker2 marker22 = adInfo22.renderer;
                        if (marker22 != null) {
                            marker22.render(adInfo22.ad, viewGroup);
                        }
                    }
                }
                return;
            }
            case 6: {
                OwnerHolder ownerHolder = (OwnerHolder) first;
                ViewGroup viewGroup2 = (ViewGroup) second;
                ResultListener2 resultListener2 = ownerHolder.result;
                Marker2 marker23 = ownerHolder.renderer;
                // Rendering needs both a renderer and a result source; if either is missing,
                // nothing is drawn.
                if (marker23 != null && resultListener2 != null) {
                    marker23.render(resultListener2.currentAd(), viewGroup2);
                }
                return;
            }
            default: {
                AdLoader adLoader = (AdLoader) first;
                AdRequest adRequest = (AdRequest) second;
                // The placeholder is created only on the first run. It is loaded through the
                // "load" script call with no arguments and prepared before being stored, so later
                // runs do nothing.
                if (adLoader.placeholder == null) {
                    PlaceholderView placeholderView = new PlaceholderView(adLoader.context, adRequest);
                    placeholderView.setListener(new ResultAdapter(adLoader));
                    Object[] args = new Object[0];
                    Scripts.invoke(placeholderView.view, "load", false, args);
                    placeholderView.controller.prepare();
                    adLoader.placeholder = placeholderView;
                }
                return;
            }
        }
    }
}
