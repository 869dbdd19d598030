/*
 * List fragment that shows the videos of one Chanel with native ads mixed in, used as the category
 * page of ChanelTabsFragment. The Chanel arrives through newInstance arguments, is kept across
 * recreation by onSaveInstanceState, and is handed to a VideoListLoader in createPresenter. Native
 * ads pushed through onNativeAdsLoaded reach the NativeAdAdapter built in createAdapter.
 */
package app.chanel;

import android.os.Bundle;

import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotec.englisheveryday.ads.NativeAdManager;
import com.evvotec.englisheveryday.entities.Chanel;
import com.evvotec.englisheveryday.fragments.NativeAdsListener;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import app.ui.adapter2.NativeAdAdapter;
import app.presenter.PagedDataSource;
import app.adapter.AdAdapterBase;
import app.ui.list.RecyclerListPresenter;

@AndroidEntryPoint
public class ChanelCategoryVideoFragment extends Hilt_ChanelCategoryVideoFragment implements NativeAdsListener {
    private Chanel chanel;
    private NativeAdAdapter adapter;

    /**
     * Stores the Chanel under the same key that onCreate and onSaveInstanceState use.
     */
    public static ChanelCategoryVideoFragment newInstance(Chanel chanel) {

        Bundle args = new Bundle();
        args.putParcelable("extra_chanel", chanel);

        ChanelCategoryVideoFragment fragment = new ChanelCategoryVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state wins over arguments, and the Chanel is set before super.onCreate runs.
        if (savedInstanceState != null) {
            chanel = savedInstanceState.getParcelable("extra_chanel");
        } else {
            // A fragment built without newInstance has no arguments, and this call then throws
            // NullPointerException.
            chanel = getArguments().getParcelable("extra_chanel");
        }
        super.onCreate(savedInstanceState);
    }


    @Override
    public RecyclerListPresenter createPresenter() {
        // A null Chanel yields an empty name and a non-category list; the final true sets withAds,
        // where ChanelVideoFragment passes false.
        return new VideoListLoader(getContext(), this, chanel != null ? chanel.getUniqueName() : "", chanel != null && chanel.isCategory(), true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_chanel", chanel);
    }

    @Override
    public void onNativeAdsLoaded(List<NativeAd> ads) {
        // Ads that arrive before createAdapter has run are dropped.
        if (adapter != null) {
            adapter.setNativeAds(ads);
        }
    }

    @Override
    protected AdAdapterBase createAdapter(PagedDataSource<?> dataSource) {
        return adapter = new NativeAdAdapter(getContext(), dataSource);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NativeAdManager.getInstance().removeCallback(this);
    }
}
