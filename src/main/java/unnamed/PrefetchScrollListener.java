/*
 * Scroll listener that asks NativeAdSlots to load ads slightly ahead of what is visible: from the
 * last visible adapter position it walks the next few positions and requests an ad for each slot
 * the item provider returns.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PrefetchScrollListener extends RecyclerView.OnScrollListener {
    public final NativeAdSlots prefetcher;

    public PrefetchScrollListener(NativeAdSlots prefetcher) {
        this.prefetcher = prefetcher;
    }

    // Requests ads for the items right after the last visible one, up to the
    // configured prefetch count (2 when not configured).
    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        NativeAdSlots slots = this.prefetcher;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only linear layout managers are handled; with any other manager, or none, the listener
        // does nothing.
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager != null) {
            // Scroll direction and distance are ignored, so each callback recomputes the same
            // window while the last visible position stays put.
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            // -1 means no item is visible, for example while the list is empty.
            if (lastVisibleItemPosition == -1) {
                return;
            }
            AdsGate.adsConfigCache.getClass();
            AdsConfig config = SdkDispatcher.getAdsServingConfig();
            Integer prefetchCount;
            int count;
            if (config != null && (prefetchCount = config.prefetchCount) != null) {
                count = prefetchCount;
            } else {
                count = 2;
            }
            // A negative configured count becomes 0, which leaves the range below empty, so
            // nothing is requested.
            if (count < 0) {
                count = 0;
            }
            // Example: last visible 5, count 2, 10 items gives min 7 and requests positions 6 and
            // 7; with 7 items min is 6, and if 5 is the last item, 6 exceeds min and the loop
            // never runs.
            int min = Math.min(lastVisibleItemPosition + count, slots.adapter.getItemCount() - 1);
            int i = lastVisibleItemPosition + 1;
            if (i <= min) {
                while (true) {
                    SlotItem adRequest = slots.itemProvider.invoke(Integer.valueOf(i));
                    if (adRequest != null) {
                        // The id-to-position entry is written before the request starts; a later
                        // slot with the same id overwrites it.
                        slots.positionByKey.put(adRequest.getId(), i);
                        slots.requestAd(adRequest);
                    }
                    if (i == min) {
                        return;
                    } else {
                        i++;
                    }
                }
            }
        }
    }
}
