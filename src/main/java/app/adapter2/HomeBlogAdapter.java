/*
 * Turns a paged list of home blog entries mixed with ad slots into list rows. getViewType picks
 * the row kind from the item's class, and onCreateItemView inflates the layout for that kind.
 * onBindItem fills blog rows from the data source and gives each ad slot a native ad. The ads come
 * from NativeAdManager when the adapter is built and can be replaced through setNativeAds. Ads are
 * handed out in turn, and each ad row's position remembers which ad it got.
 */
package app.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.presenter.PagedDataSource;

import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.BlogAd;
import com.evvotec.englisheveryday.entities.home.HomeBlogItem;
import com.evvotec.englisheveryday.widgets.NativeAdsView;
import com.evvotec.englisheveryday.widgets.home.BlogHomeItemView;

import java.util.HashMap;
import java.util.List;

public class HomeBlogAdapter extends app.adapter.AdAdapterBase {
    private boolean showLabels;
    /**
     * Maps an ad row's position to the nativeAds index it was first given, so binding that row
     * again shows the same ad.
     */
    private HashMap<Integer, Integer> adPositions;
    /**
     * The next nativeAds index to hand out. It wraps to 0 once it reaches the list size.
     */
    private int nextAdIndex = 0;
    private List<NativeAd> nativeAds;

    public HomeBlogAdapter(Context context, PagedDataSource<?> dataSource, boolean showLabels) {
        super(context, dataSource);
        this.showLabels = showLabels;
        adPositions = new HashMap<>();
        nativeAds = com.evvotec.englisheveryday.ads.NativeAdManager.getInstance().getLoadedAds();
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getViewType(int position) {
        // 3: native ad, 100: blog item, 11009: anything else
        if (getItem(position) instanceof BlogAd) {
            return 3;
        } else if (getItem(position) instanceof HomeBlogItem) {
            return 100;
        } else {
            return 11009;
        }
    }

    @Override
    protected void onBindItem(app.adapter.BaseHomeViewHolder holder, int position) {
        if (holder.getItemViewType() == 100) {
            BlogHomeItemView view = (BlogHomeItemView) holder.getContentView();
            Object item = dataSource.getItem(position);
            if (item instanceof HomeBlogItem) {
                view.bind((HomeBlogItem) item, position, false, showLabels);
            }
        } else if (holder.getItemViewType() == 3) {
            NativeAdsView view = (NativeAdsView) holder.getContentView();
            // With three ads, new ad rows at positions 2, 6 and 10 get indexes 0, 1 and 2, and a
            // fourth new row wraps back to 0. A position seen before reuses its stored index
            // unless the list has shrunk below that index, in which case it is assigned again.
            // nextAdIndex advances on a reuse too, so rebinding old rows shifts which ad later new
            // rows get.
            if (nativeAds != null && nativeAds.size() > 0) {
                if (nextAdIndex >= nativeAds.size()) {
                    nextAdIndex = 0;
                }
                if (adPositions.get(position) == null || adPositions.get(position) >= nativeAds.size()) {
                    view.bindAd(nativeAds.get(nextAdIndex), false);
                    adPositions.put(position, nextAdIndex);
                } else {
                    view.bindAd(nativeAds.get(adPositions.get(position)), false);
                }
                nextAdIndex++;
            } else {
                // With no ads loaded, the slot is bound with null.
                view.bindAd(null, false);
            }
        }
    }

    @Override
    protected View onCreateItemView(ViewGroup parent, int viewType) {
        // Every type other than 3 gets the blog layout. A row of an unknown type therefore shows
        // that layout, but onBindItem leaves it unfilled.
        if (viewType == 3) {
            return inflater.inflate(R.layout.ads_lay, parent, false);
        } else if (viewType == 100) {
            return inflater.inflate(R.layout.blog_item_new, parent, false);
        } else {
            return inflater.inflate(R.layout.blog_item_new, parent, false);
        }
    }

    @SuppressWarnings("rawtypes")
    public void removeBlogItem(String blogId) {
        // Removes the first blog entry whose id matches and notifies only that row's removal.
        // position counts every item it walks, ads included. The loop breaks right after the
        // removal because it must not go on through a list it has just changed. A null or empty
        // list, or an empty id, does nothing.
        List items = dataSource.getItems();
        if (items != null && items.size() != 0) {
            if (!TextUtils.isEmpty(blogId)) {
                int position = 0;
                for (Object item : items) {
                    if (item instanceof HomeBlogItem) {
                        String storyId = ((HomeBlogItem) item).getBlogId();
                        if (blogId.equals(storyId)) {
                            items.remove(position);
                            notifyItemRemoved(position);
                            break;
                        }
                    }
                    position++;
                }
            }
        }
    }

    /**
     * Redraws every row. Positions already in adPositions keep the indexes stored earlier while
     * those indexes are still inside the new list.
     */
    public void setNativeAds(List<NativeAd> nativeAds) {
        this.nativeAds = nativeAds;
        notifyDataSetChanged();
    }
}
