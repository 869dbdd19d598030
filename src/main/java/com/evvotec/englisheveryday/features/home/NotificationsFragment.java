/*
 * Notification list screen. createAdapter builds a NotificationAdapter and createPresenter builds
 * a HomeNotificationItemView, and native ads received through NativeAdsListener are handed to that
 * adapter. The view gets bottom inset padding and a back button that pops the back stack. A
 * screen_view event is logged on each resume, and the fragment unregisters from NativeAdManager on
 * destroy.
 */
package com.evvotec.englisheveryday.features.home;

import app.analytics.InsetsPadding;
import app.adapter2.NotificationAdapter;
import app.analytics.AppUtils;
import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.adapter.AdAdapterBase;
import home.HomeNotificationItemView;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.ads.NativeAdManager;
import com.evvotec.englisheveryday.fragments.NativeAdsListener;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

@AndroidEntryPoint
public class NotificationsFragment extends NotificationsBaseFragment implements NativeAdsListener {

    private NotificationAdapter adapter;

    @Override
    protected int getLayoutId() {
        return 2131558633;
    }

    @Override
    public void onNativeAdsLoaded(List<NativeAd> nativeAdList) {
        // Ads delivered before createAdapter has run are ignored, because no adapter exists yet.
        if (adapter != null) {
            adapter.setNativeAds(nativeAdList);
        }
    }

    @Override
    protected AdAdapterBase createAdapter(PagedDataSource<?> dataSource) {
        this.adapter = new NotificationAdapter(getContext(), dataSource);
        return adapter;
    }

    @Override
    public RecyclerListPresenter createPresenter() {
        return new HomeNotificationItemView(getContext(), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the NativeAdManager singleton, so no ad callback reaches a destroyed
        // fragment.
        NativeAdManager.getInstance().removeCallback(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning to this screen counts again.
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "notification_list");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pads the swipe-refresh layout by the bottom window inset.
        InsetsPadding.applyBottomInsetPadding(view.findViewById(R.id.swipeRefreshLayout));
        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops the top back-stack entry instead of finishing the activity.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }
}
