package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.NewsV2;

import unnamed.RefreshableFragment;
import unnamed.ViewClickHandler;

/**
 * Child views are bound in onFinishInflate; itemCallback and newsItem are not assigned in this
 * class.
 */
public class StoryItemView extends RelativeLayout {

    public TextView titleView;
    public AppCompatImageView thumbView;
    public AppCompatImageView stateView;
    public View backgroundView;

    public RefreshableFragment itemCallback;
    public NewsV2 newsItem;

    public StoryItemView(Context context) {
        super(context);
    }

    public StoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StoryItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.title);
        thumbView = findViewById(R.id.thumb);
        backgroundView = findViewById(R.id.bg_item_view);

        backgroundView = findViewById(R.id.bg_item_view);
        stateView = findViewById(R.id.state);

        // The whole item is the click target, registered after the children are bound.
        setOnClickListener(new ViewClickHandler(this, 0));
    }
}
