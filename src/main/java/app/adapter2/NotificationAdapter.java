/*
 * Turns a paged list of home notification entries mixed with ad slots into list rows. getViewType
 * picks the row kind from the item's class, and onCreateItemView inflates the matching layout.
 * onBindItem fills notification rows without a divider and gives each ad slot a native ad. The ads
 * come from NativeAdManager at construction and can be replaced through setNativeAds. Ads rotate
 * through the list, and each ad row's position keeps the ad it was first given.
 */
package app.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.presenter.PagedDataSource;

import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.BlogAd;
import com.evvotec.englisheveryday.entities.home.HomeNotificationItem;
import com.evvotec.englisheveryday.widgets.NativeAdsView;
import com.evvotec.englisheveryday.widgets.home.NotificationHomeItemView;

import java.util.HashMap;
import java.util.List;

public class NotificationAdapter extends app.adapter.AdAdapterBase {
    /**
     * Maps an ad row's position to the nativeAds index it received, so binding that row again
     * shows the same ad.
     */
    private HashMap<Integer, Integer> adPositions;
    /**
     * The next nativeAds index to hand out. It resets to 0 when it reaches the list size.
     */
    private int nextAdIndex = 0;
    private List<NativeAd> nativeAds;

    public NotificationAdapter(Context context, PagedDataSource<?> dataSource) {
        super(context, dataSource);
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
        // 3: native ad, 100: notification item, 11009: anything else
        if (getItem(position) instanceof BlogAd) {
            return 3;
        } else if (getItem(position) instanceof HomeNotificationItem) {
            return 100;
        } else {
            return 11009;
        }
    }

    @Override
    protected void onBindItem(app.adapter.BaseHomeViewHolder holder, int position) {
        if (holder.getItemViewType() == 100) {
            NotificationHomeItemView view = (NotificationHomeItemView) holder.getContentView();
            Object item = dataSource.getItem(position);
            if (item instanceof HomeNotificationItem) {
                view.bindItemWithoutDivider((HomeNotificationItem) item, position);
            }
        } else if (holder.getItemViewType() == 3) {
            NativeAdsView view = (NativeAdsView) holder.getContentView();
            // With two ads, new ad rows at positions 1, 5 and 9 get indexes 0, 1 and 0. A known
            // position keeps its index while that index is still below the list size, and is
            // reassigned otherwise. The counter advances on every bound ad row, reused ones
            // included.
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
        // Types other than 3 share the notification layout. A row of an unknown type gets that
        // layout, but onBindItem never fills it.
        if (viewType == 3) {
            return inflater.inflate(R.layout.ads_lay, parent, false);
        } else if (viewType == 100) {
            return inflater.inflate(R.layout.home_blog_new, parent, false);
        } else {
            return inflater.inflate(R.layout.home_blog_new, parent, false);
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
