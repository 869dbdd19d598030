package news;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.gms.ads.nativead.NativeAd;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.ads.NativeAdManager;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.briefmodel.BriefAd;
import com.evvotec.englisheveryday.widgets.BriefNewsView;
import com.evvotec.englisheveryday.widgets.NativeAdsView;
import java.util.HashMap;
import java.util.List;
import app.adapter.AdAdapterBase;
import app.adapter.BaseHomeViewHolder;
import app.presenter.PagedDataSource;

/**
 * The news of one source (a topic or a website's category): NewsV2 rows in BriefNewsView, BriefAd entries are
 * native-ad slots (ads from NativeAdManager). A topic gathers several websites, so its rows show the website
 * (BriefNewsView.bind's flag); with ads off the slots are bound empty.
 */
public class AdAdapter extends AdAdapterBase {
    protected boolean showWebsite;
    private boolean adsEnabled;
    /** Maps an adapter position to an index in nativeAds, so rebinding a position shows the same ad again. */
    private final HashMap<Integer, Integer> adPositions = new HashMap<>();
    private int nextAdIndex = 0;
    private List<NativeAd> nativeAds;

    public AdAdapter(Context context, PagedDataSource<?> dataSource, boolean showWebsite) {
        super(context, dataSource);
        this.showWebsite = showWebsite;
        nativeAds = NativeAdManager.getInstance().getLoadedAds();
    }

    public void setAdsEnabled(boolean adsEnabled) {
        this.adsEnabled = adsEnabled;
        notifyDataSetChanged();
    }

    @Override
    public int getViewType(int position) {
        // 3: native ad, 2: news
        return getItem(position) instanceof BriefAd ? 3 : 2;
    }

    @Override
    protected View onCreateItemView(ViewGroup parent, int viewType) {
        if (viewType == 3) {
            return inflater.inflate(R.layout.ads_lay, parent, false);
        }
        return inflater.inflate(R.layout.brief_news_view, parent, false);
    }

    @Override
    protected void onBindItem(BaseHomeViewHolder holder, int position) {
        if (holder.getItemViewType() == 3) {
            NativeAdsView adView = (NativeAdsView) holder.getContentView();
            if (adsEnabled && nativeAds != null && nativeAds.size() > 0) {
                if (nextAdIndex >= nativeAds.size()) {
                    nextAdIndex = 0;
                }
                Integer index = adPositions.get(position);
                if (index == null || index >= nativeAds.size()) {
                    index = nextAdIndex;
                    adPositions.put(position, index);
                }
                adView.bindAd(nativeAds.get(index), false);
                nextAdIndex++;
            } else {
                adView.bindAd(null, false);
            }
            return;
        }
        Object item = dataSource.getItem(position);
        if (item instanceof NewsV2) {
            ((BriefNewsView) holder.getContentView()).bind((NewsV2) item, showWebsite, false);
        }
    }

    /** Redraws every row; positions already shown keep their ad while it is still in the new list. */
    public void setNativeAds(List<NativeAd> nativeAds) {
        this.nativeAds = nativeAds;
        notifyDataSetChanged();
    }
}
