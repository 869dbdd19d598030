/*
 * Ad-load callback that binds the loaded ad, null included, into a given view. When the adapter
 * shows ads, the ad is non-null and the view is still GONE, it posts a DeferredTask of kind 9 for
 * the position's adapter index to the RecyclerView's queue.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdBinder2 implements NativeAdCallback2 {
    public final InterleavedAdAdapter owner;
    public final View view;
    public final int position;

    public NativeAdBinder2(InterleavedAdAdapter adapter, View view, int position) {
        this.owner = adapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public final void onNativeAdLoaded2(NativeAd nativeAd) {
        InterleavedAdAdapter adapter = this.owner;
        adapter.adViewFactory.bindAd(view, nativeAd);
        if (adapter.visibleAds && nativeAd != null && view.getVisibility() == View.GONE) {
            int index = adapter.plan.positionOf(position);
            // A negative index means the plan has no entry for this position, so nothing is
            // posted.
            if (index >= 0) {
                View rv = adapter.recyclerView;
                if (rv != null) {
                    rv.post(new DeferredTask(adapter, index, rv, 9));
                }
            }
        }
    }

}
