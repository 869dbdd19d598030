/*
 * List item for one Video. bindVideo shows the title, shows duration and relative time only when
 * they exist, and loads the thumbnail through a Glide RequestManager from
 * Analytics4.getSafeContextHolder. The child views are found in onFinishInflate, which must run
 * before bindVideo. Taps go to a ViewClickHandler made with this view.
 */
package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Video;

import unnamed.Analytics4;
import unnamed.ChannelViewIds;
import unnamed.ItemLayoutConfig;
import unnamed.ViewClickHandler;
import unnamed.WidgetTextHelper;

public class VideoItemView extends RelativeLayout {
    /**
     * Static pairing of the video_item_view layout with R.id.duration and an array of the
     * suggest_type and time ids.
     */
    public static final ItemLayoutConfig layoutConfig = new ItemLayoutConfig(
            R.layout.video_item_view,
            new ChannelViewIds(R.id.duration,
                    new int[]{R.id.suggest_type,
                            R.id.time}));
    public Video video;
    public TextView duration;
    public TextView title;
    public ImageView thumb;
    public TextView time;
    public String gaSource;

    public VideoItemView(Context context) {
        super(context);
    }

    public VideoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void bindVideo(Video video) {
        this.video = video;
        title.setText(video.getTitle());

        // TextUtils.isEmpty treats null and "" alike, and both hide the duration.
        if (!TextUtils.isEmpty(video.getDuration())) {
            duration.setVisibility(VISIBLE);
            duration.setText(video.getDuration());
        } else {
            // INVISIBLE, unlike GONE, keeps the view's space, so rows with and without a duration
            // keep the same layout.
            duration.setVisibility(INVISIBLE);
        }

        // A timestamp of 0 or less counts as none and hides the time view.
        if (video.getTimeStamp() > 0) {
            String t = WidgetTextHelper.getRelativeTimeText(video.getTimeStamp());
            time.setVisibility(VISIBLE);
            time.setText(t);
        } else {
            time.setVisibility(INVISIBLE);
        }

        RequestManager sim = Analytics4.getSafeContextHolder(getContext());
        // With no RequestManager for this context, thumb keeps whatever image it already had.
        if (sim != null) {
            RequestBuilder<Drawable> request = sim.load(video.getThumb());
            request.error(R.drawable.ic_no_image_rec);
            request.into(thumb);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        TextView suggestType = findViewById(R.id.suggest_type);
        title = findViewById(R.id.title);
        duration = findViewById(R.id.duration);
        thumb = findViewById(R.id.thumb);
        time = findViewById(R.id.time);
        setOnClickListener(new ViewClickHandler(this, 13));
    }

    public void setGaSource(String gaSource) {
        this.gaSource = gaSource;
    }
}
