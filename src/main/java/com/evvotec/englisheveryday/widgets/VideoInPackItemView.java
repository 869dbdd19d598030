/*
 * Row for one Video in a pack. onFinishInflate finds the title, duration, thumbnail, background
 * and state views and sets a ViewClickHandler as the click listener. bind fills in the video's
 * text and its Glide thumbnail, and writes to the found views, so it needs onFinishInflate to have
 * run first.
 */
package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Video;
import com.bumptech.glide.Glide;
import app.ui.adapter2.VideoPackAdapter;

import unnamed.VideoPackDetailFragment;
import unnamed.ViewClickHandler;

public class VideoInPackItemView extends RelativeLayout {
    public Video video;
    public VideoPackDetailFragment itemListener;
    public TextView duration;
    public TextView title;
    public AppCompatImageView thumb;
    public AppCompatImageView state;
    public View bgItemView;

    public VideoInPackItemView(Context context) {
        super(context);
    }

    public VideoInPackItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoInPackItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Shows one video of a pack; a tap hands it to the pack screen (VideoPackAdapter's listener).
    public final void bind(Video video, VideoPackAdapter.OnVideoClickListener listener) {
        this.video = video;
        title.setText(video.getTitle());
        duration.setText(video.getDuration());
        // The placeholder drawable shows until the thumbnail has loaded.
        Glide.with(getContext()).load(video.getThumb()).placeholder(R.drawable.placeholder).into(thumb);
        // Replaces the ViewClickHandler set in onFinishInflate. The lambda captures this call's
        // video, so a tap reports that video even if the field changes later.
        setOnClickListener(v -> listener.onVideoClick(video));
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        duration = findViewById(R.id.duration);
        title = findViewById(R.id.title);
        thumb = findViewById(R.id.thumb);
        bgItemView = findViewById(R.id.bg_item_view);
        bgItemView = findViewById(R.id.bg_item_view);
        state = findViewById(R.id.state);
        setOnClickListener(new ViewClickHandler(this, 12));
    }
}
