/*
 * Screen for the editor's-choice audio list, built on the shared recycler-list fragment.
 * createPresenter gives an EditorChoiceNewsAdapter this fragment as its view, and createAdapter
 * makes a NewsListAdapter in audio mode and keeps it so native ads delivered later can reach it.
 * From onCreate to onDestroy the fragment listens on the default EventBus and hides the ad
 * container once a purchase is reported.
 */
package com.evvotec.englisheveryday.features.editorchoice;

import events.PurchaseEvent;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.ads.NativeAdManager;
import com.evvotec.englisheveryday.fragments.NativeAdsListener;

import dagger.hilt.android.AndroidEntryPoint;

import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.adapter.AdAdapterBase;
import newslist.NewsListAdapter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import util.NetworkUtils;

import java.util.List;

@AndroidEntryPoint
public class EditorChoiceFragment extends EditorChoiceFragmentBase implements NativeAdsListener {

    private NewsListAdapter adapter;

    private FrameLayout adContainer;
    private FrameLayout bannerContainer;
    private TextView allAudioLabel;

    public static EditorChoiceFragment newInstance() {
        Bundle args = new Bundle();
        EditorChoiceFragment fragment = new EditorChoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_editor_choice_list;
    }

    @Override
    public void onNativeAdsLoaded(List<NativeAd> ads) {
        // Ads that arrive before createAdapter has run are dropped, not held.
        if (adapter != null) {
            adapter.setNativeAds(ads);
        }
    }

    @Override
    protected AdAdapterBase createAdapter(PagedDataSource<?> model) {
        adapter =  new NewsListAdapter(getContext(), model, false);
        adapter.setAudioMode(true);
        return adapter;
    }

    @Override
    public RecyclerListPresenter createPresenter() {
        return new EditorChoiceNewsAdapter(getContext(), this);
    }

    public void onViewReady() {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this fragment from the NativeAdManager callbacks, then undoes onCreate's
        // EventBus registration.
        NativeAdManager.getInstance().removeCallback(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onPurchaseRefreshEvent(PurchaseEvent event) {
        if (event.purchased) {
            // Nulling the field after hiding it makes any later purchase event a no-op.
            if (adContainer != null) {
                adContainer.setVisibility(View.GONE);
                adContainer = null;
            }
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back pops the host activity's fragment back stack instead of finishing the
                // activity.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        // The ad container is found only when App.isTrialAllowed is false and the network is up at
        // view creation; otherwise it stays null and purchase events leave it alone.
        if (!App.isTrialAllowed()) {
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                this.adContainer = (FrameLayout) view.findViewById(R.id.adContainer);
            }
        }
        this.bannerContainer = (FrameLayout) view.findViewById(R.id.bannerContainer);
        this.allAudioLabel =  view.findViewById(R.id.allAudioLabel);
        this.allAudioLabel.setText("Tất cả Audio");
        // The empty onViewReady hook runs last, once every view field is bound.
        onViewReady();
    }
}
