/*
 * Shows the paged items of one SelectedSource passed through newInstance. NewsV2SourceLoader loads
 * them for that source, and an AdAdapter with ads enabled displays them, receiving native ads
 * through onNativeAdsLoaded. The source travels under the "extra_data" key, is restored from saved
 * state in preference to arguments, and supplies the title. The fragment listens for purchase
 * events from onCreate to onDestroy, then unregisters from both EventBus and NativeAdManager.
 */
package com.evvotec.englisheveryday.features.editorchoice;

import events.PurchaseEvent;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.analytics.InsetsPadding;
import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;

import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.ads.NativeAdManager;
import com.evvotec.englisheveryday.entities.SelectedSource;
import com.evvotec.englisheveryday.entities.SelectedTopic;
import com.evvotec.englisheveryday.features.brief.NewsV2SourceLoader;
import com.evvotec.englisheveryday.fragments.NativeAdsListener;

import dagger.hilt.android.AndroidEntryPoint;


import java.util.List;

import app.adapter.AdAdapterBase;
import news.AdAdapter;
import util.NetworkUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class EditorChoiceSourceFragment extends HiltFragmentBaseB implements NativeAdsListener {
    private FrameLayout adContainer;
    private AdAdapter adapter;
    private TextView titleView;
    private FrameLayout bannerContainer;
    private SelectedSource selectedSource;

    /**
     * Stores the source as a Parcelable under "extra_data", the same key that onCreate and
     * onSaveInstanceState use.
     */
    public static EditorChoiceSourceFragment newInstance(SelectedSource object) {
        Bundle args = new Bundle();
        args.putParcelable("extra_data", object);
        EditorChoiceSourceFragment fragment = new EditorChoiceSourceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return 2131558702;
    }

    @Override
    public void onNativeAdsLoaded(List<NativeAd> ads) {
        // Ads that arrive while the adapter is still null are dropped, not queued.
        if (adapter != null) adapter.setNativeAds(ads);
    }

    @Override
    protected AdAdapterBase createAdapter(PagedDataSource<?> model) {
        // The last argument is true only when the source is a SelectedTopic; the reference is kept
        // for onNativeAdsLoaded.
        adapter = new AdAdapter(getContext(), model, selectedSource instanceof SelectedTopic);
        adapter.setAdsEnabled(true);
        return adapter;
    }

    public void onContentReady() {
    }

    @Override
    public RecyclerListPresenter createPresenter() {
        return new NewsV2SourceLoader(getContext(), this, selectedSource);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state wins over arguments, so the source written in onSaveInstanceState survives
        // recreation.
        Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;
        if (bundle != null) {
            selectedSource = bundle.getParcelable("extra_data");
        }
        // selectedSource is set before super.onCreate, so it is ready if the base class builds the
        // presenter or adapter there.
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops NativeAdManager from delivering more ads to this destroyed fragment.
        NativeAdManager.getInstance().removeCallback(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onPurchaseRefreshEvent(PurchaseEvent purchaseEvent) {
        // Cleared after hiding so later purchase events do nothing; it stays null when trials are
        // allowed or the network is down.
        if (purchaseEvent.purchased && adContainer != null) {
            adContainer.setVisibility(View.GONE);
            adContainer = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_data", selectedSource);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InsetsPadding.applyPadding(view.findViewById(R.id.top_container), true, true, true, true);
        View backButton = view.findViewById(R.id.button_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        if (!App.isTrialAllowed() && NetworkUtils.isNetworkAvailable(getActivity())) {
            adContainer = view.findViewById(R.id.ad_container);
        }
        bannerContainer = view.findViewById(R.id.banner);
        titleView = view.findViewById(R.id.tv_title);
        // Needs selectedSource, which onCreate restored before the view was created.
        titleView.setText(selectedSource.getTitle());
        onContentReady();
    }
}
