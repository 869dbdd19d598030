/*
 * List fragment for the home tab of ChanelTabsFragment, listing one Chanel's videos with native
 * ads mixed into the list. The Chanel is read from newInstance arguments or saved state in
 * onCreate, saved again in onSaveInstanceState, and passed to a VideoListLoader from
 * createPresenter. Ads from onNativeAdsLoaded go to the NativeAdAdapter created in createAdapter.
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
public class ChanelVideoFragment extends Hilt_ChanelVideoFragment implements NativeAdsListener {
    private Chanel chanel;
    private NativeAdAdapter adapter;

    public static ChanelVideoFragment newInstance(Chanel chanel) {

        Bundle args = new Bundle();
        args.putParcelable("extra_chanel", chanel);

        ChanelVideoFragment fragment = new ChanelVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Chanel is restored before super.onCreate runs; a fragment created without
        // newInstance has no arguments and fails with NullPointerException.
        if (savedInstanceState != null) {
            chanel = savedInstanceState.getParcelable("extra_chanel");
        } else {
            chanel = getArguments().getParcelable("extra_chanel");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public RecyclerListPresenter createPresenter() {
        // With no Chanel, the name is empty and category is false; withAds is false here, unlike
        // in ChanelCategoryVideoFragment.
        return new VideoListLoader(getContext(), this, chanel != null ? chanel.getUniqueName() : "", chanel != null && chanel.isCategory(), false);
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
        // Removes this fragment from NativeAdManager's callbacks once it is destroyed.
        NativeAdManager.getInstance().removeCallback(this);
    }
}
