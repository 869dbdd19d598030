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
import unnamed.NavigationHelper;
import unnamed.ResultCallback12;

/** Static members of {@link ExercisePackItemView} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class ExercisePackItemViewCases
{
    /**
     * 7 is the same number this view passes to ClickHandler.
     */
    public static final NavigationHelper itemMetrics = new NavigationHelper(7);
}
