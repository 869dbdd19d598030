/*
 * Blog list screen. createAdapter builds a HomeBlogAdapter over the data source and
 * createPresenter builds a HomeBlogItemView, while native ads delivered through NativeAdsListener
 * go to that adapter. Once the view is created, the back button pops the back stack and a
 * screen_view event is logged. On destroy the fragment unregisters from NativeAdManager.
 */
package com.evvotec.englisheveryday.features.home;

import android.os.Bundle;
import android.view.View;

import app.adapter2.HomeBlogAdapter;
import app.analytics.AppUtils;
import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.adapter.AdAdapterBase;
import home.HomeBlogItemView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.ads.NativeAdManager;
import com.evvotec.englisheveryday.fragments.NativeAdsListener;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

@AndroidEntryPoint
public class BlogsFragment extends BlogsBaseFragment implements NativeAdsListener {

    private HomeBlogAdapter adapter;

    public BlogsFragment() {
    }

    /**
     * Sets an empty argument bundle; no parameters are passed.
     */
    public static BlogsFragment newInstance() {
        Bundle args = new Bundle();
        BlogsFragment fragment = new BlogsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return 2131558631;
    }

    @Override
    public void onNativeAdsLoaded(List<NativeAd> nativeAdList) {
        // Ads that arrive before createAdapter has run are not stored anywhere, so they are
        // dropped.
        if (adapter != null) {
            adapter.setNativeAds(nativeAdList);
        }
    }

    @Override
    protected AdAdapterBase createAdapter(PagedDataSource<?> dataSource) {
        this.adapter = new HomeBlogAdapter(getContext(), dataSource, false);
        return adapter;
    }

    @Override
    public RecyclerListPresenter createPresenter() {
        return new HomeBlogItemView(getContext(), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this fragment from the NativeAdManager singleton, so no ad callback reaches it
        // after destruction.
        NativeAdManager.getInstance().removeCallback(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops the top entry of the activity's fragment back stack instead of finishing
                // the activity.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        // Logged once for each view creation, with the screen name "blogs_main".
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "blogs_main");
    }
}
