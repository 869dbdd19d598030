/*
 * Compound view that shows a numeric level as text inside an ArcProgress. The level can come from
 * the wordSpLevel XML attribute at construction, which picks a fixed arc color for each level from
 * 1 to 6. It can also come from a Word through bind, which takes the level and color from the
 * state returned by getSrTime. Every constructor takes an AttributeSet, since initViews reads it.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Word;

import unnamed.UserLevel2;

public class WordSPLevelView extends RelativeLayout {
    public TextView levelText;

    public ArcProgress progressBar;
    public View rootView;
    public final LayoutInflater inflater;

    public WordSPLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        initViews(attrs);
    }

    public WordSPLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        initViews(attrs);
    }

    public WordSPLevelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflater = LayoutInflater.from(context);
        initViews(attrs);
    }

    public final void initViews(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.WordSPLevelView);
        // The default of -1 applies when the attribute is absent. With any value at or below 0,
        // the text and progress keep their layout defaults.
        int currentLevel = a.getInteger(R.styleable.WordSPLevelView_wordSpLevel, -1);
        // The TypedArray is recycled right after its one read, before inflation.
        a.recycle();

        rootView = inflater.inflate(R.layout.word_sp_level_view, this, true);

        levelText = rootView.findViewById(R.id.level);
        progressBar = rootView.findViewById(R.id.progress_bar);

        // Levels above 6 get the text and progress but no color change, so they keep the arc's
        // layout color. For example, 8 shows "8" with the default color.
        if (currentLevel > 0) {
            switch (currentLevel) {
                case 1:
                    progressBar.setFinishedStrokeColor(Color.parseColor("#F19A38"));
                    break;
                case 2:
                    progressBar.setFinishedStrokeColor(Color.parseColor("#F7CF46"));
                    break;
                case 3:
                    progressBar.setFinishedStrokeColor(Color.parseColor("#A4D672"));
                    break;
                case 4:
                    progressBar.setFinishedStrokeColor(Color.parseColor("#32C174"));
                    break;
                case 5:
                    progressBar.setFinishedStrokeColor(Color.parseColor("#38C8E8"));
                    break;
                case 6:
                    progressBar.setFinishedStrokeColor(Color.parseColor("#3372F4"));
                    break;
            }

            levelText.setText(currentLevel + "");
            progressBar.setProgress(currentLevel);
        }
    }

    public final void bind(Word word) {
        if (word.getSrTime() != null) {
            UserLevel2 level = word.getSrTime().getObjectState();

            // The id is capped at 6, so 9 shows "6", while lower ids pass through unchanged.
            int currentLevel = level.getId() > 6 ? 6 : level.getId();

            levelText.setText(currentLevel + "");
            progressBar.setProgress(currentLevel);
            // Color.parseColor throws IllegalArgumentException when getColor returns a string it
            // cannot parse.
            progressBar.setFinishedStrokeColor(Color.parseColor(level.getColor()));

            setVisibility(View.VISIBLE);
        } else {
            // When getSrTime returns null, the whole view is hidden and nothing else changes.
            setVisibility(GONE);
        }
    }
}
