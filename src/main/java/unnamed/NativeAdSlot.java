/*
 * Holds at most one native ad for a single ad unit and placement. load gives an ad it already
 * holds straight to the callback. Otherwise, unless a request is still outstanding, it asks
 * NativeAdPool for one. It also observes the given lifecycle owner, so the slot is released when
 * that owner is destroyed. release cancels the outstanding request, drops the callback and
 * destroys the held ad. showInContainer is a load whose callback places the ad in a FrameLayout.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import timber.log.Timber;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.new4english.learnenglish.R;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdSlot implements LifecycleCallbacks2 {
    public final String adUnitId;
    /**
     * Handle of the outstanding pool request; while it is non-null, further load calls return
     * without asking again.
     */
    public PendingRequest loader;
    public final TaskRunnable4 listener;
    public LifecycleOwner lifecycleOwner;
    public final String placement;
    public boolean requested;
    public NativeAdCallback2 display;
    /**
     * The ad held by this slot; release destroys it and clears the field.
     */
    public NativeAd nativeAd;

    public NativeAdSlot(String adUnitId, String placement) {
        this.adUnitId = adUnitId;
        this.placement = placement;
        // This listener is what release removes from NativeAdPool.pendingRequests.
        this.listener = new TaskRunnable4(this, 23);
    }

    public final void load(LifecycleOwner lifecycleOwner, NativeAdCallback2 nativeAdCallback) {
        Intrinsics.checkNotNullParameter(nativeAdCallback, "display");
        // display is stored before either early return, so it always holds the latest callback
        // passed in.
        this.display = nativeAdCallback;
        NativeAd loadedAd = this.nativeAd;
        if (loadedAd != null) {
            nativeAdCallback.onNativeAdLoaded2(loadedAd);
            return;
        }
        if (this.loader != null) {
            return;
        }
        // A null owner, or the owner already observed, keeps the current observation. A different
        // owner replaces it, and the observer is first detached from the previous one.
        if (lifecycleOwner != null && lifecycleOwner != this.lifecycleOwner) {
            LifecycleOwner previousOwner = this.lifecycleOwner;
            if (previousOwner != null) {
                Lifecycle lifecycle = previousOwner.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.removeObserver(this);
                }
            }
            // Cleared before the DESTROYED check, so if the new owner is already destroyed the
            // slot is left unobserved and no request is made.
            this.lifecycleOwner = null;
            if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            lifecycleOwner.getLifecycle().addObserver(this);
            this.lifecycleOwner = lifecycleOwner;
        }
        Timber.Forest logger = Timber.Forest;
        logger.tag("AdsGate");
        logger.d("native slot %s (%s) → xin", new Object[]{adUnitId, placement});
        // The pool reports back through a task that holds this slot and the callback given to this
        // particular call.
        this.loader = NativeAdPool.acquire(this.adUnitId, new DispatchTask4(18, this, nativeAdCallback));
    }

    public final void release() {
        // Each step either resets its field or checks it for null first, so a second call finds
        // nothing left to cancel or destroy.
        this.requested = false;
        Handler mainHandler = NativeAdPool.mainHandler;
        TaskRunnable4 listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        NativeAdPool.pendingRequests.remove(listener);
        this.display = null;
        PendingRequest handle = this.loader;
        if (handle != null) {
            handle.cancel();
        }
        this.loader = null;
        NativeAd ad = this.nativeAd;
        if (ad != null) {
            ad.destroy();
        }
        this.nativeAd = null;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Releases first, then stops observing. lifecycleOwner is cleared only if it is this
        // owner, so a newer owner stays recorded.
        release();
        owner.getLifecycle().removeObserver(this);
        if (this.lifecycleOwner == owner) {
            this.lifecycleOwner = null;
        }
    }

    public final void showInContainer(LifecycleOwner owner, FrameLayout frameLayout) {
        // The ad is drawn in the app's standard native ad layout (AppSessionManager's, as the home list's ads).
        AppSessionManager options = new AppSessionManager();
        Intrinsics.checkNotNullParameter(frameLayout, "container");
        // Going through load means an ad already held is shown at once and an outstanding request
        // is not duplicated.
        load(owner, new CallbackDispatcher6(27, frameLayout, this, options));
    }

    /** Removes every child view tagged as a beacon native view. */
    public static void removeBeaconViews(ViewGroup viewGroup) {
        // Walks from the last child down to index 0, so removing a view does not shift the
        // children still to be visited. Only a tag equal to Boolean.TRUE counts.
        for (int childCount = viewGroup.getChildCount() - 1; -1 < childCount; childCount--) {
            View childAt = viewGroup.getChildAt(childCount);
            if (Intrinsics.areEqual(childAt.getTag(R.id.tag_beacon_native_view), Boolean.TRUE)) {
                viewGroup.removeViewAt(childCount);
            }
        }
    }

}
