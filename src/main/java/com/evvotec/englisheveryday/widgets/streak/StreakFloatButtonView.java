/*
 * Inflates the streak button layout and exposes its arc progress bar and container as public
 * fields for a parent to drive. StreakInfoView.refresh sets the bar's maximum to the daily target
 * in seconds and its progress to the seconds learned.
 */
package com.evvotec.englisheveryday.widgets.streak;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.new4english.learnenglish.R;

public class StreakFloatButtonView extends RelativeLayout {
    public ArcProgress progressBar;
    public View container;
    public StreakFloatButtonView(Context context) {
        super(context);
    }

    public StreakFloatButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_streak_float_button, this, true);
        progressBar = view.findViewById(R.id.streak_progress_bar);
        this.container = view.findViewById(R.id.container);
    }
}
