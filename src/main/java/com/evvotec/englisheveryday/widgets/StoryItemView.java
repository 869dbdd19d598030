/*
 * A story row with a title, a thumbnail, a done/pending icon and a background. onFinishInflate
 * finds the views and installs a ViewClickHandler as the click listener. bind then fills the views
 * from a NewsV2 and replaces that listener with one that passes the item to a NewsItemListener. So
 * bind must come after inflation, and once a row is bound the ViewClickHandler no longer receives
 * taps.
 */
package com.evvotec.englisheveryday.widgets;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.news.NewsItemListener;
import unnamed.Analytics4;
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

    /**
     * Binds a story row for a list with a NewsItemListener (the pack screens' NewsListAdapter): title, done/pending
     * state and square thumbnail, drawn as the story rows of the multi-type list; a tap goes to the listener.
     */
    public void bind(NewsV2 news, NewsItemListener listener) {
        newsItem = news;
        // The title is trimmed of surrounding whitespace, so getRawTitle must not return null
        // here.
        titleView.setText(news.getRawTitle().trim());
        backgroundView.setBackgroundResource(R.drawable.bg_ex_default);
        stateView.setImageResource(news.getCompleted() ? R.drawable.ic_completed_ex : R.drawable.ic_pack_not_done);
        // A null or empty thumb URL makes the image GONE, so the layout leaves no space for it.
        if (TextUtils.isEmpty(news.getThumb())) {
            thumbView.setVisibility(GONE);
        } else {
            // When no request manager comes back, no load starts, yet the view is still made
            // visible with whatever drawable it already holds.
            RequestManager requestManager = Analytics4.getSafeContextHolder(getContext());
            if (requestManager != null) {
                // Both sides use the same dimension, truncated to whole pixels, so the image is
                // requested as a square.
                int size = (int) getResources().getDimension(R.dimen.thum_exercise_size);
                RequestBuilder<Drawable> request = requestManager.load(news.getThumb());
                request.override(size, size);
                request.placeholder(R.drawable.ic_web_thumb_none);
                request.into(thumbView);
            }
            thumbView.setVisibility(VISIBLE);
        }
        // The lambda captures this call's news and listener. A null listener makes taps do
        // nothing.
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(news);
            }
        });
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.title);
        thumbView = findViewById(R.id.thumb);
        backgroundView = findViewById(R.id.bg_item_view);

        backgroundView = findViewById(R.id.bg_item_view);
        stateView = findViewById(R.id.state);

        // This listener stays in place only until bind replaces it.
        setOnClickListener(new ViewClickHandler(this, 0));
    }
}
