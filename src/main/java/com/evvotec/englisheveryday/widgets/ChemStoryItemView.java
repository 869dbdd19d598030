/*
 * Shows one story row: bindStory fills the title and thumbnail and, for stories with a video URL,
 * a completion badge or an arc of answered questions, and a row click hands the bound story to the
 * registered OnStoryClickListener. Child views are looked up in onFinishInflate, so bindStory
 * works only on an inflated view. Each bind replaces the story and listener the click handler
 * reads. Two public configs describe how native ads reuse the same two layouts.
 */
package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.analytics.AppUtils;
import unnamed.ChannelViewIds;
import unnamed.ItemLayoutConfig;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.ChemStory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class ChemStoryItemView extends RelativeLayout {
    /**
     * Native ad rows of the story lists, drawn with the story row layouts (plain and video): the ad's
     * headline in the title, its icon as the thumbnail, the progress views hidden.
     */
    public static final ItemLayoutConfig AD_CONFIG = new ItemLayoutConfig(R.layout.chem_story_item_view,
            new ChannelViewIds(R.id.tv_title, 0, R.id.iv_thumb, 0, 0, new int[]{R.id.iv_complete, R.id.arc_progress}, 0, 0));
    public static final ItemLayoutConfig VIDEO_AD_CONFIG = new ItemLayoutConfig(R.layout.chem_story_video_item_view,
            new ChannelViewIds(R.id.tv_title, 0, R.id.iv_thumb, 0, 0, new int[]{R.id.iv_complete, R.id.arc_progress}, 0, 0));

    private TextView titleView;
    private AppCompatImageView thumbView;
    private ChemStory story;
    /**
     * Read when the row is clicked; while it is null, clicks do nothing.
     */
    private OnStoryClickListener listener;
    private View completedBadge;
    private ArcProgress progressView;
    private View thumbContainer;

    public ChemStoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindStory(ChemStory story, OnStoryClickListener listener) {
        this.story = story;
        // The title and the video URL must be non-null; the title is trimmed of surrounding
        // whitespace before display.
        titleView.setText(story.getTitle().trim());
        this.listener = listener;

        // An empty video URL marks a plain row, and for those the badge and arc keep whatever
        // visibility they already had.
        boolean isVideo = !story.getVideoUrl().isEmpty();
        if (isVideo) {
            // Example: 3 of 5 questions answered shows the arc at 3 out of 5; 5 of 5 shows only
            // the badge; 0 answered hides both.
            if (story.getCompletedQuestionNumber() > 0) {
                if (story.getCompletedQuestionNumber() == story.getQuestionNumber()) {
                    completedBadge.setVisibility(VISIBLE);
                    progressView.setVisibility(GONE);
                } else {
                    completedBadge.setVisibility(GONE);
                    progressView.setMax(story.getQuestionNumber());
                    progressView.setProgress(story.getCompletedQuestionNumber());
                    progressView.setVisibility(VISIBLE);
                }
            } else {
                completedBadge.setVisibility(GONE);
                progressView.setVisibility(GONE);
            }
        }

        if (TextUtils.isEmpty(story.getThumb())) {
            thumbContainer.setVisibility(GONE);
            thumbView.setVisibility(GONE);
            // Clearing cancels any earlier or pending Glide load, so a reused row does not keep
            // another story's image.
            Glide.with(thumbView).clear(thumbView);
        } else {
            thumbContainer.setVisibility(VISIBLE);
            // With no request manager the load is skipped, yet the image view is still made
            // visible with whatever it held.
            RequestManager requestManager = AppUtils.getDialogManager(getContext(), thumbView);
            // Video thumbnails are requested at 75 by 133, plain ones at 75 by 75.
            if (requestManager != null)
                requestManager.load(story.getThumb())
                        .override(75, isVideo ? 133 : 75)
                        .placeholder(R.drawable.image_placeholder)
                        .into(thumbView);
            thumbView.setVisibility(VISIBLE);
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.tv_title);
        thumbView = findViewById(R.id.iv_thumb);
        thumbContainer = findViewById(R.id.cv_thumb);
        completedBadge = findViewById(R.id.iv_complete);
        progressView = findViewById(R.id.arc_progress);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that arrive before the first bind are ignored.
                if (story == null)
                    return;
                if (listener != null)
                    listener.onStoryClick(story);
            }
        });
    }

    public interface OnStoryClickListener {
        void onStoryClick(ChemStory story);
    }
}
