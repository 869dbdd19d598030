/*
 * Card view for one exercise pack, showing a title, thumbnail, pack number and an arc progress. A
 * static ItemLayoutConfig pairs the item_exercise_pack layout with the title, thumb, progress and
 * number ids. The view itself looks those children up only after inflation and hands taps to a
 * ClickHandler with code 7.
 */
package com.evvotec.englisheveryday.widgets.exercise;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.new4english.learnenglish.R;

import unnamed.ChannelViewIds;
import unnamed.ClickHandler;
import unnamed.ContentPack;
import unnamed.ItemLayoutConfig;
import unnamed.ResultCallback12;

public class ExercisePackItemView extends CardView {

    public static final ItemLayoutConfig layoutSpec = new ItemLayoutConfig(
            R.layout.item_exercise_pack,
            new ChannelViewIds(R.id.title, 0, 0,
                    R.id.thumb, 0, new int[]{R.id.progress_pack,R.id.number_pack}, -2, 256));

    // Static members that nothing in the tree references and that name classes no file declares: moved to ExercisePackItemViewCases.

    public TextView titleView;
    public TextView numberView;
    public ArcProgress progressView;
    public ImageView thumbView;
    /**
     * Set by no code in this class; stays null until assigned from outside, together with
     * packListener.
     */
    public ResultCallback12 packModel;
    public ContentPack packListener;

    public ExercisePackItemView(Context context) {
        super(context);
    }

    public ExercisePackItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExercisePackItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.title);
        thumbView = findViewById(R.id.thumb);
        numberView = findViewById(R.id.number_pack);
        // Every lookup here depends on these ids being present in the inflated layout; a missing
        // id leaves its field null.
        progressView = findViewById(R.id.progress_pack);
        // Each instance gets its own handler with code 7, distinct from the 5 and 6 that the
        // sibling item views pass.
        setOnClickListener(new ClickHandler(this, 7));
    }
}
