/*
 * Profile card that sets itself up as a padded, elevated vertical LinearLayout and inflates its
 * layout into itself. It exposes the streak text and chart views for the screen to fill. Taps on
 * the goal button are forwarded to the onEditGoal callback, which the screen sets through
 * setOnEditGoal.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;


/**
 * Card hiển thị streak của người dùng cùng biểu đồ số phút học.
 */
public final class ProfileStreakCardView extends LinearLayout {

    public final TextView streakDaysText;
    public final ProfileStreakChartView streakChart;
    public kotlin.jvm.functions.Function0 onEditGoal;

    public ProfileStreakCardView(Context context) {
        this(context, null);
    }

    public ProfileStreakCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Converts 16dp to pixels; at density 2.0 this gives 32 px on each side, and the int cast
        // truncates any fraction.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setBackgroundResource(R.drawable.bg_profile_card);
        setElevation(2 * getResources().getDisplayMetrics().density);
        // Inflation with attachToRoot true must come before the findViewById calls below, because
        // those views exist only in the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.view_profile_streak_card, this, true);

        streakDaysText = findViewById(R.id.tv_streak_days);
        streakChart = findViewById(R.id.streak_chart);

        findViewById(R.id.btn_streak_goal).setOnClickListener(v -> {
            // The goal button does nothing until the screen sets a callback.
            if (onEditGoal != null) onEditGoal.invoke();
        });
    }

    public final void setOnEditGoal(kotlin.jvm.functions.Function0 callback) {
        this.onEditGoal = callback;
    }

    public final kotlin.jvm.functions.Function0 getOnEditGoal() {
        return onEditGoal;
    }
}
