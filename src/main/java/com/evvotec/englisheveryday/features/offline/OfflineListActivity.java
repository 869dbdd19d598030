/*
 * Hosts the offline list screen. onCreate joins the default EventBus, sets the list layout and, on
 * a first launch only, places an OfflineListFragment into content_layout. onDestroy leaves the bus
 * again. A night-mode event recreates the screen so that the new theme applies.
 */
package com.evvotec.englisheveryday.features.offline;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;

import unnamed.AdsConsentGate;
import unnamed.BackgroundFactory;
import unnamed.NightModeUpdateEvent;
import org.greenrobot.eventbus.EventBus;
import androidx.fragment.app.FragmentTransaction;

public class OfflineListActivity extends Hilt_OfflineListActivity
{
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, so the check keeps an
        // already registered instance from failing here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setContentView(R.layout.activity_list_video);
        // After a configuration change the fragment manager restores the old fragment by itself,
        // so adding one here would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction tran = fm.beginTransaction();
            tran.replace(R.id.content_layout, new OfflineListFragment(), null);
            tran.commit();
        }
    }

    @Override
    public final void loadBannerAd()
    {
        // The banner is requested only when the consent gate allows ads; otherwise ad_container is
        // left as it is.
        if (AdsConsentGate.canRequestAds()) {
            BackgroundFactory.loadBanner("banner_offlineList", (ViewGroup) findViewById(R.id.ad_container), this);
        }
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onNightModeUpdate(NightModeUpdateEvent bean)
    {
        recreate();
    }
}
