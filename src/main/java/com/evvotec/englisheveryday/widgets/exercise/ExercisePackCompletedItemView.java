/*
 * Card view for a completed pack: once inflated it finds its pack-number text view and sends taps
 * to a ClickHandler built with this view and the code 6.
 */
package com.evvotec.englisheveryday.widgets.exercise;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.new4english.learnenglish.R;

import unnamed.ClickHandler;
import unnamed.ContentPack;
import unnamed.ResultCallback12;

public class ExercisePackCompletedItemView extends CardView {
    public ResultCallback12 packModel ;
    public TextView numberView;
    /**
     * Pack data and listener are public and nothing in this class sets them, so they stay null
     * until assigned from outside.
     */
    public ContentPack packListener ;

    public ExercisePackCompletedItemView(Context context){
        super(context);
    }

    public ExercisePackCompletedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExercisePackCompletedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the children are inflated, so numberView is null before this point.
        numberView = findViewById(R.id.number_pack);
        setOnClickListener(new ClickHandler(this,  6));
    }
}
