/*
 * Full-screen pager over a list of image URLs, with a counter such as 3/10. startWithImages passes
 * the list and the starting index in the intent. onCreate takes them from the saved state when
 * there is one, hands the list to the pager adapter, and keeps currentPosition in step with the
 * selected page so onSaveInstanceState can store both. In each onResume a back press callback is
 * enabled or disabled, depending on whether the ad gate allows the back-from-image placement.
 */
package com.evvotec.englisheveryday.features.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.activities.XActivity;

import java.util.ArrayList;
import java.util.WeakHashMap;

import unnamed.ActionClickListener8;
import unnamed.AdPlacement;
import unnamed.AdsGate;
import unnamed.Analytics4;
import unnamed.BackPressHandler;
import unnamed.ImagePagerAdapter;
import unnamed.Preconditions3;

public class ActivityViewImage extends XActivity {

    public static final int DEFAULT_POSITION = 0;
    public ViewPager viewPager;
    public ImagePagerAdapter adapter;
    public TextView position;
    public ArrayList images;
    public int currentPosition = DEFAULT_POSITION;

    /**
     * The second argument is computed once, when the activity instance is constructed, from the
     * pro access state at that moment.
     */
    public final BackPressHandler backCallback = new BackPressHandler(this, !App.hasProAccess());

    public static void startWithImages(final Context context, final int currentPosition, ArrayList images) {
        Intent intent = new Intent(context, ActivityViewImage.class);
        intent.putStringArrayListExtra("extra_images", images);
        intent.putExtra("extra_cur_pos", currentPosition);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_image);

        View mRootView = findViewById(R.id.root_layout);
        Preconditions3.applyInsets(mRootView, true, true, true, true);

        if (savedInstanceState != null) {
            this.currentPosition = savedInstanceState.getInt("extra_cur_pos", DEFAULT_POSITION);
            this.images = savedInstanceState.getStringArrayList("extra_images");
        } else {
            this.currentPosition = getIntent().getIntExtra("extra_cur_pos", DEFAULT_POSITION);
            this.images = getIntent().getStringArrayListExtra("extra_images");
        }

        // A missing list becomes empty, so the adapter and the counter's images.size() calls never
        // see null.
        if (this.images == null) this.images = new ArrayList();

        // It is registered with this activity as lifecycle owner, so the dispatcher drops it when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        findViewById(R.id.btn_close).setOnClickListener(new ActionClickListener8(this, 0));
        ImagePagerAdapter pagerAdapter = new ImagePagerAdapter();
        pagerAdapter.activity = this;
        pagerAdapter.imageUrls = images;
        this.adapter = pagerAdapter;
        this.position = (TextView) findViewById(R.id.position);
        this.viewPager = (ViewPager) findViewById(R.id.view_pager);
        this.viewPager.setAdapter(this.adapter);
        // The initial item is set before the listener is added, so this first selection never
        // reaches it; the counter is set once below instead.
        this.viewPager.setCurrentItem(this.currentPosition);
        // The counter follows the selected page.
        this.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                currentPosition = page;
                // page is zero-based, so the first page shows 1/N.
                position.setText(String.format("%d/%d", page + 1, images.size()));
            }
        });
        // Math.min keeps the counter within the total when the start index is out of range. Index
        // 5 with 3 images shows 3/3, and an empty list shows 0/0.
        this.position.setText(String.format("%d/%d", Math.min(currentPosition + 1, images.size()), images.size()));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics4.setTransparentStatusBar(this);
        backCallback.setEnabled(AdsGate.canShowAd(AdPlacement.ON_BACK_IMAGE));
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("extra_images", this.images);
        outState.putInt("extra_cur_pos", this.currentPosition);
    }
}
