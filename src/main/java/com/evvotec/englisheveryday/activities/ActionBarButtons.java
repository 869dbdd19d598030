package com.evvotec.englisheveryday.activities;

import android.view.View;
import android.widget.TextView;

/**
 * The action bar views of an XActivity layout (ab_left, ab_right, ab_title): the left button runs
 * the activity's refresh (back by default), the right one its onLanguageChanged (nothing by
 * default). activity is cleared in onDestroy, after which clicks do nothing.
 */
public final class ActionBarButtons implements View.OnClickListener {
    public XActivity activity;
    public View leftButton;
    public View rightButton;
    public TextView titleView;

    @Override
    public void onClick(View view) {
        if (activity == null) {
            return;
        }
        if (view == leftButton) {
            activity.refresh();
        } else if (view == rightButton) {
            activity.onLanguageChanged();
        }
    }
}
