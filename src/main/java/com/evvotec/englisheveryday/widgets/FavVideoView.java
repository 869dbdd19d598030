package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Video;

/**
 * A row of the favourite videos list (video_fav_item_view): the list's adapter (MultiTypeAdapter's
 * default kind) binds the video's title, duration, time and thumbnail into these views, as
 * VideoItemView binds its own (same view ids).
 */
public class FavVideoView extends LinearLayout {
    public Video video;
    public TextView titleText;
    public TextView durationText;
    public TextView timeText;
    public ImageView thumbImage;

    public FavVideoView(Context context) {
        super(context);
    }

    public FavVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleText = findViewById(R.id.title);
        durationText = findViewById(R.id.duration);
        timeText = findViewById(R.id.time);
        thumbImage = findViewById(R.id.thumb);
    }
}
