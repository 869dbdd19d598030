/*
 * Supplies native ads to rows of a RecyclerView adapter, keyed by the id of the slot item that
 * itemProvider returns for each position. loadAd hands back any cached ad at once and, on a miss,
 * asks NativeAdPool for one; requestAd keeps at most one cache entry or pending request per id.
 * attach registers scroll and attach-state listeners and queues a runnable with NativeAdPool.
 * detach undoes all of that, and clear cancels pending loads and destroys every cached ad.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import timber.log.Timber;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helper attach vào RecyclerView để inline native ads.
 */
public final class NativeAdSlots {
  public final RecyclerView.Adapter adapter;
  public final NativeAdLruCache adCache = new NativeAdLruCache(16, 0.75F, true);
  public final HashMap<Long, PendingRequest> pendingLoads = new HashMap<>();
  /**
   * Last known adapter position per item id, used only as a hint that findPosition checks before
   * trusting.
   */
  public final HashMap<Long, Integer> positionByKey = new HashMap<>();
  public final HashMap<Long, SlotItem> itemsByKey = new HashMap<>();
  public final Function1<Integer, SlotItem> itemProvider;
  public final Function1<Integer, ?> adProvider;

  public RecyclerView recyclerView;
  public boolean needsReset = false;
  public final TaskRunnable4 listener;
  public final PrefetchScrollListener scrollListener;
  public final AttachStateListener attachStateListener;

  public NativeAdSlots(
    RecyclerView.Adapter adapter,
    Function1<Integer, SlotItem> itemProvider,
    Function1<Integer, ?> adProvider
  ) {
    this.adapter = adapter;
    this.itemProvider = itemProvider;
    this.adProvider = adProvider;
    this.listener = new TaskRunnable4(this, 16);
    this.scrollListener = new PrefetchScrollListener(this);
    this.attachStateListener = new AttachStateListener(this, 1);
  }

  public final void attach(RecyclerView recyclerView) {
    Intrinsics.checkNotNullParameter(recyclerView, "rv");
    // Reattaching the same view does nothing; attaching another first runs detach, which also
    // drops all cached ads.
    if (this.recyclerView == recyclerView) return;
    detach();
    this.recyclerView = recyclerView;
    recyclerView.addOnScrollListener(scrollListener);
    recyclerView.addOnAttachStateChangeListener(attachStateListener);
    final TaskRunnable4 runnable = listener;
    Intrinsics.checkNotNullParameter(runnable, "listener");
    NativeAdPool.pendingRequests.add(runnable);
  }

  public final void loadAd(int position, NativeAdCallback2 nativeAdCallback2) {
    final SlotItem item = itemProvider.invoke(position);
    if (item == null) {
      // With no slot item at this position, the callback gets null and nothing is recorded or
      // requested.
      nativeAdCallback2.onNativeAdLoaded2(null);
      return;
    }
    positionByKey.put(item.getId(), position);
    itemsByKey.put(item.getId(), item);
    NativeAd ad = (NativeAd) adCache.get(item.getId());
    // The callback fires synchronously with the cached ad or null, and a miss then starts a
    // request.
    nativeAdCallback2.onNativeAdLoaded2(ad);
    if (ad == null) {
      requestAd(item);
    }
  }

  public final void detach() {
    RecyclerView rv = recyclerView;
    if (rv != null) {
      rv.removeOnScrollListener(scrollListener);
      rv.removeOnAttachStateChangeListener(attachStateListener);
    }
    final TaskRunnable4 runnable = listener;
    Intrinsics.checkNotNullParameter(runnable, "listener");
    final Handler mainHandler = NativeAdPool.mainHandler;
    NativeAdPool.pendingRequests.remove(runnable);
    recyclerView = null;
    clear();
  }

  public final void requestAd(SlotItem item) {
    if (needsReset) {
      needsReset = false;
    }
    // Dedupes by id: a second loadAd for an item whose request is still pending, or whose ad is
    // already cached, starts nothing new.
    if (!adCache.containsKey(item.getId()) && !pendingLoads.containsKey(item.getId())) {
      pendingLoads.put(item.getId(), NativeAdPool.acquire(item.getAdUnitId(), new TaggedCallback(20, this, item)));
    }
  }

  public final Integer findPosition(SlotItem item) {
    Integer pos = positionByKey.get(item.getId());
    // Trusts the remembered position only if it is still inside the adapter and still holds the
    // same id; otherwise it scans. For example, if 5 was remembered and the item now sits at 7,
    // the scan finds 7 and stores it.
    if (pos != null && pos < adapter.getItemCount()) {
      SlotItem at = itemProvider.invoke(pos);
      if (at != null && at.getId() == item.getId()) {
        return pos;
      }
    }
    for (int i : RangesKt.until(0, adapter.getItemCount())) {
      SlotItem slotAt = itemProvider.invoke(i);
      if (slotAt != null && slotAt.getId() == item.getId()) {
        positionByKey.put(item.getId(), i);
        return i;
      }
    }
    // No position currently holds this item.
    return null;
  }

  public final void clear() {
    // With nothing pending or cached, only needsReset is set.
    if (pendingLoads.isEmpty() && adCache.isEmpty()) {
      needsReset = true;
      return;
    }
    Iterator<PendingRequest> it = pendingLoads.values().iterator();
    while (it.hasNext()) {
      it.next().cancel();
    }
    pendingLoads.clear();
    // The count is taken before clearing, so the log reports how many ads were destroyed.
    int freed = adCache.size();
    Iterator<NativeAd> adIt = adCache.values().iterator();
    while (adIt.hasNext()) {
      adIt.next().destroy();
    }
    adCache.clear();
    positionByKey.clear();
    itemsByKey.clear();
    needsReset = true;
    Timber.Forest logger = Timber.Forest;
    logger.tag("AdsGate");
    logger.d("native slots → nha %d ad", new Object[]{Integer.valueOf(freed)});
  }
}
