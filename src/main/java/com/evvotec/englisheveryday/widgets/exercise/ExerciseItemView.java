package com.evvotec.englisheveryday.widgets.exercise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.exercise.Exercise;

import unnamed.ClickHandler;
import unnamed.ExercisePackDetailFragment3;

/**
 * One exercise row; its child views are bound once the layout has been inflated.
 */
public class ExerciseItemView extends RelativeLayout {

    public Exercise exercise;
    public AppCompatImageView thumbView;
    public TextView titleView;
    public View topLine;
    public View bottomLine;
    public View backgroundView;
    public ExercisePackDetailFragment3 listener;
    public boolean clickable = true;
    public AppCompatImageView stateView;

    public ExerciseItemView(Context context) {
        super(context);
    }

    public ExerciseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExerciseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onFinishInflate() {
        // Children exist only after inflation, so the view fields stay null until this runs.
        super.onFinishInflate();
        titleView = findViewById(R.id.title);
        thumbView = findViewById(R.id.thumb);
        topLine = findViewById(R.id.top_line);
        bottomLine = findViewById(R.id.bottom_line);
        backgroundView = findViewById(R.id.bg_item_view);
        backgroundView = findViewById(R.id.bg_item_view);
        stateView = findViewById(R.id.state);
        // The click listener is attached only after the child views have been found.
        setOnClickListener(new ClickHandler(this, 5));
    }

}
