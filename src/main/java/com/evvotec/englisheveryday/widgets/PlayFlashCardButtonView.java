package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.new4english.learnenglish.R;

/**
 * The flash cards' auto-play button: a play icon inside a ring that fills while the current card's
 * time runs; the icon shows pause while progress is being reported.
 */
public class PlayFlashCardButtonView extends FrameLayout {
    public final ImageView iconView;
    public final CircleProgressBar progressView;
    public boolean isPlaying;

    public PlayFlashCardButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressView = new CircleProgressBar(context, null);
        addView(progressView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        iconView = new ImageView(context);
        iconView.setImageResource(R.drawable.ic_play_video_svg);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** progress out of max (the same unit, e.g. ms); a max of 0 empties the ring. */
    public void updateProgress(int max, int progress) {
        isPlaying = true;
        iconView.setImageResource(R.drawable.ic_pause_video_svg);
        progressView.setProgress(max > 0 ? (int) (100L * progress / max) : 0);
    }

    public void resetProgress() {
        isPlaying = false;
        iconView.setImageResource(R.drawable.ic_play_video_svg);
        progressView.setProgress(0);
    }
}
