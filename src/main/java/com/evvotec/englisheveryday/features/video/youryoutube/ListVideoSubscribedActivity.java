/*
 * Shows one channel's videos by placing a ChannelVideoListFragment built from the intent's channel
 * id, title and thumbnail. It also fills the ad container with the "banner_videoSubscribed"
 * banner.
 */
package com.evvotec.englisheveryday.features.video.youryoutube;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;

import unnamed.BackgroundFactory;
import unnamed.ChannelVideoListFragment;
import androidx.fragment.app.FragmentTransaction;

public class ListVideoSubscribedActivity extends Hilt_ListVideoSubscribedActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_video);
        // Each extra falls back to an empty string when the intent has no extras or lacks that
        // key.
        Bundle extras = getIntent().getExtras();
        String chanelId = "";
        if (extras != null) {
            chanelId = extras.getString("extra_chanel_id", "");
        }
        Bundle titleExtras = getIntent().getExtras();
        String chanelTitle = "";
        if (titleExtras != null) {
            chanelTitle = titleExtras.getString("extra_chanel_title", "");
        }
        Bundle thumbExtras = getIntent().getExtras();
        String chanelThumbnail = "";
        if (thumbExtras != null) {
            chanelThumbnail = thumbExtras.getString("extra_chanel_thumb", "");
        }
        // Runs only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and replacing it again would throw away its state.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // newInstance takes the id, then the thumbnail, then the title, an order unlike the
            // one in which the extras are read above.
            transaction.replace(R.id.content_layout, ChannelVideoListFragment.newInstance(chanelId, chanelThumbnail, chanelTitle), null);
            transaction.commit();
        }
    }

    @Override
    public final void loadBannerAd() {
        BackgroundFactory.loadBanner("banner_videoSubscribed", (ViewGroup) findViewById(R.id.ad_container), this);
    }
}
