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
import app.exercise.ui.ExerciseSelectionListener;
import com.bumptech.glide.Glide;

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
    public ExerciseSelectionListener listener;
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

    /**
     * Binds one exercise of a pack list. A completed one shows the done mark; the next one to
     * practise (selected) is open, and the ones after it stay locked until those before them are
     * done (guess, from the next-to-practise index the pack list computes). The first and last rows
     * hide the line above and below their mark.
     */
    public final void bind(Exercise exercise, boolean selected, boolean first, boolean last, ExerciseSelectionListener listener) {
        this.exercise = exercise;
        this.listener = listener;
        boolean completed = Boolean.TRUE.equals(exercise.getCompleted());
        clickable = completed || selected;
        titleView.setText(exercise.getRawTitle());
        topLine.setVisibility(first ? View.INVISIBLE : View.VISIBLE);
        bottomLine.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
        stateView.setImageResource(completed ? R.drawable.ic_completed_ex : clickable ? R.drawable.ic_pack_not_done : R.drawable.ic_lock);
        backgroundView.setBackgroundResource(R.drawable.bg_ex_default);
        Glide.with(getContext()).load(exercise.getThumb()).placeholder(R.drawable.ic_web_thumb_none).into(thumbView);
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
