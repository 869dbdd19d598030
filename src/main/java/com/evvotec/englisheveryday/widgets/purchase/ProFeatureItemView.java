/*
 * A RelativeLayout row for a pro feature that, once its XML children are inflated, looks up its
 * title, background, icon and pro badge views by id and keeps them in fields.
 */
package com.evvotec.englisheveryday.widgets.purchase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.evvotec.englisheveryday.R;

public class ProFeatureItemView extends RelativeLayout {

    private TextView title;
    private AppCompatImageView icon;
    private AppCompatImageView proBadge;
    private View background;

    public ProFeatureItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void bindViews() {
        title = findViewById(R.id.feature_title);
        background = findViewById(R.id.background);
        icon = findViewById(R.id.icon);
        proBadge = findViewById(R.id.pro_badge);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to wait until inflation has added the children; before that, findViewById
        // finds nothing and the fields would stay null.
        bindViews();
    }

}
